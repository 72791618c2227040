/*
 * Binds the image and skip label of SplashActivity by id and routes their clicks to onImgClick and
 * onJumpOver; unbind undoes both.
 */
package com.solnorio.remotecamera.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solnorio.remotecamera.R;

public class SplashActivity_ViewBinding implements Unbinder {
  private SplashActivity target;

  /**
   * Views are kept so that unbind can remove the click listeners set on them.
   */
  private View imgSplashBgView;

  private View tvJumpoverView;

  public SplashActivity_ViewBinding(SplashActivity target) {
    // Searches from the window decor view, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public SplashActivity_ViewBinding(final SplashActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.img_splash_bg, "field 'img_splash_bg' and method 'onImgClick'");
    target.img_splash_bg = Utils.castView(view, R.id.img_splash_bg, "field 'img_splash_bg'", ImageView.class);
    imgSplashBgView = view;
    // DebouncingOnClickListener ignores further clicks right after one is handled, so a double tap
    // does not start home twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onImgClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_jumpover, "field 'tv_jumpover' and method 'onJumpOver'");
    target.tv_jumpover = Utils.castView(view, R.id.tv_jumpover, "field 'tv_jumpover'", TextView.class);
    tvJumpoverView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onJumpOver();
      }
    });
  }

  @Override
  public void unbind() {
    SplashActivity target = this.target;
    // target is nulled first, so a second unbind throws; the listeners are then removed so the
    // views no longer reach the activity through them.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img_splash_bg = null;
    target.tv_jumpover = null;

    imgSplashBgView.setOnClickListener(null);
    imgSplashBgView = null;
    tvJumpoverView.setOnClickListener(null);
    tvJumpoverView = null;
  }
}
