/*
 * Finds the fragment's views by id and stores them in its fields, and routes both bottom buttons
 * to onViewClicked through debouncing click listeners. unbind reverses this, and it can run only
 * once.
 */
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

public class BaseFileFragment_ViewBinding implements Unbinder {
  private BaseFileFragment target;

  private View downloadBtnView;

  private View delBtnView;

  /**
   * Each required lookup throws if the id is missing from source or the view has the wrong type.
   */
  public BaseFileFragment_ViewBinding(final BaseFileFragment target, View source) {
    this.target = target;

    View view;
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_layout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.download_btn, "field 'mDownloadBtn' and method 'onViewClicked'");
    target.mDownloadBtn = Utils.castView(view, R.id.download_btn, "field 'mDownloadBtn'", TextView.class);
    // The button views are kept so unbind can remove their listeners.
    downloadBtnView = view;
    // DebouncingOnClickListener drops a click that follows another too quickly, so a double tap
    // calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.del_btn, "field 'mDelBtn' and method 'onViewClicked'");
    target.mDelBtn = Utils.castView(view, R.id.del_btn, "field 'mDelBtn'", TextView.class);
    delBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mBottomLayout = Utils.findRequiredViewAsType(source, R.id.top_layout, "field 'mBottomLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    BaseFileFragment target = this.target;
    // A second unbind throws, because target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields and listeners drops the fragment's references to the views.
    target.mSwipeRefreshLayout = null;
    target.mRecyclerView = null;
    target.mDownloadBtn = null;
    target.mDelBtn = null;
    target.mBottomLayout = null;

    downloadBtnView.setOnClickListener(null);
    downloadBtnView = null;
    delBtnView.setOnClickListener(null);
    delBtnView = null;
  }
}
