/*
 * Connects SwWiFiPage's four view fields to views found by id under a source view. It routes
 * clicks on the switch and next buttons to the page's onViewClicked, and unbind clears the fields
 * and listeners.
 */
package com.solnorio.remotecamera.ui.activity.upgrade;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solnorio.remotecamera.R;

public class SwWiFiPage_ViewBinding implements Unbinder {
  private SwWiFiPage target;

  private View swWifiBtnClickView;

  private View nextBtnClickView;

  /**
   * The page is itself a View, so it serves as the root that ids are looked up under.
   */
  public SwWiFiPage_ViewBinding(SwWiFiPage target) {
    this(target, target);
  }

  public SwWiFiPage_ViewBinding(final SwWiFiPage target, View source) {
    this.target = target;

    View view;
    // The findRequired helpers throw when an id is missing or has the wrong type, and the quoted
    // description goes into the message.
    target.mCurSsidTv = Utils.findRequiredViewAsType(source, R.id.cur_ssid_tv, "field 'mCurSsidTv'", TextView.class);
    target.mSwWifiHintTv = Utils.findRequiredViewAsType(source, R.id.wifi_hint, "field 'mSwWifiHintTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.sw_wifi_btn, "field 'mSwWifiBtn' and method 'onViewClicked'");
    target.mSwWifiBtn = Utils.castView(view, R.id.sw_wifi_btn, "field 'mSwWifiBtn'", Button.class);
    swWifiBtnClickView = view;
    // The debouncing listener filters rapid repeated clicks before calling onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.next_btn, "field 'mNextBtn' and method 'onViewClicked'");
    target.mNextBtn = Utils.castView(view, R.id.next_btn, "field 'mNextBtn'", Button.class);
    nextBtnClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    SwWiFiPage target = this.target;
    // Only one unbind is allowed; target is nulled first, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCurSsidTv = null;
    target.mSwWifiHintTv = null;
    target.mSwWifiBtn = null;
    target.mNextBtn = null;

    // The click views are kept in fields so their listeners can still be removed after the page's
    // fields are cleared.
    swWifiBtnClickView.setOnClickListener(null);
    swWifiBtnClickView = null;
    nextBtnClickView.setOnClickListener(null);
    nextBtnClickView = null;
  }
}
