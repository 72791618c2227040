/*
 * Binds the four views of MyItemView by id. The constructor looks up each one in the source view
 * and casts it to its field type, and unbind clears the fields and can run only once.
 */
package com.solnorio.remotecamera.ui.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solnorio.remotecamera.R;

public class MyItemView_ViewBinding implements Unbinder {
  private MyItemView target;

  @UiThread
  public MyItemView_ViewBinding(MyItemView target) {
    // With one argument, the target itself is searched for the views.
    this(target, target);
  }

  @UiThread
  public MyItemView_ViewBinding(MyItemView target, View source) {
    this.target = target;

    target.mLeftIcon = Utils.findRequiredViewAsType(source, R.id.left_icon, "field 'mLeftIcon'", ImageView.class);
    target.mLeftTv = Utils.findRequiredViewAsType(source, R.id.left_tv, "field 'mLeftTv'", TextView.class);
    target.mRightTv = Utils.findRequiredViewAsType(source, R.id.right_tv, "field 'mRightTv'", TextView.class);
    target.mRightIcon = Utils.findRequiredViewAsType(source, R.id.right_icon, "field 'mRightIcon'", ImageView.class);
  }

  @Override
  public void unbind() {
    MyItemView target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLeftIcon = null;
    target.mLeftTv = null;
    target.mRightTv = null;
    target.mRightIcon = null;
  }
}
