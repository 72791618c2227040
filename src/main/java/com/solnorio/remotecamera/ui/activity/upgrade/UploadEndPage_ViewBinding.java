/*
 * Connects UploadEndPage's three views and its bottom button click to the page's fields and
 * onViewClicked, and fails if any id is missing. unbind clears the fields and removes the click
 * listener.
 */
package com.solnorio.remotecamera.ui.activity.upgrade;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solnorio.remotecamera.R;

public class UploadEndPage_ViewBinding implements Unbinder {
  private UploadEndPage target;

  private View bottomBtnClickView;

  @UiThread
  public UploadEndPage_ViewBinding(UploadEndPage target) {
    // The page is itself the view holding the inflated layout, so it serves as both target and
    // source.
    this(target, target);
  }

  @UiThread
  public UploadEndPage_ViewBinding(final UploadEndPage target, View source) {
    this.target = target;

    View view;
    target.firmwareBuildTv = Utils.findRequiredViewAsType(source, R.id.firmware_build_tv, "field 'firmwareBuildTv'", TextView.class);
    target.uploadEndIcon = Utils.findRequiredViewAsType(source, R.id.upload_end_icon, "field 'uploadEndIcon'", ImageView.class);
    target.uploadEndTv = Utils.findRequiredViewAsType(source, R.id.upload_end_tv, "field 'uploadEndTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.bottom_btn, "method 'onViewClicked'");
    bottomBtnClickView = view;
    // A debouncing listener drops quick repeat taps, so a double tap does not call finish twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    UploadEndPage target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.firmwareBuildTv = null;
    target.uploadEndIcon = null;
    target.uploadEndTv = null;

    // Removing the listener means the button no longer holds a reference to the page after unbind.
    bottomBtnClickView.setOnClickListener(null);
    bottomBtnClickView = null;
  }
}
