/*
 * Looks up the toolbar, list, root layout and delete button of a BaseLocalFileActivity by id and
 * stores them in its fields. It also wires the delete button to the activity's onViewClicked
 * handler, and unbind undoes all of this. The one-argument constructor searches the window's decor
 * view, so the content view must already be set. Each lookup throws if the id is absent or the
 * view has another type.
 */
package com.solnorio.remotecamera.ui.activity.file;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solnorio.remotecamera.R;
import com.solnorio.remotecamera.ui.widget.CenterTextView;
import com.solnorio.remotecamera.ui.widget.ToolBar;

public class BaseLocalFileActivity_ViewBinding implements Unbinder {
  private BaseLocalFileActivity target;

  /**
   * Kept so unbind can still detach the click listener after the activity's mDelBtn field has been
   * cleared.
   */
  private View delBtnView;

  public BaseLocalFileActivity_ViewBinding(BaseLocalFileActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BaseLocalFileActivity_ViewBinding(final BaseLocalFileActivity target, View source) {
    this.target = target;

    target.mToolBar = Utils.findRequiredViewAsType(source, R.id.tool_bar, "field 'mToolBar'", ToolBar.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mRootView = Utils.findRequiredViewAsType(source, R.id.root_view, "field 'mRootView'", RelativeLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.del_btn, "field 'mDelBtn' and method 'onViewClicked'");
    target.mDelBtn = Utils.castView(view, R.id.del_btn, "field 'mDelBtn'", CenterTextView.class);
    delBtnView = view;
    // DebouncingOnClickListener drops rapid repeat taps, so a quick double tap on delete calls
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    BaseLocalFileActivity target = this.target;
    // The first call clears target, so a second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolBar = null;
    target.mRecyclerView = null;
    target.mRootView = null;
    target.mDelBtn = null;

    delBtnView.setOnClickListener(null);
    delBtnView = null;

  }
}
