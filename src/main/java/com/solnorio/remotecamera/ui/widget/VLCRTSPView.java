/*
 * Shows the camera's RTSP live stream through a LibVLC player in a SurfaceView, laid over a
 * placeholder view from the host screen, with overlay controls for audio, recording, a running
 * clock and full screen. Starting and tearing down the player run on a single-thread worker:
 * initVLCRtsp drops any earlier player and output, rtspPlay builds a new MediaPlayer bound to the
 * surface, and stopPlay releases them again. mPlayState (-2 stopped, 0 connecting, 1 playing) is
 * set by those calls and by the player's event listener, and together with isConnected it decides
 * which overlay views are shown. Start failures and player errors go through mHandler, which
 * resets the overlay. Clicks on the audio, play, record and no-device views are passed to the
 * listener given to setOnViewClickListener.
 */
package com.solnorio.remotecamera.ui.widget;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solnorio.remotecamera.R;
import com.solnorio.remotecamera.model.repository.DeviceRepository;
import com.solnorio.remotecamera.ui.dialog.LoadingDialog;
import com.solnorio.remotecamera.ui.widget.systembar.MySystemBarController;
import com.solnorio.remotecamera.utils.AppUtils;
import com.solnorio.remotecamera.utils.Constant;
import com.solnorio.remotecamera.utils.Log;
import com.solnorio.remotecamera.utils.ToastUtils;

import java.lang.ref.WeakReference;
import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.videolan.libvlc.IVLCVout;
import org.videolan.libvlc.LibVLC;
import org.videolan.libvlc.Media;
import org.videolan.libvlc.MediaPlayer;
import org.videolan.libvlc.util.VLCInstance;

/**
 * Serves three roles: it receives surface lifecycle callbacks, receives LibVLC video output
 * callbacks, and implements the IRTSPView contract that the host screen drives.
 */
