package com.solnorio.remotecamera.ui.activity.other;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solnorio.remotecamera.R;
import com.solnorio.remotecamera.ui.widget.ToolBar;

public class ADActivity_ViewBinding implements Unbinder {
  private ADActivity target;

  private View checkUpdateView;

  public ADActivity_ViewBinding(ADActivity target) {
    // With no source view given, lookups search the whole window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public ADActivity_ViewBinding(final ADActivity target, View source) {
    this.target = target;

    View view;
    target.mToolBar = Utils.findRequiredViewAsType(source, R.id.tool_bar, "field 'mToolBar'", ToolBar.class);
    target.mVersionTv = Utils.findRequiredViewAsType(source, R.id.version_tv, "field 'mVersionTv'", TextView.class);
    // This one view serves both a field and a click method, so the error description names both in
    // case the id is missing.
    view = Utils.findRequiredView(source, R.id.check_update_view, "field 'mCheckUpdateView' and method 'onViewClicked'");
    target.mCheckUpdateView = Utils.castView(view, R.id.check_update_view, "field 'mCheckUpdateView'", RelativeLayout.class);
    checkUpdateView = view;
    // The debouncing listener drops rapid repeat taps, so one quick double press starts only one
    // version check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked();
      }
    });
    target.mNewIv = Utils.findRequiredViewAsType(source, R.id.new_iv, "field 'mNewIv'", ImageView.class);
    target.mCopyrightTv = Utils.findRequiredViewAsType(source, R.id.copyright_tv, "field 'mCopyrightTv'", TextView.class);
  }

  @Override
  public void unbind() {
    ADActivity target = this.target;
    // Once target is null the binding has already been cleared; a repeat call throws instead of
    // failing with a null pointer.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolBar = null;
    target.mVersionTv = null;
    target.mCheckUpdateView = null;
    target.mNewIv = null;
    target.mCopyrightTv = null;

    // The row's view is kept in its own field only so that its listener can be removed here.
    checkUpdateView.setOnClickListener(null);
    checkUpdateView = null;
  }
}
