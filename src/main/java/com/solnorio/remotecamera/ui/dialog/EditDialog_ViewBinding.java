/*
 * Sets EditDialog's four view fields from views found by id under a source view, and routes both
 * button clicks to EditDialog.onViewClicked. The one-argument constructor uses the dialog window's
 * decor view as the source, so it finds the views only after content has been added. unbind undoes
 * all of this and may run only once.
 */
package com.solnorio.remotecamera.ui.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solnorio.remotecamera.R;

public class EditDialog_ViewBinding implements Unbinder {
  private EditDialog target;

  private View cancelTvClickView;

  private View okTvClickView;

  public EditDialog_ViewBinding(EditDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup throws if the id is missing or the view has the wrong type, so the layout must
   * contain all four views.
   */
  public EditDialog_ViewBinding(final EditDialog target, View source) {
    this.target = target;

    View view;
    target.mWifiSsidEt = Utils.findRequiredViewAsType(source, R.id.wifi_ssid_et, "field 'mWifiSsidEt'", EditText.class);
    target.mWifiPwEt = Utils.findRequiredViewAsType(source, R.id.wifi_pw_et, "field 'mWifiPwEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.cancel_tv, "field 'mCancelTv' and method 'onViewClicked'");
    target.mCancelTv = Utils.castView(view, R.id.cancel_tv, "field 'mCancelTv'", TextView.class);
    // Kept so that unbind can detach the click listener later.
    cancelTvClickView = view;
    // DebouncingOnClickListener drops a click that comes too soon after the previous one, so a
    // quick double tap on ok cannot submit twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ok_tv, "field 'mOkTv' and method 'onViewClicked'");
    target.mOkTv = Utils.castView(view, R.id.ok_tv, "field 'mOkTv'", TextView.class);
    okTvClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    EditDialog target = this.target;
    // A second call throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWifiSsidEt = null;
    target.mWifiPwEt = null;
    target.mCancelTv = null;
    target.mOkTv = null;

    // Removing the listeners stops any further clicks from reaching the dialog after unbind.
    cancelTvClickView.setOnClickListener(null);
    cancelTvClickView = null;
    okTvClickView.setOnClickListener(null);
    okTvClickView = null;
  }
}
