package com.solnorio.remotecamera.ui.widget;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solnorio.remotecamera.R;

public class ToolBar_ViewBinding implements Unbinder {
  private ToolBar target;

  private View view7f080236;

  private View view7f080238;

  private View view7f08023a;

  private View view7f080239;

  /**
   * The toolbar is its own view source, so this must run after the layout has been inflated into
   * it.
   */
  public ToolBar_ViewBinding(ToolBar target) {
    this(target, target);
  }

  public ToolBar_ViewBinding(final ToolBar target, View source) {
    this.target = target;

    View view;
    // Throws if the layout lacks this id, so every bound id must exist in the toolbar layout.
    view = Utils.findRequiredView(source, R.id.toolbar_back_iv, "field 'mToolbarBackIv' and method 'onViewClicked'");
    target.mToolbarBackIv = Utils.castView(view, R.id.toolbar_back_iv, "field 'mToolbarBackIv'", ImageView.class);
    view7f080236 = view;
    // The debouncing listener drops repeat clicks that arrive before the previous one has been
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.toolbar_my_title, "field 'mToolbarMyTitle' and method 'onViewClicked'");
    target.mToolbarMyTitle = Utils.castView(view, R.id.toolbar_my_title, "field 'mToolbarMyTitle'", TextView.class);
    view7f080238 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.toolbar_right_tv, "field 'mToolbarRightTv' and method 'onViewClicked'");
    target.mToolbarRightTv = Utils.castView(view, R.id.toolbar_right_tv, "field 'mToolbarRightTv'", TextView.class);
    view7f08023a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.toolbar_right_btn, "field 'mToolbarRightBtn' and method 'onViewClicked'");
    target.mToolbarRightBtn = Utils.castView(view, R.id.toolbar_right_btn, "field 'mToolbarRightBtn'", ImageView.class);
    view7f080239 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The check box gets no click listener; its changes go through setOnCheckChangeListener.
    target.mToolbarCheckBox = Utils.findRequiredViewAsType(source, R.id.toolbar_check_box, "field 'mToolbarCheckBox'", CheckBox.class);
  }

  @Override
  public void unbind() {
    ToolBar target = this.target;
    // unbind may run only once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, toolbar methods that touch these views throw NullPointerException.
    target.mToolbarBackIv = null;
    target.mToolbarMyTitle = null;
    target.mToolbarRightTv = null;
    target.mToolbarRightBtn = null;
    target.mToolbarCheckBox = null;

    // The views are kept in fields so their listeners can be removed here.
    view7f080236.setOnClickListener(null);
    view7f080236 = null;
    view7f080238.setOnClickListener(null);
    view7f080238 = null;
    view7f08023a.setOnClickListener(null);
    view7f08023a = null;
    view7f080239.setOnClickListener(null);
    view7f080239 = null;
  }
}