public class VLCRTSPView extends FrameLayout implements SurfaceHolder.Callback,
        IVLCVout.Callback, IRTSPView {

    private final static String TAG = "VLCRTSPView";
    /**
     * Assigned in rtspPlay and the surface callbacks, and cleared when initVLCRtsp releases an
     * earlier player.
     */
    private SurfaceHolder mSurfaceHolder;
    /**
     * Created in rtspPlay and released on mWorker by stopPlay or the next initVLCRtsp. It is null
     * after a stop or before the first start.
     */
    private MediaPlayer mMediaPlayer;
    private IVLCVout ivlcVout;


    @BindView(R.id.remote_stream_view)
    SurfaceView mSurfaceView;
    /**
     * Placeholder view from the host layout. Its size and position decide where this view is first
     * placed.
     */
    private FrameLayout mContainer;

    private TimeHandler mTimeHandler;

    @BindView(R.id.no_device_view)
    FrameLayout mNoDeviceView;
    @BindView(R.id.device_time_tv)
    TextView mDeviceTimeTv;
    @BindView(R.id.audio_state_btn)
    ImageView mAudioStateBtn;
    @BindView(R.id.recording_view)
    TextView mRecordingView;
    @BindView(R.id.no_sdcard_iv)
    ImageView mNoSdcardIv;
    @BindView(R.id.recording_controller)
    ImageButton recordController;

    @BindView(R.id.full_screen)
    ImageView mFullScreen;

    @BindView(R.id.play_btn)
    TextView mPlayBtn;

    private int mVideoHeight;
    private int mVideoWidth;

    private IRTSPView.OnRTSPViewClickListener mRTSPListener;

    private MySystemBarController mSystemBarController;

    private Context mContext;

    private int mPlayState = -2;  // -2:已停止, 0:正在连接rtsp, 1:正在播放
    private int mCurPlayMode = MODE_NORMAL;
    /**
     * One thread runs every player create and release queued here, in order. A stop queued before
     * a restart therefore finishes before the new player is built.
     */
    private ExecutorService mWorker = Executors.newSingleThreadExecutor();

    /**
     * When true, resumePlay starts playback. onStreamViewEvent(0) and stopPlay's argument set it;
     * startPlay and startForcePlay clear it.
     */
    private boolean isResumePlay;
    /**
     * Lets showConnectView and showDisConnectView act only on a change of state. startPlayView and
     * stopPlayView leave the overlay alone while it is false.
     */
    private boolean isConnected;
    /**
     * Set once rtspPlay has called play(). Cleared by stopPlayView, a Stopped or error event, or a
     * failed start. Start requests are skipped while it is true.
     */
    private boolean isStartRTSPing;
    public final static int MODE_FULL_SCREEN = 1;
    public final static int MODE_NORMAL = 2;
    private final static int HANDLER_RTSP_ERROR = 5;
    private final static int HANDLER_HIDE_LOADING = 6;
    private boolean hasSDCard = true;
    /**
     * Bounds given to setSpaceView, restored by exitFullScreen.
     */
    Rect defaultRect = null;

    public VLCRTSPView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        init();
    }

    public VLCRTSPView(Context context) {
        this(context, null);

        mContext = context;
    }

    private void init() {
        // Inflates the layout into this frame and binds the @BindView fields and @OnClick handler.
        // This must come first, because TimeHandler below needs mDeviceTimeTv.
        ButterKnife.bind(View.inflate(mContext, R.layout.vlc_stream_view, this));

        mTimeHandler = new TimeHandler(mDeviceTimeTv);

        // scanForActivity must resolve an Activity from the context, since its window is handed to
        // the system bar controller.
        mSystemBarController = new MySystemBarController(true, AppUtils.scanForActivity(mContext).getWindow());
    }


    /**
     * 设置容器,外部调用
     *外部用于vlc播放外的视图去取代vlc视频播放的视图，用于隐藏视频播放的UI和显示视图
     * @param view
     * @param rect
     */
    @Override
    public void setSpaceView(FrameLayout view, Rect rect) {
        defaultRect = rect;
        mContainer = view;

        ViewGroup root = AppUtils.scanForActivity(mContext).findViewById(android.R.id.content);
        // The size comes from the container's current width and height, which are 0 before it has
        // been laid out. Call this after layout.
        LayoutParams lp = new LayoutParams(mContainer.getWidth(), mContainer.getHeight());

        // The margins copy the container's position inside its own parent.
        lp.leftMargin = view.getLeft();
        lp.topMargin = view.getTop();

        // The view is added to the activity's content root. A view that already has a parent
        // cannot be added again, so this runs once per view.
        root.addView(this, lp);
        invalidate();
        Log.i(TAG, "setSpaceView x=" + view.getLeft() + ",y=" + view.getTop() + ",w=" + mContainer.getWidth() + ",h=" + mContainer.getHeight());
    }


    @Override
    public void setOnViewClickListener(OnRTSPViewClickListener listener) {
        mRTSPListener = listener;
    }

    @Override
    public void onStreamViewEvent(int state) {
        // Only state 0 has an effect. Any other value is ignored.
        if (state == 0) {  // 显示连接loading
            // Playback waits for the camera's preview; updateDevicePreviewState resumes it.
            isResumePlay = true;
            showLoading();
        }
    }

    /**
     * 不管是否断开，重新执行播放rtsp操作。
     */
    @Override
    public void startForcePlay() {
        // Unlike startPlay, this has no test-mode or state check. It still does nothing while a
        // start is in progress (isStartRTSPing).
        mWorker.execute(new Runnable() {

            @Override
            public void run() {
                if (!isStartRTSPing) {
                    initVLCRtsp();
                } else {
                    Log.i(TAG, "startForcePlay::isStartRTSPing");
                }
            }
        });
        // Cleared on the calling thread at once, before the queued start runs.
        isResumePlay = false;
    }

    /**
     * 只有rtsp连接成功才播放rtsp流,默认显示连接loading,连接成功隐藏loading。设备断开,会隐藏loading.
     */
    @Override
    public void startPlay() {
        // Test mode shows the playing overlay without opening a stream.
        if(Constant.isConnectTest) {
            startPlayView();
            return;
        }
        if (isPlaying() && isBuffering()) {
            return;
        } else {
            // Queued on mWorker so it runs after any release that stopPlay has already queued.
            mWorker.execute(new Runnable() {

                @Override
                public void run() {
                    if (!isStartRTSPing) {
                        initVLCRtsp();
                    } else {
                        Log.i(TAG, "startPlay::isStartRTSPing");
                    }
                }
            });
        }
        isResumePlay = false;
    }

    /**
     * 用于控制是否恢复播放标志。
     */
    @Override
    public void resumePlay() {
        // Only does something after onStreamViewEvent(0) or stopPlay(true) has set the flag and no
        // start has cleared it since.
        if (isResumePlay) {
            startPlay();
        }
    }

    @Override
    public boolean isResumePlay() {
        return isResumePlay;
    }


    @Override
    public void stopPlay(final boolean isResumePlay) {
        Log.i(TAG, "stopPlay mPlayState:" + mPlayState);
        // The state and overlay change at once on the calling thread, while the player is released
        // later on the worker. mPlayState therefore reads -2 before the player has actually
        // stopped.
        if (mPlayState == 0 || mPlayState == 1
                || mPlayState == -2) {
            // 正在连接中，正在播放，界面连接后，实例未加载，则不为空。

            mWorker.execute(new Runnable() {
                @Override
                public void run() {
                    // Either may already be null after an earlier stop or a failed start.
                    if (mMediaPlayer != null) {
                        mMediaPlayer.stop();
                        mMediaPlayer.release();
                        mMediaPlayer = null;
                    }
                    if (ivlcVout != null) {
                        ivlcVout.detachViews();
                        ivlcVout = null;
                    }
                }
            });

            // Stores the caller's choice, so a later resumePlay knows whether to restart.
            this.isResumePlay = isResumePlay;
            mPlayState = -2;
            stopPlayView();
        }
    }

    /**
     * 设备断开，显示无设备view。,隐藏其他之前只显示的view
     */
    @Override
    public void showDisConnectView() {
        if (isConnected) {
            isConnected = false;
            mNoSdcardIv.setVisibility(View.GONE);
            mNoDeviceView.setVisibility(View.VISIBLE);
            mSurfaceView.setVisibility(View.INVISIBLE);
            mRecordingView.setVisibility(View.GONE);
            mAudioStateBtn.setVisibility(View.GONE);
            recordController.setVisibility(View.GONE);
            mDeviceTimeTv.setVisibility(View.GONE);
            // Ends the one-second clock loop of TimeHandler.
            if (mTimeHandler.hasMessages(1)) {
                mTimeHandler.removeMessages(1);
            }
            mPlayBtn.setVisibility(View.GONE);
            mFullScreen.setVisibility(GONE);
        }
    }

    /**
     * 设备连接,显示连接view。隐藏其他之前只显示的view
     */
    @Override
    public void showConnectView() {
        if (!isConnected) {
            isConnected = true;
            mNoDeviceView.setVisibility(View.GONE);
            mSurfaceView.setVisibility(View.VISIBLE);
            mPlayBtn.setVisibility(View.VISIBLE);
            mNoSdcardIv.setVisibility(View.GONE);
            mAudioStateBtn.setVisibility(GONE);
            recordController.setVisibility(GONE);
            mDeviceTimeTv.setVisibility(GONE);
            if (mTimeHandler.hasMessages(1)) {
                mTimeHandler.removeMessages(1);
            }
            mRecordingView.setVisibility(GONE);
            mFullScreen.setVisibility(GONE);
        }
    }


    private void startPlayView() {
        // The controls appear only while the device is connected, or in test mode.
        if(Constant.isConnectTest || isConnected) {
            mPlayBtn.setVisibility(View.GONE);
            mAudioStateBtn.setVisibility(View.VISIBLE);
            recordController.setVisibility(VISIBLE);
            mDeviceTimeTv.setVisibility(VISIBLE);
            // Starts the clock loop: message 1 redraws the time and queues itself again every 1000
            // ms.
            mTimeHandler.sendEmptyMessage(1);
            mFullScreen.setVisibility(VISIBLE);
            // Keeps the screen on while the stream is shown; stopPlayView turns this off.
            mSurfaceView.setKeepScreenOn(true);
        }
    }


    private void stopPlayView() {
        Log.i(TAG, "stopPlayView isConnected:" + isConnected);
        if (isConnected) {
            mPlayBtn.setVisibility(VISIBLE);
            mAudioStateBtn.setVisibility(GONE);
            recordController.setVisibility(View.GONE);
            mDeviceTimeTv.setVisibility(View.GONE);
            if (mTimeHandler.hasMessages(1)) {
                mTimeHandler.removeMessages(1);
            }
            mRecordingView.setVisibility(View.GONE);
            mFullScreen.setVisibility(GONE);
            mNoSdcardIv.setVisibility(View.GONE);
            mSurfaceView.setKeepScreenOn(false);
        }
        // Cleared even when the device is disconnected, so the next start request is not skipped.
        isStartRTSPing = false;
    }

    @Override
    public void setRecordState(boolean isRecording) {
        Log.i(TAG, "-------ibox_isrecording----setRecordState--isPlaying-" + isPlaying());
        // The recording label and the no-SD-card icon show only while the stream is playing. The
        // button icon below is updated in every case.
        if (isPlaying()) {
            mRecordingView.setVisibility(isRecording ? View.VISIBLE : View.GONE);
            if (!hasSDCard) {
                mNoSdcardIv.setVisibility(View.VISIBLE);
            } else {
                mNoSdcardIv.setVisibility(View.GONE);
            }
        } else {
            mRecordingView.setVisibility(View.GONE);
        }

        if (isRecording) {
            recordController.setImageResource(R.drawable.record_stop_sel);
        } else {
            recordController.setImageResource(R.drawable.record_start_sel);
        }
    }

    @Override
    public void setSDCardState(boolean hasSDCard) {
        // A repeated report of the same state does nothing.
        if (this.hasSDCard == hasSDCard) {
            return;
        }
        this.hasSDCard = hasSDCard;
        // Example: a card is inserted while playing. stopPlay(true) queues the release and sets
        // isResumePlay, resumePlay calls startPlay, and its initVLCRtsp runs on the worker after
        // the release.
        if (isPlaying() && isConnected) {
            if (!hasSDCard) {
                mNoSdcardIv.setVisibility(View.VISIBLE);
                mRecordingView.setVisibility(View.GONE);
            } else {
                //重连设备
                stopPlay(true);
                resumePlay();
                mNoSdcardIv.setVisibility(View.GONE);
            }
        } else {
            mNoSdcardIv.setVisibility(View.GONE);
        }
    }

    @Override
    public void changeAudioState(boolean activated) {
        mAudioStateBtn.setActivated(activated);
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


    /**
     * Switches to landscape and stretches this view over the content root. The cast needs the
     * FrameLayout params that setSpaceView gave this view.
     */
    public void enterFullScreen() {
        if (mCurPlayMode == MODE_FULL_SCREEN) {
            return;
        }
        Log.i(TAG, "enterFullScreen");
        mSystemBarController.setPortrait(false);

        AppUtils.scanForActivity(mContext).setRequestedOrientation(
                ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);

        ViewGroup root = AppUtils.scanForActivity(mContext).findViewById(android.R.id.content);

        LayoutParams lp = (LayoutParams) this.getLayoutParams();
        lp.height = LayoutParams.MATCH_PARENT;
        lp.width = LayoutParams.MATCH_PARENT;
        lp.leftMargin = 0;
        lp.topMargin = 0;
        this.setLayoutParams(lp);
        mFullScreen.setImageResource(R.mipmap.ic_player_shrink);
        mCurPlayMode = MODE_FULL_SCREEN;
    }

    @Override
    public void exitFullScreen() {
        // Restores defaultRect, so setSpaceView must have run before this.
        if (mCurPlayMode == MODE_FULL_SCREEN) {
            Log.i(TAG, "exitFullScreen");
            mSystemBarController.setPortrait(true);

            AppUtils.scanForActivity(mContext).setRequestedOrientation(
                    ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            ViewGroup root = AppUtils.scanForActivity(mContext).findViewById(android.R.id.content);
            LayoutParams lp = (LayoutParams) this.getLayoutParams();
            lp.width = defaultRect.width();
            lp.height = defaultRect.height();
            lp.leftMargin = defaultRect.left;
            lp.topMargin = defaultRect.top;
            this.setLayoutParams(lp);

            mFullScreen.setImageResource(R.mipmap.ic_player_enlarge);
            mCurPlayMode = MODE_NORMAL;
        }
    }

    @Override
    public void releasePlay() {
        // Clears pending mHandler messages and stops the clock. The player itself is released only
        // by stopPlay or the next start.
        mHandler.removeCallbacksAndMessages(null);
        mTimeHandler.removeMessages(1);
    }

    @OnClick({R.id.audio_state_btn, R.id.full_screen, R.id.remote_stream_view, R.id.play_btn,
            R.id.recording_controller, R.id.no_device_view})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.audio_state_btn:
            case R.id.play_btn:
            case R.id.recording_controller:
            case R.id.no_device_view:
                // These four clicks are only forwarded. The listener gets the view id.
                mRTSPListener.onClick(view.getId());
                break;
            case R.id.remote_stream_view:
                // Two taps on the stream within 300 ms toggle full screen; any other tap toggles
                // the system bars. Example: taps at 1000 and 1250 ms give 250 < 300, so the first
                // toggles the bars and the second toggles full screen.
                long t = SystemClock.uptimeMillis();
                if ((t - clickTime) < 300) {
                    if (isFullScreen()) {
                        exitFullScreen();
                    } else {
                        enterFullScreen();
                    }
                } else {
                    mSystemBarController.clickShowHide();
                }
                // Every tap is recorded, so a third quick tap counts as another double tap.
                clickTime = t;

                break;
            case R.id.full_screen:
                if (isFullScreen()) {
                    exitFullScreen();
                } else {
                    enterFullScreen();
                }
                break;
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Only mHandler is cleared here; the clock loop in mTimeHandler stops by itself once the
        // text view is collected.
        mHandler.removeCallbacksAndMessages(null);
        super.onDetachedFromWindow();
    }

    /**
     * Message 1 redraws the device time and queues itself again after 1000 ms. The loop runs until
     * removeMessages(1) is called or the text view, held weakly, is gone.
     */
    private static class TimeHandler extends Handler {
        /**
         * Used only from handleMessage on this handler's thread.
         */
        private SimpleDateFormat mDateFormat =
                new SimpleDateFormat("yyyy/MM/dd HH:mm:ss", Locale.getDefault());
        private WeakReference<TextView> mTextView;

        public TimeHandler(TextView textView) {
            // With no arguments, the Handler binds to the looper of the thread that creates it,
            // which here is the thread that builds the view.
            super();
            mTextView = new WeakReference<>(textView);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // If the view has been collected, the loop ends because no new message is queued.
            TextView textView = mTextView.get();
            if (textView != null) {
                textView.setText(mDateFormat.format(System.currentTimeMillis()));
                sendEmptyMessageDelayed(1, 1000);
            }
        }
    }

    private void initVLCRtsp() {
        // On an unsupported CPU a toast is shown and the method returns with mPlayState and the
        // loading dialog unchanged.
        final boolean cpuCompatible = VLCInstance.testCompatibleCPU(mContext);
        if (!cpuCompatible) {
            ToastUtils.showShortToast("Device don't support RTSP player");
            return;
        }
        // Any earlier player and its output are dropped before a new one is built, the same
        // release that stopPlay performs.
        if (mMediaPlayer != null) {
            mMediaPlayer.stop();
            mMediaPlayer.release();
            mMediaPlayer = null;
            mSurfaceHolder = null;
        }
        if (ivlcVout != null) {
            ivlcVout.detachViews();
            ivlcVout = null;
        }
        // The state is set to connecting before the stream opens, so isBuffering is true until a
        // Playing event or an error arrives.
        mPlayState = 0;
        showLoading();
        rtspPlay();
    }

    private void showLoading() {
        post(new Runnable() {
            @Override
            public void run() {
                // Shown through post so it runs on the UI thread even when called from the worker.
                LoadingDialog.showDialog(AppUtils.scanForActivity(mContext), R.string.connecting, true);
            }
        });
    }

    /**
     * 隐藏正在加载的对话框
     */
    private void hideLoading() {
        post(new Runnable() {
            @Override
            public void run() {
                LoadingDialog.disDialog();
            }
        });
    }

    private void changeSurfaceSize() {
        // The surface fills this view whatever the video's size or aspect ratio.
        ViewGroup.LayoutParams lp = mSurfaceView.getLayoutParams();
        lp.width = LayoutParams.MATCH_PARENT;
        lp.height = LayoutParams.MATCH_PARENT;
        mSurfaceView.setLayoutParams(lp);
        mSurfaceView.invalidate();
    }

    /**
     * rtsp://192.168.42.1/live
     */
    private void rtspPlay() {
        Log.i(TAG, "in rtspPlay");
        try {
            LibVLC libVLC = VLCInstance.get(mContext);
            mMediaPlayer = new MediaPlayer(libVLC);

            // The holder callback lets a surface rebuilt after surfaceDestroyed be reattached in
            // surfaceCreated.
            mSurfaceHolder = mSurfaceView.getHolder();
            mSurfaceHolder.setFormat(PixelFormat.RGB_565);
            mSurfaceHolder.addCallback(this);

            ivlcVout = mMediaPlayer.getVLCVout();
            ivlcVout.addCallback(this);
            // The output is bound to the surface before play(). The window size is the surface's
            // current size, which is 0 if not laid out yet; surfaceChanged updates it later.
            ivlcVout.setVideoView(mSurfaceView);
            ivlcVout.attachViews();
            int height = mSurfaceView.getHeight();
            int width = mSurfaceView.getWidth();
            android.util.Log.i(TAG, "SurfaceView w :" + width +",h:"+height);
            ivlcVout.setWindowSize(width, height);

            // The URL is built from DeviceRepository.HOST with the path /live.
            Media media = new Media(libVLC, Uri.parse("rtsp://" + DeviceRepository.HOST + "/live"));
            // The small network cache (in milliseconds), zero file and live caching, and zero
            // clock jitter keep latency low; audio is not decoded.
            media.addOption(":network-caching=100");
            media.addOption(":file-caching=0");
            media.addOption(":live-caching=0");
            media.addOption(":clock-jitter=0");
            media.addOption(":no-audio");
            Log.i(TAG, "rtspplayer rtsp addr :" + "rtsp://" + DeviceRepository.HOST + "/live");
            mMediaPlayer.setMedia(media);
            // The listener is set before play() so the first Playing event is not missed.
            mMediaPlayer.setEventListener(eventListener);
            mMediaPlayer.play();
            // Set only after play() has returned without an exception.
            isStartRTSPing = true;
        } catch (Exception e) {
            Log.e(TAG, "RTSP play error ::", e);
            isStartRTSPing = false;
            // Any failure while building or starting the player takes the same path as an
            // EncounteredError event.
            mHandler.sendEmptyMessage(HANDLER_RTSP_ERROR);
        }

    }


    @Override
    public void surfaceCreated(SurfaceHolder surfaceHolder) {
        Log.i(TAG, "=====surfaceCreated=====");
        mSurfaceHolder = surfaceHolder;
        // Reattaches the player's output when the surface is rebuilt after surfaceDestroyed
        // detached it. A newly started player is already attached, so this is skipped.
        if(ivlcVout != null && !ivlcVout.areViewsAttached()) {
            ivlcVout.setVideoView(mSurfaceView);
            ivlcVout.attachViews();
            int height = mSurfaceView.getHeight();
            int width = mSurfaceView.getWidth();
            android.util.Log.i(TAG, "SurfaceView w :" + width +",h:"+height);
            ivlcVout.setWindowSize(width, height);
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder surfaceHolder, int format, int width, int height) {
        mSurfaceHolder = surfaceHolder;
        // A zero width is ignored, so the output keeps its last window size.
        if (width > 0) {  // 更新vlcPlay大小
            mVideoHeight = height;
            mVideoWidth = width;
            if (ivlcVout != null) {
                ivlcVout.setWindowSize(width, height);
            }
        }
        Log.i(TAG, "=====surfaceChanged=====");
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder surfaceHolder) {
        Log.i(TAG, "=====surfaceDestroyed=====");
        if (ivlcVout != null) {
            // The detach is done off the thread that called surfaceDestroyed(), on the worker that
            // also releases the player, so it never meets a released output.
            mWorker.execute(new Runnable() {
                @Override
                public void run() {
                    if(ivlcVout != null) {
                        ivlcVout.detachViews();
                    }
                }
            });
        }


    }

    @Override
    public void onSurfacesCreated(IVLCVout vlcVout) {
        Log.i(TAG, "onSurfacesCreated vlcVout");
    }

    @Override
    public void onSurfacesDestroyed(IVLCVout vlcVout) {
        Log.i(TAG, "onSurfacesDestroyed vlcVout");
    }

    public void onNewLayout(IVLCVout vlcVout, int width, int height, int visibleWidth,
                            int visibleHeight, int sarNum, int sarDen) {
        Log.i(TAG, "=====onNewLayout=====");
        mVideoWidth = width;
        mVideoHeight = height;
        changeSurfaceSize();
    }

    public void onNewVideoLayout(IVLCVout vlcVout, int width, int height,
                                 int visibleWidth, int visibleHeight, int sarNum, int sarDen) {
        Log.i(TAG, "=====onNewVideoLayout=====");
        mVideoWidth = width;
        mVideoHeight = height;
        changeSurfaceSize();
    }

    private Handler mHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            Log.i(TAG, "VLC handleMessage.....:" + msg.what);
            switch (msg.what) {
                // Resets to stopped: the dialog is hidden, the play button comes back, and new
                // start requests are allowed.
                case HANDLER_RTSP_ERROR:
                    // releasePlay() only clears the messages waiting in mHandler and the clock's tick.
                    releasePlay();
                    hideLoading();
                    stopPlayView();
                    mPlayState = -2;
                    break;
                case HANDLER_HIDE_LOADING:
                    hideLoading();
                    break;
                default:
                    break;
            }
            return true;
        }
    });


    private MediaPlayer.EventListener eventListener = new MediaPlayer.EventListener() {
        @Override
        public void onEvent(MediaPlayer.Event event) {
            switch (event.type) {
                case MediaPlayer.Event.Playing:
                    // Set at once in the callback, while the overlay changes are posted to the UI
                    // thread.
                    mPlayState = 1;
                    post(new Runnable() {
                        @Override
                        public void run() {
                            LoadingDialog.disDialog();
                            startPlayView();
                            Log.i("event.type = MediaPlayer.Event.Playing");
                            if (mRTSPListener != null) {
                                // Id 1 tells the listener that playback has started. It shares the
                                // click callback with the view ids.
                                mRTSPListener.onClick(1);
                            }
                        }
                    });
                    break;
                case MediaPlayer.Event.Stopped:
                    // Stopped only resets state and the view. The listener is not called.
                    mPlayState = -2;
                    // 无需通知上层回调。
                    post(new Runnable() {
                        @Override
                        public void run() {
                            LoadingDialog.disDialog();// 放置关闭rtsp后.隐藏loading
                            stopPlayView();
                        }
                    });
                    isStartRTSPing = false;
                    Log.i(TAG, "now RTSP Stop MediaPlayer.Event.Stopped = 262");
                    break;
                case MediaPlayer.Event.EncounteredError:
                    // The stream could not be played: the same end as a failed start.
                    isStartRTSPing = false;
                    mHandler.sendEmptyMessage(HANDLER_RTSP_ERROR);
                    break;
                default:
            }
        }
    };

    /**
     * Uptime of the last tap on the stream, 0 before the first.
     */
    private long clickTime;

}
