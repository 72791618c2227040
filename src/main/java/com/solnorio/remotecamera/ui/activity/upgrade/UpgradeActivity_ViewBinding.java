/*
 * Connects UpgradeActivity's toolbar and two item views to views found by id under a source view.
 * It routes taps on both items to the activity's onViewClicked through debouncing listeners, and
 * unbind clears the fields and listeners.
 */
package com.solnorio.remotecamera.ui.activity.upgrade;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solnorio.remotecamera.R;
import com.solnorio.remotecamera.ui.widget.MyItemView;
import com.solnorio.remotecamera.ui.widget.ToolBar;

public class UpgradeActivity_ViewBinding implements Unbinder {
  private UpgradeActivity target;

  private View otaUpdateItemClickView;

  private View dataUpdateItemClickView;

  public UpgradeActivity_ViewBinding(UpgradeActivity target) {
    // An activity is not a View, so its window's decor view is the root that ids are looked up
    // under.
    this(target, target.getWindow().getDecorView());
  }

  public UpgradeActivity_ViewBinding(final UpgradeActivity target, View source) {
    this.target = target;

    View view;
    // The required lookups throw when an id is missing or has the wrong type, naming the field and
    // method in the message.
    view = Utils.findRequiredView(source, R.id.ota_update_item_view, "field 'mOtaUpdateItemView' and method 'onViewClicked'");
    target.mOtaUpdateItemView = Utils.castView(view, R.id.ota_update_item_view, "field 'mOtaUpdateItemView'", MyItemView.class);
    otaUpdateItemClickView = view;
    // The debouncing listener filters rapid repeated taps, so one tap opens one child screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.data_update_item_view, "field 'mDataUpdateItemView' and method 'onViewClicked'");
    target.mDataUpdateItemView = Utils.castView(view, R.id.data_update_item_view, "field 'mDataUpdateItemView'", MyItemView.class);
    dataUpdateItemClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The toolbar is bound without a click handler; initViewData sets its left-button listener
    // instead.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", ToolBar.class);
  }

  @Override
  public void unbind() {
    UpgradeActivity target = this.target;
    // Only one unbind is allowed; a second call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mOtaUpdateItemView = null;
    target.mDataUpdateItemView = null;
    target.toolbar = null;

    // Listeners are removed from the kept click views, so the item views no longer call into the
    // activity.
    otaUpdateItemClickView.setOnClickListener(null);
    otaUpdateItemClickView = null;
    dataUpdateItemClickView.setOnClickListener(null);
    dataUpdateItemClickView = null;
  }
}
