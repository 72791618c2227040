/*
 * Connects RTSPView to its inflated layout. The constructor looks up each child by id, stores it
 * in the target's matching field and, for the five clickable ids, installs a listener that
 * forwards to onViewClicked. unbind reverses this by clearing the fields and listeners, and it can
 * succeed only once.
 */
package com.solnorio.remotecamera.ui.widget;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brisavio.streamview.AmbaStreamView;
import com.solnorio.remotecamera.R;

public class RTSPView_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; null marks the binding as already released.
   */
  private RTSPView target;

  /**
   * The five views given click listeners are kept so unbind can remove those listeners.
   */
  private View remoteStreamClickView;
  private View noDeviceClickView;
  private View playBtnClickView;
  private View audioStateBtnClickView;
  private View fullScreenClickView;

  /**
   * Searches the target view itself for its children, as happens when RTSPView binds its own
   * inflated root.
   */
  public RTSPView_ViewBinding(RTSPView target) {
    this(target, target);
  }

  public RTSPView_ViewBinding(final RTSPView target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from the layout, and this text names the field
    // and method in that error.
    view = Utils.findRequiredView(source, R.id.remote_stream_view, "field 'mRemoteStreamView' and method 'onViewClicked'");
    target.mRemoteStreamView = Utils.castView(view, R.id.remote_stream_view, "field 'mRemoteStreamView'", AmbaStreamView.class);
    remoteStreamClickView = view;
    // Clicks go through ButterKnife's debouncing listener, which ignores a click that arrives
    // before it has re-enabled after the previous one, so the double-tap check in onViewClicked
    // only sees clicks that get through.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.no_device_view, "field 'mNoDeviceView' and method 'onViewClicked'");
    target.mNoDeviceView = Utils.castView(view, R.id.no_device_view, "field 'mNoDeviceView'", FrameLayout.class);
    noDeviceClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.play_btn, "field 'mPlayBtn' and method 'onViewClicked'");
    target.mPlayBtn = Utils.castView(view, R.id.play_btn, "field 'mPlayBtn'", TextView.class);
    playBtnClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Views without a click method are looked up and cast in a single step.
    target.mRecordingView = Utils.findRequiredViewAsType(source, R.id.recording_view, "field 'mRecordingView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.audio_state_btn, "field 'mAudioStateBtn' and method 'onViewClicked'");
    target.mAudioStateBtn = Utils.castView(view, R.id.audio_state_btn, "field 'mAudioStateBtn'", ImageView.class);
    audioStateBtnClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.full_screen, "field 'mFullScreen' and method 'onViewClicked'");
    target.mFullScreen = Utils.castView(view, R.id.full_screen, "field 'mFullScreen'", ImageView.class);
    fullScreenClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mDeviceTimeTv = Utils.findRequiredViewAsType(source, R.id.device_time_tv, "field 'mDeviceTimeTv'", TextView.class);
    target.mNoSdcardIv = Utils.findRequiredViewAsType(source, R.id.no_sdcard_iv, "field 'mNoSdcardIv'", ImageView.class);
  }

  @Override
  public void unbind() {
    RTSPView target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRemoteStreamView = null;
    target.mNoDeviceView = null;
    target.mPlayBtn = null;
    target.mRecordingView = null;
    target.mAudioStateBtn = null;
    target.mFullScreen = null;
    target.mDeviceTimeTv = null;
    target.mNoSdcardIv = null;

    // Removing the listeners stops these views from calling into the released target.
    remoteStreamClickView.setOnClickListener(null);
    remoteStreamClickView = null;
    noDeviceClickView.setOnClickListener(null);
    noDeviceClickView = null;
    playBtnClickView.setOnClickListener(null);
    playBtnClickView = null;
    audioStateBtnClickView.setOnClickListener(null);
    audioStateBtnClickView = null;
    fullScreenClickView.setOnClickListener(null);
    fullScreenClickView = null;
  }
}
