/*
 * Connects UploadPage's six view fields to views found by id in a source view, and clears them
 * again in unbind. The page is its own source because the layout is inflated into it. Each lookup
 * throws if its id is missing or the view has the wrong type, so a layout change must keep these
 * ids and types.
 */
package com.solnorio.remotecamera.ui.activity.upgrade;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solnorio.remotecamera.R;

public class UploadPage_ViewBinding implements Unbinder {
  /**
   * Kept until unbind; null marks the bindings as cleared.
   */
  private UploadPage target;

  @UiThread
  public UploadPage_ViewBinding(UploadPage target) {
    // The page is a View that holds its own layout, so it serves as both target and source.
    this(target, target);
  }

  @UiThread
  public UploadPage_ViewBinding(UploadPage target, View source) {
    this.target = target;

    // The quoted text names the field in the exception thrown when the view is missing or of
    // another type.
    target.uploadProgressBar = Utils.findRequiredViewAsType(source, R.id.upload_progress_bar, "field 'uploadProgressBar'", ProgressBar.class);
    target.progressTv = Utils.findRequiredViewAsType(source, R.id.progress_tv, "field 'progressTv'", TextView.class);
    target.uploadStateTv = Utils.findRequiredViewAsType(source, R.id.upload_state_tv, "field 'uploadStateTv'", TextView.class);
    target.uploadIcon = Utils.findRequiredViewAsType(source, R.id.upload_icon, "field 'uploadIcon'", ImageView.class);
    target.uploadHintTv = Utils.findRequiredViewAsType(source, R.id.upload_hint_tv, "field 'uploadHintTv'", TextView.class);
    target.uploadPowerTv = Utils.findRequiredViewAsType(source, R.id.upload_power_hint, "field 'uploadPowerTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UploadPage target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every bound field so the page no longer holds its views.
    target.uploadProgressBar = null;
    target.progressTv = null;
    target.uploadStateTv = null;
    target.uploadIcon = null;
    target.uploadHintTv = null;
    target.uploadPowerTv = null;
  }
}
