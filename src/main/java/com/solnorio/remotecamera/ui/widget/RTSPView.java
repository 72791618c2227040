/*
 * Shows a live RTSP camera stream from the device host inside a frame, with overlays for play,
 * audio, full screen, a clock, recording and a missing SD card. Start and stop requests go to a
 * single background worker that calls the stream source. The source reports back through
 * onStreamViewEvent, which records the play state and posts the matching overlay change to the UI
 * thread. The play state field (-2 stopped, 0 buffering, 1 playing) drives most decisions.
 * Overlays change only while isConnected is true, which showConnectView sets, and setSpaceView
 * must run before any full-screen switch because it supplies the parent the view returns to.
 */
package com.solnorio.remotecamera.ui.widget;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.graphics.Rect;
import android.opengl.GLSurfaceView;
import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brisavio.streamview.AmbaStreamListener;
import com.brisavio.streamview.AmbaStreamSource;
import com.brisavio.streamview.AmbaStreamView;
import com.solnorio.remotecamera.R;
import com.solnorio.remotecamera.model.repository.DeviceRepository;
import com.solnorio.remotecamera.ui.dialog.LoadingDialog;
import com.solnorio.remotecamera.ui.widget.systembar.MySystemBarController;
import com.solnorio.remotecamera.utils.AppUtils;
import com.solnorio.remotecamera.utils.Log;
import com.solnorio.remotecamera.utils.ToastUtils;

import java.lang.ref.WeakReference;
import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

@Deprecated
public class RTSPView extends FrameLayout implements AmbaStreamListener, IRTSPView {
    private static final String TAG = "RTSPView";
    private FrameLayout mContainer;
    @BindView(R.id.remote_stream_view)
    AmbaStreamView mRemoteStreamView;
    @BindView(R.id.no_device_view)
    FrameLayout mNoDeviceView;
    @BindView(R.id.play_btn)
    TextView mPlayBtn;
    @BindView(R.id.recording_view)
    TextView mRecordingView;
    @BindView(R.id.audio_state_btn)
    ImageView mAudioStateBtn;
    @BindView(R.id.full_screen)
    ImageView mFullScreen;
    @BindView(R.id.device_time_tv)
    TextView mDeviceTimeTv;
    @BindView(R.id.no_sdcard_iv)
    ImageView mNoSdcardIv;
    /**
     * Drives the on-screen clock; it is created in init around the device time text view.
     */
    private TimeHandler mTimeHandler;

    /**
     * Ticks on message 1: each tick writes the current local time into the text view and queues
     * the next tick one second later. The clock stops when message 1 is removed, which the show
     * and stop view methods do, or once the text view, held weakly, is gone.
     */
    private static class TimeHandler extends Handler {
        private WeakReference<TextView> mTextView;
        private SimpleDateFormat mDateFormat = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss", Locale.getDefault());

        public TimeHandler(TextView textView) {
            mTextView = new WeakReference<>(textView);

        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            TextView textView = mTextView.get();
            if (textView != null) {
                textView.setText(mDateFormat.format(System.currentTimeMillis()));
                sendEmptyMessageDelayed(1, 1000L);
            }
        }
    }

    private Context mContext;
    /**
     * Gets portrait or landscape switches from the full-screen methods and a show/hide toggle on
     * single taps of the stream.
     */
    private MySystemBarController mSystemBarController;

    /**
     * Written only by onStreamViewEvent and stopPlay; -2 means stopped, 0 buffering and 1 playing,
     * and the event switch handles any other status like stopped.
     */
    private int mPlayState = -2;
    public static final int MODE_FULL_SCREEN = 1;
    public static final int MODE_NORMAL = 2;
    private int mCurPlayMode = MODE_NORMAL;
    /**
     * Single thread, so start and stop requests reach the stream source one at a time in the order
     * they were queued; setSDCardState relies on this when it stops and restarts in one go.
     */
    private ExecutorService mWorker = Executors.newSingleThreadExecutor();
    /**
     * Set by stopPlay from its argument and cleared by any start; resumePlay restarts only while
     * it is true.
     */
    private boolean isResumePlay;
    /**
     * Keeps the stream source from being started twice. It is set on the worker after startWifi,
     * and cleared on the worker after stopWifi and by any stopped-type event.
     */
    private boolean isStartRTSPing;
    /**
     * Uptime of the last tap on the stream, compared against the next tap to detect a double tap.
     */
    private long clickTime;
    /**
     * Starts true so no missing-card icon shows until setSDCardState reports otherwise.
     */
    private boolean hasSDCard = true;

