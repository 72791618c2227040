/*
 * Fills UpgradeChildActivity's page container and toolbar fields from its window's view tree, and
 * fails if either id is missing or has the wrong type. unbind clears both fields.
 */
package com.solnorio.remotecamera.ui.activity.upgrade;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solnorio.remotecamera.R;
import com.solnorio.remotecamera.ui.widget.ToolBar;

public class UpgradeChildActivity_ViewBinding implements Unbinder {
  private UpgradeChildActivity target;

  @UiThread
  public UpgradeChildActivity_ViewBinding(UpgradeChildActivity target) {
    // Uses the window's decor view as the root, so the ids are looked up in the layout set by
    // setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UpgradeChildActivity_ViewBinding(UpgradeChildActivity target, View source) {
    this.target = target;

    target.mFirmwarePageView = Utils.findRequiredViewAsType(source, R.id.firmware_page_view, "field 'mFirmwarePageView'", FrameLayout.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", ToolBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UpgradeChildActivity target = this.target;
    // A second unbind throws, because target is cleared on the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mFirmwarePageView = null;
    target.mToolbar = null;
  }
}
