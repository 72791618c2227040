/*
 * Sets ProgressDialog's four view fields from views found by id under a source view, and unbind
 * sets them back to null. ProgressDialog.initDialog passes its inflated layout as the source
 * through ButterKnife.bind. The one-argument constructor searches the window's decor view instead.
 */
package com.solnorio.remotecamera.ui.dialog;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solnorio.remotecamera.R;
import com.solnorio.remotecamera.ui.widget.CenterTextView2;

public class ProgressDialog_ViewBinding implements Unbinder {
  private ProgressDialog target;

  public ProgressDialog_ViewBinding(ProgressDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup throws if the id is missing or the view has the wrong class, for example if
   * progress_tv were not a CenterTextView2.
   */
  public ProgressDialog_ViewBinding(ProgressDialog target, View source) {
    this.target = target;

    target.mDownloadTitleTv = Utils.findRequiredViewAsType(source, R.id.download_title_tv, "field 'mDownloadTitleTv'", TextView.class);
    target.mDownloadProgressBar = Utils.findRequiredViewAsType(source, R.id.download_progress_bar, "field 'mDownloadProgressBar'", ProgressBar.class);
    target.mProgressTv = Utils.findRequiredViewAsType(source, R.id.progress_tv, "field 'mProgressTv'", CenterTextView2.class);
    target.mCancelTv = Utils.findRequiredViewAsType(source, R.id.cancel_tv, "field 'mCancelTv'", TextView.class);
  }

  @Override
  public void unbind() {
    ProgressDialog target = this.target;
    // Unbinding twice throws. Once the fields are nulled, the dialog's setters would hit null
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mDownloadTitleTv = null;
    target.mDownloadProgressBar = null;
    target.mProgressTv = null;
    target.mCancelTv = null;
  }
}
