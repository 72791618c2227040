/*
 * Finds DeviceFileActivity's toolbar, radio group, three tab buttons, pager and root layout by id
 * and assigns them to its fields; unbind sets them back to null. Each lookup throws if the id is
 * absent or the view has another type. The one-argument constructor reads the window's decor view,
 * so the content view must already be set. No listeners are attached here, because
 * DeviceFileActivity wires its own in initViewData.
 */
package com.solnorio.remotecamera.ui.activity.file;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solnorio.remotecamera.R;
import com.solnorio.remotecamera.ui.widget.MyViewPager;
import com.solnorio.remotecamera.ui.widget.ToolBar;

public class DeviceFileActivity_ViewBinding implements Unbinder {
  private DeviceFileActivity target;

  public DeviceFileActivity_ViewBinding(DeviceFileActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DeviceFileActivity_ViewBinding(DeviceFileActivity target, View source) {
    this.target = target;

    target.mToolBar = Utils.findRequiredViewAsType(source, R.id.tool_bar, "field 'mToolBar'", ToolBar.class);
    target.mFileRadioGroup = Utils.findRequiredViewAsType(source, R.id.file_radio_group, "field 'mFileRadioGroup'", RadioGroup.class);
    target.mCyclicVideoBtn = Utils.findRequiredViewAsType(source, R.id.cyclic_video_btn, "field 'mCyclicVideoBtn'", RadioButton.class);
    target.mEventVideoBtn = Utils.findRequiredViewAsType(source, R.id.event_video_btn, "field 'mEventVideoBtn'", RadioButton.class);
    target.mSnapshotBtn = Utils.findRequiredViewAsType(source, R.id.snapshot_btn, "field 'mSnapshotBtn'", RadioButton.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.file_view_pager, "field 'mViewPager'", MyViewPager.class);
    target.mRootView = Utils.findRequiredViewAsType(source, R.id.root_view, "field 'mRootView'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    DeviceFileActivity target = this.target;
    // The first call clears target, so calling unbind twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolBar = null;
    target.mFileRadioGroup = null;
    target.mCyclicVideoBtn = null;
    target.mEventVideoBtn = null;
    target.mSnapshotBtn = null;
    target.mViewPager = null;
    target.mRootView = null;

  }
}
