/*
 * Binds a VLCRTSPView to the views in a source tree. Each view is found by resource id, checked
 * against its field's type and stored in the target's field. Six of them get debounced click
 * listeners that all forward to target.onViewClicked, which receives the clicked view so it can
 * tell them apart. The views must already exist in the source tree when the constructor runs.
 * unbind undoes the binding exactly once.
 */
package com.solnorio.remotecamera.ui.widget;

import android.view.SurfaceView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solnorio.remotecamera.R;

public class VLCRTSPView_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses null as its marker that bindings are
   * already cleared.
   */
  private VLCRTSPView target;

  /**
   * The clickable views are kept here so that unbind can detach their listeners after the target's
   * fields have been nulled.
   */
  private View surfaceViewClick;
  private View noDeviceViewClick;
  private View playBtnClick;
  private View audioStateBtnClick;
  private View fullScreenClick;
  private View recordControllerClick;

  /**
   * Uses the target itself as the root to search, so every id below must lie inside the
   * VLCRTSPView's own hierarchy.
   */
  public VLCRTSPView_ViewBinding(VLCRTSPView target) {
    this(target, target);
  }

  public VLCRTSPView_ViewBinding(final VLCRTSPView target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, and the description string names the field and
    // method in that error.
    view = Utils.findRequiredView(source, R.id.remote_stream_view, "field 'mSurfaceView' and method 'onViewClicked'");
    // castView fails with the same description if the view is not a SurfaceView, so a layout
    // change of widget type shows up here rather than as a later ClassCastException.
    target.mSurfaceView = Utils.castView(view, R.id.remote_stream_view, "field 'mSurfaceView'", SurfaceView.class);
    surfaceViewClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // All six listeners call the same method, and the clicked view is passed so its id decides
        // the action.
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.no_device_view, "field 'mNoDeviceView' and method 'onViewClicked'");
    target.mNoDeviceView = Utils.castView(view, R.id.no_device_view, "field 'mNoDeviceView'", FrameLayout.class);
    noDeviceViewClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.play_btn, "field 'mPlayBtn' and method 'onViewClicked'");
    target.mPlayBtn = Utils.castView(view, R.id.play_btn, "field 'mPlayBtn'", TextView.class);
    playBtnClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // This view is bound without a listener, so unlike the clickable ones it is not kept in a
    // click field.
    target.mRecordingView = Utils.findRequiredViewAsType(source, R.id.recording_view, "field 'mRecordingView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.audio_state_btn, "field 'mAudioStateBtn' and method 'onViewClicked'");
    target.mAudioStateBtn = Utils.castView(view, R.id.audio_state_btn, "field 'mAudioStateBtn'", ImageView.class);
    audioStateBtnClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.full_screen, "field 'mFullScreen' and method 'onViewClicked'");
    target.mFullScreen = Utils.castView(view, R.id.full_screen, "field 'mFullScreen'", ImageView.class);
    fullScreenClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The device time and no-sdcard views are display-only, like the recording view, and get no
    // listener.
    target.mDeviceTimeTv = Utils.findRequiredViewAsType(source, R.id.device_time_tv, "field 'mDeviceTimeTv'", TextView.class);
    target.mNoSdcardIv = Utils.findRequiredViewAsType(source, R.id.no_sdcard_iv, "field 'mNoSdcardIv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.recording_controller, "field 'recordController' and method 'onViewClicked'");
    target.recordController = Utils.castView(view, R.id.recording_controller, "field 'recordController'", ImageButton.class);
    recordControllerClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    VLCRTSPView target = this.target;
    // A second unbind finds target already null and throws instead of failing later on the null
    // click fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping these references means the target no longer holds views from a hierarchy it has
    // been unbound from.
    target.mSurfaceView = null;
    target.mNoDeviceView = null;
    target.mPlayBtn = null;
    target.mRecordingView = null;
    target.mAudioStateBtn = null;
    target.mFullScreen = null;
    target.mDeviceTimeTv = null;
    target.mNoSdcardIv = null;
    target.recordController = null;

    // Each anonymous listener captures the target, so leaving it attached would keep the target
    // reachable and still route clicks to it after unbinding.
    surfaceViewClick.setOnClickListener(null);
    surfaceViewClick = null;
    noDeviceViewClick.setOnClickListener(null);
    noDeviceViewClick = null;
    playBtnClick.setOnClickListener(null);
    playBtnClick = null;
    audioStateBtnClick.setOnClickListener(null);
    audioStateBtnClick = null;
    fullScreenClick.setOnClickListener(null);
    fullScreenClick = null;
    recordControllerClick.setOnClickListener(null);
    recordControllerClick = null;
  }
}