    public RTSPView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
        init();
    }

    public RTSPView(Context context) {
        this(context, null);
        this.mContext = context;
    }

    /**
     * Inflates the layout into this frame and binds its child views; View.inflate with a root
     * returns that root, so the binding target is this view. The clock handler is built after
     * binding because it needs mDeviceTimeTv. The stream surface uses OpenGL ES 2, redraws only on
     * request and stays invisible until showConnectView.
     */
    private void init() {
        View view = View.inflate(mContext, R.layout.stream_view, this);
        ButterKnife.bind(view);
        mTimeHandler = new TimeHandler(mDeviceTimeTv);
        mSystemBarController = new MySystemBarController(true, AppUtils.scanForActivity(mContext).getWindow());
        mRemoteStreamView.setEGLContextClientVersion(2);
        DisplayMetrics dm = getResources().getDisplayMetrics();
        float density = dm.density;
        mRemoteStreamView.setRendererDensity(density);
        mRemoteStreamView.setRenderMode(GLSurfaceView.RENDERMODE_WHEN_DIRTY);
        mRemoteStreamView.setVisibility(INVISIBLE);
        mRemoteStreamView.setBackgroundColor(0xFF);
    }

    @Override
    public void setSpaceView(FrameLayout layout, Rect initialSpace) {
        this.mContainer = layout;
        LayoutParams params = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        mContainer.addView(this, params);
    }


    @Override
    public void setOnViewClickListener(OnRTSPViewClickListener listener) {
        this.mRTSPListener = listener;
    }

    @Override
    public void startForcePlay() {
        mWorker.execute(new Runnable() {
            @Override
            public void run() {
                if (!isStartRTSPing){
                    AmbaStreamSource.setListener(RTSPView.this);
                    AmbaStreamSource.startWifi("rtsp://" + DeviceRepository.HOST + "/live");
                    isStartRTSPing = true;
                } else {
                    Log.i(TAG, "startForcePlay::isStartRTSPing");
                }

            }
        });

        isResumePlay = false;
    }

    @Override
    public void startPlay() {
        // Acts only when neither buffering nor playing; otherwise nothing happens, and
        // isResumePlay keeps its value.
        if (!isPlaying() && !isBuffering()) {
            mWorker.execute(new Runnable() {
                @Override
                public void run() {
                    if (!isStartRTSPing){
                        AmbaStreamSource.setListener(RTSPView.this);
                        AmbaStreamSource.startWifi("rtsp://" + DeviceRepository.HOST + "/live");
                        isStartRTSPing = true;
                    } else {
                        Log.i(TAG, "startPlay::isStartRTSPing");
                    }

                }
            });

            isResumePlay = false;
        }
    }

    @Override
    public void resumePlay() {
        if (isResumePlay) {
            startPlay();
        }
    }

    @Override
    public boolean isResumePlay() {
        return isResumePlay;
    }

    @Override
    public void stopPlay(final boolean resumeLater) {
        if (mPlayState == 0 || mPlayState == 1) {
            mWorker.execute(new Runnable() {
                @Override
                public void run() {
                    AmbaStreamSource.stopWifi();
                    isStartRTSPing = false;

                }
            });

            isResumePlay = resumeLater;
            mPlayState = -2;
            onStreamViewEvent(mPlayState);
        }
    }

    /**
     * False at construction. The show-connect and show-disconnect methods act only when it
     * changes, and the play overlays change only while it is true.
     */
    private boolean isConnected;

    @Override
    public void showDisConnectView() {
        if (isConnected) {
            isConnected = false;
            mNoSdcardIv.setVisibility(GONE);
            mNoDeviceView.setVisibility(VISIBLE);
            mRemoteStreamView.setVisibility(INVISIBLE);
            mRecordingView.setVisibility(GONE);
            mAudioStateBtn.setVisibility(GONE);
            mDeviceTimeTv.setVisibility(GONE);
            if (mTimeHandler.hasMessages(1)) {
                mTimeHandler.removeMessages(1);
            }
            mPlayBtn.setVisibility(GONE);
            mFullScreen.setVisibility(GONE);
        }
    }

    @Override
    public void showConnectView() {
        if (!isConnected) {
            isConnected = true;
            mNoDeviceView.setVisibility(GONE);
            mRemoteStreamView.setVisibility(VISIBLE);
            mPlayBtn.setVisibility(VISIBLE);
            mNoSdcardIv.setVisibility(GONE);
            mAudioStateBtn.setVisibility(GONE);
            mDeviceTimeTv.setVisibility(GONE);
            if (mTimeHandler.hasMessages(1)) {
                mTimeHandler.removeMessages(1);
            }
            mRecordingView.setVisibility(GONE);
            mFullScreen.setVisibility(GONE);
        }
    }

    /**
     * Runs on the UI thread from the playing event; shows the playing overlays, starts the clock
     * and keeps the screen on while the stream renders.
     */
    private void startPlayView() {
        if (isConnected) {
            mPlayBtn.setVisibility(GONE);
            mAudioStateBtn.setVisibility(VISIBLE);
            mDeviceTimeTv.setVisibility(VISIBLE);
            mTimeHandler.sendEmptyMessage(1);
            mRecordingView.setVisibility(VISIBLE);
            mFullScreen.setVisibility(VISIBLE);
            mRemoteStreamView.setKeepScreenOn(true);
            mRemoteStreamView.start();
        }

    }

    /**
     * Reverses startPlayView for any stopped-type event: the play button returns, the clock stops
     * and the screen may sleep.
     */
    private void stopPlayView() {
        if (isConnected) {
            mPlayBtn.setVisibility(VISIBLE);
            mAudioStateBtn.setVisibility(GONE);
            mDeviceTimeTv.setVisibility(GONE);
            if (mTimeHandler.hasMessages(1)) {
                mTimeHandler.removeMessages(1);
            }
            mRecordingView.setVisibility(GONE);
            mFullScreen.setVisibility(GONE);
            mNoSdcardIv.setVisibility(GONE);
            mRemoteStreamView.setKeepScreenOn(false);
            mRemoteStreamView.stop();
        }

    }

    @Override
    public void setRecordState(boolean isRecording) {
        if (isPlaying()) {
            mRecordingView.setVisibility(isRecording ? VISIBLE : GONE);
            mNoSdcardIv.setVisibility(hasSDCard ? GONE : VISIBLE);
        } else {
            mRecordingView.setVisibility(GONE);
        }
    }

    @Override
    public void setSDCardState(boolean isInserted) {
        if (hasSDCard == isInserted) return;
        hasSDCard = isInserted;
        if (isPlaying() && isConnected) {
            if (!isInserted) {
                mNoSdcardIv.setVisibility(VISIBLE);
                mRecordingView.setVisibility(GONE);
            } else {
                stopPlay(true);
                resumePlay();
                mNoSdcardIv.setVisibility(GONE);
            }
        } else {
            mNoSdcardIv.setVisibility(GONE);
        }
    }

    @Override
    public void changeAudioState(boolean isOpenAudio) {
        mAudioStateBtn.setActivated(isOpenAudio);
    }

    @Override
    public boolean isFullScreen() {
        return mCurPlayMode == MODE_FULL_SCREEN;
    }

    @Override
    public boolean isPlaying() {
        return mPlayState == 1;
    }

    @Override
    public boolean isBuffering() {
        return mPlayState == 0;
    }

    @Override
    public int getPlayState() {
        return mPlayState;
    }

    public void enterFullScreen() {
        // Moves this view from its container onto the activity's content view at full size and
        // requests landscape; a call made while already in full screen returns at once.
        if (mCurPlayMode == MODE_FULL_SCREEN) return;
        mSystemBarController.setPortrait(false);
        AppUtils.scanForActivity(mContext).setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        ViewGroup decorView = AppUtils.scanForActivity(mContext).findViewById(android.R.id.content);
        mContainer.removeView(this);
        decorView.addView(this, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mFullScreen.setImageResource(R.mipmap.ic_player_shrink);
        mCurPlayMode = MODE_FULL_SCREEN;
    }

    @Override
    public void exitFullScreen() {
        if (mCurPlayMode == MODE_FULL_SCREEN) {
            mSystemBarController.setPortrait(true);
            AppUtils.scanForActivity(mContext).setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            ViewGroup decorView = AppUtils.scanForActivity(mContext).findViewById(android.R.id.content);
            decorView.removeView(this);
            LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
            mContainer.addView(this, params);
            mFullScreen.setImageResource(R.mipmap.ic_player_enlarge);
            mCurPlayMode = MODE_NORMAL;
        }
    }

    @Override
    public void releasePlay() {
        AmbaStreamSource.setListener(null);
    }

    /**
     * Receives play, audio and no-device taps by view id, and the value 1 when playback starts.
     */
    private OnRTSPViewClickListener mRTSPListener;

    @Override
    public void onStreamViewEvent(int status) {
        mPlayState = status;
        Log.i(TAG, "onStreamViewEvent = " + status);
        switch (status) {
            case 0:
                // still buffering after 15 s: give up and report a timeout
                AppUtils.runUITask(new Runnable() {
                    @Override
                    public void run() {
                        // Acts only if the view is still buffering at the deadline, and then stops
                        // the stream. A playing or stopped event in the meantime makes this a no-op.
                        if (mPlayState == 0) {
                            stopPlay(false);
                            // The timeout toast appears only when disDialog returns true.
                            if (LoadingDialog.disDialog()) {
                                ToastUtils.showLongToast(R.string.connect_timeout);
                            }
                        }
                    }
                }, 15000L);
                // Posted so the connecting dialog opens on the UI thread.
                post(new Runnable() {
                    @Override
                    public void run() {
                        LoadingDialog.showDialog(AppUtils.scanForActivity(mContext), R.string.connecting, false);
                    }
                });
                break;
            case 1:
                post(new Runnable() {
                    @Override
                    public void run() {
                        LoadingDialog.disDialog();
                        startPlayView();
                        if (mRTSPListener != null) {
                            // Passes 1 in place of a view id to tell the listener that playback
                            // has started.
                            mRTSPListener.onClick(1);
                        }
                    }
                });

                break;
            // Any status other than 0 or 1, including the -2 that stopPlay sends, counts as
            // stopped: the start guard clears so the next start is allowed, and the overlays
            // return to the play button.
            default:
                isStartRTSPing = false;
                post(new Runnable() {
                    @Override
                    public void run() {
                        LoadingDialog.disDialog();
                        stopPlayView();
                    }
                });
                break;
        }
    }

    @OnClick({R.id.play_btn, R.id.audio_state_btn, R.id.full_screen, R.id.no_device_view, R.id.remote_stream_view})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.audio_state_btn:
            case R.id.no_device_view:
            case R.id.play_btn:
                mRTSPListener.onClick(view.getId());
                break;
            case R.id.full_screen:
                if (isFullScreen()) {
                    exitFullScreen();
                } else {
                    enterFullScreen();
                }
                break;
            case R.id.remote_stream_view:
                // two taps within 300 ms toggle full screen
                if (SystemClock.uptimeMillis() - clickTime < 300L) {
                    if (isFullScreen()) {
                        exitFullScreen();
                    } else {
                        enterFullScreen();
                    }
                } else {
                    mSystemBarController.clickShowHide();
                }
                // Stored on every tap, so quick taps keep toggling: taps at 0, 200 and 400 ms
                // toggle the mode at 200 ms and again at 400 ms.
                clickTime = SystemClock.uptimeMillis();
                break;
        }
    }
}
