/*
 * Connects the four @BindView fields of HomeActivity to views found by id under a root view, and
 * clears them again on unbind.
 */
package com.solnorio.remotecamera.ui.activity;

import android.view.View;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solnorio.remotecamera.R;
import com.solnorio.remotecamera.ui.widget.CenterRadioButton;
import com.solnorio.remotecamera.ui.widget.MyViewPager;

public class HomeActivity_ViewBinding implements Unbinder {
  private HomeActivity target;

  public HomeActivity_ViewBinding(HomeActivity target) {
    // With no root given, the window decor view of the activity is searched, so the layout must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  public HomeActivity_ViewBinding(HomeActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view is not of the given class;
    // the quoted field name appears in that message.
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.home_view_pager, "field 'mViewPager'", MyViewPager.class);
    target.mDeviceRBtn = Utils.findRequiredViewAsType(source, R.id.device_r_btn, "field 'mDeviceRBtn'", CenterRadioButton.class);
    target.mUserRBtn = Utils.findRequiredViewAsType(source, R.id.user_r_btn, "field 'mUserRBtn'", CenterRadioButton.class);
    target.mNavigationGroup = Utils.findRequiredViewAsType(source, R.id.navigation_group, "field 'mNavigationGroup'", RadioGroup.class);
  }

  @Override
  public void unbind() {
    HomeActivity target = this.target;
    // target is cleared before the fields, so a second unbind fails here instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewPager = null;
    target.mDeviceRBtn = null;
    target.mUserRBtn = null;
    target.mNavigationGroup = null;
  }
}
