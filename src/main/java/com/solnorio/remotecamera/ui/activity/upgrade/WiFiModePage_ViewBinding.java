/*
 * Hooks WiFiModePage's bottom_btn click to onViewClicked through a debouncing listener, and keeps
 * the button so unbind can detach it. Only a click handler is bound here, no fields. The
 * single-argument constructor searches the page itself, since its layout is inflated into it.
 */
package com.solnorio.remotecamera.ui.activity.upgrade;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solnorio.remotecamera.R;

public class WiFiModePage_ViewBinding implements Unbinder {
  private WiFiModePage target;

  /**
   * Kept only so unbind can remove the listener.
   */
  private View bottomBtnView;

  @UiThread
  public WiFiModePage_ViewBinding(WiFiModePage target) {
    this(target, target);
  }

  @UiThread
  public WiFiModePage_ViewBinding(final WiFiModePage target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.bottom_btn, "method 'onViewClicked'");
    bottomBtnView = view;
    // The debouncing listener ignores a click that arrives before the previous one has been
    // released, so a quick double tap navigates once.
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
    WiFiModePage target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Removing the listener stops the button from calling back into an unbound page.
    bottomBtnView.setOnClickListener(null);
    bottomBtnView = null;
  }
}
