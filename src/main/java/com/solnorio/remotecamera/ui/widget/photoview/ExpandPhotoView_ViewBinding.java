/*
 * Binds ExpandPhotoView's fields to the views found by id in a source tree and attaches debounced
 * click listeners to the three clickable views. The loading spinner and share bar are bound
 * without listeners. unbind may run only once: it nulls the fields and detaches the listeners.
 */
package com.solnorio.remotecamera.ui.widget.photoview;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solnorio.remotecamera.R;
import com.solnorio.remotecamera.ui.widget.CenterTextView;

/**
 * Binds ExpandPhotoView. The menu icon and the photo both go to onViewClicked, and the share
 * button goes to onSharePicClicked.
 */
public class ExpandPhotoView_ViewBinding implements Unbinder {
  /**
   * Non-null until unbind, which uses null as its marker that bindings are already cleared.
   */
  private ExpandPhotoView target;

  /**
   * The clickable views are kept so unbind can still reach them after the target's fields are
   * cleared.
   */
  private View expandedMenuClick;
  private View fullPhotoViewClick;
  private View sharePicBtnClick;

  /**
   * Searches the target's own hierarchy, so the ids must come from the layout inflated into it.
   */
  public ExpandPhotoView_ViewBinding(ExpandPhotoView target) {
    this(target, target);
  }

  public ExpandPhotoView_ViewBinding(final ExpandPhotoView target, View source) {
    this.target = target;

    View view;
    // A missing id throws, with the description naming the field and method affected.
    view = Utils.findRequiredView(source, R.id.expanded_menu, "field 'mExpandedMenu' and method 'onViewClicked'");
    target.mExpandedMenu = Utils.castView(view, R.id.expanded_menu, "field 'mExpandedMenu'", ImageView.class);
    expandedMenuClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.full_photo_view, "field 'mFullPhotoView' and method 'onViewClicked'");
    target.mFullPhotoView = Utils.castView(view, R.id.full_photo_view, "field 'mFullPhotoView'", PhotoView.class);
    fullPhotoViewClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // No listener here, so unlike the clickable views this one needs no click field.
    target.mLoadView = Utils.findRequiredViewAsType(source, R.id.load_view, "field 'mLoadView'", ProgressBar.class);
    view = Utils.findRequiredView(source, R.id.share_pic_btn, "field 'share_pic_btn' and method 'onSharePicClicked'");
    target.share_pic_btn = Utils.castView(view, R.id.share_pic_btn, "field 'share_pic_btn'", CenterTextView.class);
    sharePicBtnClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // Unlike the menu and photo, this listener goes to the sharing handler, which reads the
        // target's stored file path.
        target.onSharePicClicked(clicked);
      }
    });
    target.share_linear = Utils.findRequiredViewAsType(source, R.id.share_linear, "field 'share_linear'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ExpandPhotoView target = this.target;
    // A second unbind throws instead of failing on the already-null click fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mExpandedMenu = null;
    target.mFullPhotoView = null;
    target.mLoadView = null;
    target.share_pic_btn = null;
    target.share_linear = null;

    // Each listener captures the target, so detaching it stops clicks reaching an unbound view and
    // releases that reference.
    expandedMenuClick.setOnClickListener(null);
    expandedMenuClick = null;
    fullPhotoViewClick.setOnClickListener(null);
    fullPhotoViewClick = null;
    sharePicBtnClick.setOnClickListener(null);
    sharePicBtnClick = null;
  }
}
