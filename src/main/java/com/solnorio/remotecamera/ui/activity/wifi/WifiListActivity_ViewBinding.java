/*
 * Attaches WifiListActivity's annotated view fields and its click handler to the views of a
 * layout, and later detaches them. The constructor finds each view by id and casts it to the
 * field's type. It keeps the three clickable views so that unbind can strip their listeners.
 * unbind clears the fields and listeners and may run only once.
 */
package com.solnorio.remotecamera.ui.activity.wifi;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solnorio.remotecamera.R;
import com.solnorio.remotecamera.ui.widget.ToolBar;

public class WifiListActivity_ViewBinding implements Unbinder {
  private WifiListActivity target;

  private View connectBtnClickView;

  private View refreshBtnClickView;

  private View showHidePwIconClickView;

  /**
   * With no explicit root, the window's decor view is searched, so setContentView must already
   * have run.
   */
  public WifiListActivity_ViewBinding(WifiListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public WifiListActivity_ViewBinding(final WifiListActivity target, View source) {
    this.target = target;

    View view;
    // Each description string names the field, and the handler where there is one, for the error
    // raised if the id is missing or the view has another type.
    target.mToolBar = Utils.findRequiredViewAsType(source, R.id.tool_bar, "field 'mToolBar'", ToolBar.class);
    target.mCurSsidTv = Utils.findRequiredViewAsType(source, R.id.cur_ssid_tv, "field 'mCurSsidTv'", TextView.class);
    target.mWifiPwEt = Utils.findRequiredViewAsType(source, R.id.wifi_pw_et, "field 'mWifiPwEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.connect_btn, "field 'mConnectBtn' and method 'onViewClicked'");
    target.mConnectBtn = Utils.castView(view, R.id.connect_btn, "field 'mConnectBtn'", Button.class);
    connectBtnClickView = view;
    // A debouncing listener ignores a click that follows another too closely, so a fast double tap
    // on connect runs onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mWifiListView = Utils.findRequiredViewAsType(source, R.id.wifi_list_view, "field 'mWifiListView'", ListView.class);
    view = Utils.findRequiredView(source, R.id.refresh_btn, "field 'mRefreshBtn' and method 'onViewClicked'");
    target.mRefreshBtn = Utils.castView(view, R.id.refresh_btn, "field 'mRefreshBtn'", Button.class);
    refreshBtnClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.show_hide_pw_icon, "field 'mShowHidePwIcon' and method 'onViewClicked'");
    target.mShowHidePwIcon = Utils.castView(view, R.id.show_hide_pw_icon, "field 'mShowHidePwIcon'", ImageView.class);
    showHidePwIconClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    WifiListActivity target = this.target;
    // The target reference is cleared first, so a second unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolBar = null;
    target.mCurSsidTv = null;
    target.mWifiPwEt = null;
    target.mConnectBtn = null;
    target.mWifiListView = null;
    target.mRefreshBtn = null;
    target.mShowHidePwIcon = null;

    // Removing the listeners from the kept views stops them holding on to the activity after
    // unbind.
    connectBtnClickView.setOnClickListener(null);
    connectBtnClickView = null;
    refreshBtnClickView.setOnClickListener(null);
    refreshBtnClickView = null;
    showHidePwIconClickView.setOnClickListener(null);
    showHidePwIconClickView = null;
  }
}
