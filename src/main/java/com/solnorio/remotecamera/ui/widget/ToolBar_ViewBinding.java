/*
 * Connects a ToolBar to its child views: the constructor finds each required view by id in the
 * source view, casts it and stores it in the target's field. Four of those views get debouncing
 * click listeners that forward to target.onViewClicked; the check box is bound with no click
 * listener. unbind undoes this once, clearing both the fields and the listeners.
 */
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
  /**
   * target is set to null by unbind, which marks this binding as already cleared.
   */
  private ToolBar target;

  /**
   * The clickable views are kept here so unbind can detach their listeners.
   */
  private View backIvClickView;

  private View titleClickView;

  private View rightTvClickView;

  private View rightBtnClickView;

  /**
   * The ToolBar itself contains the inflated children, so it serves as both target and search
   * root.
   */
  public ToolBar_ViewBinding(ToolBar target) {
    this(target, target);
  }

  public ToolBar_ViewBinding(final ToolBar target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing, and the description string names the field
    // and method in that error.
    view = Utils.findRequiredView(source, R.id.toolbar_back_iv, "field 'mToolbarBackIv' and method 'onViewClicked'");
    target.mToolbarBackIv = Utils.castView(view, R.id.toolbar_back_iv, "field 'mToolbarBackIv'", ImageView.class);
    backIvClickView = view;
    // The debouncing listener drops a click that comes too soon after another one, so rapid taps
    // produce a single onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.toolbar_my_title, "field 'mToolbarMyTitle' and method 'onViewClicked'");
    target.mToolbarMyTitle = Utils.castView(view, R.id.toolbar_my_title, "field 'mToolbarMyTitle'", TextView.class);
    titleClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.toolbar_right_tv, "field 'mToolbarRightTv' and method 'onViewClicked'");
    target.mToolbarRightTv = Utils.castView(view, R.id.toolbar_right_tv, "field 'mToolbarRightTv'", TextView.class);
    rightTvClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.toolbar_right_btn, "field 'mToolbarRightBtn' and method 'onViewClicked'");
    target.mToolbarRightBtn = Utils.castView(view, R.id.toolbar_right_btn, "field 'mToolbarRightBtn'", ImageView.class);
    rightBtnClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The check box gets no click listener; its changes reach callers through
    // ToolBar.setOnCheckChangeListener.
    target.mToolbarCheckBox = Utils.findRequiredViewAsType(source, R.id.toolbar_check_box, "field 'mToolbarCheckBox'", CheckBox.class);
  }

  @Override
  public void unbind() {
    ToolBar target = this.target;
    // A second unbind throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the ToolBar's references to its child views.
    target.mToolbarBackIv = null;
    target.mToolbarMyTitle = null;
    target.mToolbarRightTv = null;
    target.mToolbarRightBtn = null;
    target.mToolbarCheckBox = null;

    backIvClickView.setOnClickListener(null);
    backIvClickView = null;
    titleClickView.setOnClickListener(null);
    titleClickView = null;
    rightTvClickView.setOnClickListener(null);
    rightTvClickView = null;
    rightBtnClickView.setOnClickListener(null);
    rightBtnClickView = null;
  }
}
