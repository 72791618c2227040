/*
 * Connects UserActivity's annotated fields and its click handler to the layout. The constructor
 * finds the toolbar and the six item rows by id and stores them in the activity's fields. It also
 * gives each row a debouncing click listener that forwards the tapped view to onViewClicked. The
 * row views are kept here as well so unbind can detach their listeners after it has set the
 * activity's fields to null. unbind may run only once.
 */
package com.solnorio.remotecamera.ui.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solnorio.remotecamera.R;
import com.solnorio.remotecamera.ui.widget.MyItemView;
import com.solnorio.remotecamera.ui.widget.ToolBar;

public class UserActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind and then used as the marker that the bindings are already cleared.
   */
  private UserActivity target;

  /**
   * Row references kept apart from the activity's fields, because unbind sets those fields to null
   * before it still needs the views to remove their listeners.
   */
  private View myPhotoItemView;
  private View myVideoItemView;
  private View deviceUpgradeItemView;
  private View clearCacheItemView;
  private View userHelpItemView;
  private View aboutItemView;

  public UserActivity_ViewBinding(UserActivity target) {
    // Uses the window's decor view as the search root, so any id in the activity's content view
    // can be found.
    this(target, target.getWindow().getDecorView());
  }

  public UserActivity_ViewBinding(final UserActivity target, View source) {
    this.target = target;

    View view;
    // The toolbar gets a field only and no listener; the text argument names the field in the
    // error raised when the id is missing from the layout.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", ToolBar.class);
    // Each row is looked up once as a plain View, cast for the typed field, remembered for unbind,
    // and then given its listener.
    view = Utils.findRequiredView(source, R.id.my_photo_item, "field 'mMyPhotoItem' and method 'onViewClicked'");
    target.mMyPhotoItem = Utils.castView(view, R.id.my_photo_item, "field 'mMyPhotoItem'", MyItemView.class);
    myPhotoItemView = view;
    // The debouncing listener ignores taps that arrive too soon after one is handled, so a quick
    // double tap starts a single screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_video_item, "field 'mMyVideoItem' and method 'onViewClicked'");
    target.mMyVideoItem = Utils.castView(view, R.id.my_video_item, "field 'mMyVideoItem'", MyItemView.class);
    myVideoItemView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.device_upgrade_item, "field 'mDeviceUpgradeItem' and method 'onViewClicked'");
    target.mDeviceUpgradeItem = Utils.castView(view, R.id.device_upgrade_item, "field 'mDeviceUpgradeItem'", MyItemView.class);
    deviceUpgradeItemView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.clear_cache_item, "field 'mClearCacheItem' and method 'onViewClicked'");
    target.mClearCacheItem = Utils.castView(view, R.id.clear_cache_item, "field 'mClearCacheItem'", MyItemView.class);
    clearCacheItemView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.user_help_item, "field 'mUserHelpItem' and method 'onViewClicked'");
    target.mUserHelpItem = Utils.castView(view, R.id.user_help_item, "field 'mUserHelpItem'", MyItemView.class);
    userHelpItemView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.about_item, "field 'mAboutItem' and method 'onViewClicked'");
    target.mAboutItem = Utils.castView(view, R.id.about_item, "field 'mAboutItem'", MyItemView.class);
    aboutItemView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    UserActivity target = this.target;
    // A second unbind call throws instead of failing on the already cleared views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so any later call sees the cleared state.
    this.target = null;

    target.mToolbar = null;
    target.mMyPhotoItem = null;
    target.mMyVideoItem = null;
    target.mDeviceUpgradeItem = null;
    target.mClearCacheItem = null;
    target.mUserHelpItem = null;
    target.mAboutItem = null;

    // Each listener captures target, so removing it drops the views' hold on the activity.
    myPhotoItemView.setOnClickListener(null);
    myPhotoItemView = null;
    myVideoItemView.setOnClickListener(null);
    myVideoItemView = null;
    deviceUpgradeItemView.setOnClickListener(null);
    deviceUpgradeItemView = null;
    clearCacheItemView.setOnClickListener(null);
    clearCacheItemView = null;
    userHelpItemView.setOnClickListener(null);
    userHelpItemView = null;
    aboutItemView.setOnClickListener(null);
    aboutItemView = null;
  }
}
