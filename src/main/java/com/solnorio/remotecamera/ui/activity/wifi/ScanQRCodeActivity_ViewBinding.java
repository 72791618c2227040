/*
 * Binds ScanQRCodeActivity's toolbar and bottom button from the window's view tree and wires a
 * debounced click to onViewClicked. unbind clears the fields and detaches the click handler, and
 * may be called only once.
 */
package com.solnorio.remotecamera.ui.activity.wifi;

import android.view.View;
import android.widget.Button;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solnorio.remotecamera.R;
import com.solnorio.remotecamera.ui.widget.ToolBar;

public class ScanQRCodeActivity_ViewBinding implements Unbinder {
  private ScanQRCodeActivity target;

  private View bottomBtnView;

  @UiThread
  public ScanQRCodeActivity_ViewBinding(ScanQRCodeActivity target) {
    // Views are looked up under the window's decor view, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ScanQRCodeActivity_ViewBinding(final ScanQRCodeActivity target, View source) {
    this.target = target;

    View view;
    target.mToolBar = Utils.findRequiredViewAsType(source, R.id.tool_bar, "field 'mToolBar'", ToolBar.class);
    // One lookup serves both the field and the click handler; castView then checks that the view
    // is a Button.
    view = Utils.findRequiredView(source, R.id.bottom_btn, "field 'mBottomBtn' and method 'onViewClicked'");
    target.mBottomBtn = Utils.castView(view, R.id.bottom_btn, "field 'mBottomBtn'", Button.class);
    bottomBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ScanQRCodeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolBar = null;
    target.mBottomBtn = null;

    // Detaching the listener stops clicks from reaching a cleared activity.
    bottomBtnView.setOnClickListener(null);
    bottomBtnView = null;
  }
}
