package com.solnorio.remotecamera.ui.fragment.file;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solnorio.remotecamera.R;

/**
 * Binds the fragment's fields and click handler. Every view is required, so a missing id or wrong
 * view type throws while binding.
 */
public class BaseFileFragment_ViewBinding implements Unbinder {
  private BaseFileFragment target;

  private View view7f0800c1;

  private View view7f0800ad;

  public BaseFileFragment_ViewBinding(final BaseFileFragment target, View source) {
    this.target = target;

    View view;
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_layout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.download_btn, "field 'mDownloadBtn' and method 'onViewClicked'");
    target.mDownloadBtn = Utils.castView(view, R.id.download_btn, "field 'mDownloadBtn'", TextView.class);
    view7f0800c1 = view;
    // Both buttons go to onViewClicked through ButterKnife's debouncing listener, so a
    // near-simultaneous second tap is dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.del_btn, "field 'mDelBtn' and method 'onViewClicked'");
    target.mDelBtn = Utils.castView(view, R.id.del_btn, "field 'mDelBtn'", TextView.class);
    view7f0800ad = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mBottomLayout = Utils.findRequiredViewAsType(source, R.id.top_layout, "field 'mBottomLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    BaseFileFragment target = this.target;
    // target is cleared right after the check, so a second unbind call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSwipeRefreshLayout = null;
    target.mRecyclerView = null;
    target.mDownloadBtn = null;
    target.mDelBtn = null;
    target.mBottomLayout = null;

    // Removing the listeners stops the buttons from referencing the fragment after unbind.
    view7f0800c1.setOnClickListener(null);
    view7f0800c1 = null;
    view7f0800ad.setOnClickListener(null);
    view7f0800ad = null;
  }
}
