package com.solnorio.remotecamera.ui.widget.videoplayer;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.graphics.SurfaceTexture;
import android.media.MediaPlayer;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.Surface;
import android.view.TextureView;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;

import com.solnorio.remotecamera.utils.AppUtils;
import com.solnorio.remotecamera.utils.Log;

import java.io.IOException;

/**
 * Video player view. A black container inside it holds the video surface (a TextureView) and the
 * controller; in full screen that container moves into the activity's content view. Player type
 * 222 plays a local file path or a URL with the platform android.media.MediaPlayer. Nothing plays
 * until start() is called, normally from the controller's play button.
 */
public class VideoPlayer extends FrameLayout implements TextureView.SurfaceTextureListener,
        MediaPlayer.OnPreparedListener, MediaPlayer.OnVideoSizeChangedListener,
        MediaPlayer.OnCompletionListener, MediaPlayer.OnErrorListener, MediaPlayer.OnInfoListener,
        MediaPlayer.OnBufferingUpdateListener {
    private static final String TAG = "VideoPlayer";
    /**
     * android.media.MediaPlayer, the only player this view has.
     */
    public static final int TYPE_NATIVE = 222;

    static final int STATE_ERROR = -1;
    static final int STATE_IDLE = 0;
    static final int STATE_PREPARING = 1;
    static final int STATE_PREPARED = 2;
    static final int STATE_PLAYING = 3;
    static final int STATE_PAUSED = 4;
    /**
     * Waiting for data while playing, or while paused.
     */
    static final int STATE_BUFFERING_PLAYING = 5;
    static final int STATE_BUFFERING_PAUSED = 6;
    static final int STATE_COMPLETED = 7;

    static final int MODE_NORMAL = 10;
    static final int MODE_FULL_SCREEN = 11;

    private FrameLayout mContainer;
    private VideoTextureView mTextureView;
    /**
     * Kept across the TextureView leaving and rejoining the window (full screen), so the picture
     * survives the move. Released by releasePlayer.
     */
    private SurfaceTexture mSurfaceTexture;
    private Surface mSurface;
    private MediaPlayer mMediaPlayer;
    private MyVideoPlayerController mController;
    private String mUrl;
    private int mState = STATE_IDLE;
    private int mMode = MODE_NORMAL;
    private int mBufferPercentage;

    public VideoPlayer(Context context) {
        this(context, null);
    }

    public VideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContainer = new FrameLayout(context);
        mContainer.setBackgroundColor(Color.BLACK);
        addView(mContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /**
     * Only TYPE_NATIVE exists; any other type is logged and played with it as well.
     */
    public VideoPlayer setPlayerType(int playerType) {
        if (playerType != TYPE_NATIVE) {
            Log.w(TAG, "player type " + playerType + " is not available, using MediaPlayer");
        }
        return this;
    }

    /**
     * Sets the file path or URL that start() plays; null leaves nothing to play.
     */
    public void setUp(String url) {
        mUrl = url;
        if (mController != null) {
            mController.reset();
        }
    }

    public void setController(MyVideoPlayerController controller) {
        if (mController != null) {
            mContainer.removeView(mController);
        }
        mController = controller;
        mController.reset();
        mController.setVideoPlayer(this);
        mContainer.addView(mController,
                new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /**
     * Opens the source set by setUp and plays it once prepared. This player becomes the manager's
     * current one, which releases any other. After an error it opens the source again.
     */
    public void start() {
        if (mState != STATE_IDLE && mState != STATE_ERROR) {
            Log.w(TAG, "start() ignored in state " + mState);
            return;
        }
        if (mUrl == null) {
            Log.w(TAG, "start() with no source");
            return;
        }
        VideoPlayerManager.instance().setCurrentVideoPlayer(this);
        releaseMediaPlayer();
        if (mTextureView == null) {
            mTextureView = new VideoTextureView(getContext());
            mTextureView.setSurfaceTextureListener(this);
            mContainer.addView(mTextureView, 0, new LayoutParams(LayoutParams.MATCH_PARENT,
                    LayoutParams.MATCH_PARENT, Gravity.CENTER));
        }
        mMediaPlayer = new MediaPlayer();
        mMediaPlayer.setOnPreparedListener(this);
        mMediaPlayer.setOnVideoSizeChangedListener(this);
        mMediaPlayer.setOnCompletionListener(this);
        mMediaPlayer.setOnErrorListener(this);
        mMediaPlayer.setOnInfoListener(this);
        mMediaPlayer.setOnBufferingUpdateListener(this);
        try {
            mMediaPlayer.setDataSource(mUrl);
            // The surface may come later, when the TextureView is first drawn.
            if (mSurface != null) {
                mMediaPlayer.setSurface(mSurface);
            }
            mMediaPlayer.prepareAsync();
            setState(STATE_PREPARING);
        } catch (IOException | RuntimeException e) {
            Log.e(TAG, "cannot open " + mUrl + ": " + e);
            setState(STATE_ERROR);
        }
    }

    /**
     * Resumes after pause() or plays again after completion; after an error it opens the source
     * again.
     */
    public void restart() {
        switch (mState) {
            case STATE_PAUSED:
            case STATE_COMPLETED:
                mMediaPlayer.start();
                setState(STATE_PLAYING);
                break;
            case STATE_BUFFERING_PAUSED:
                mMediaPlayer.start();
                setState(STATE_BUFFERING_PLAYING);
                break;
            case STATE_ERROR:
                start();
                break;
            default:
                Log.w(TAG, "restart() ignored in state " + mState);
                break;
        }
    }

    public void pause() {
        if (mState == STATE_PLAYING) {
            mMediaPlayer.pause();
            setState(STATE_PAUSED);
        } else if (mState == STATE_BUFFERING_PLAYING) {
            mMediaPlayer.pause();
            setState(STATE_BUFFERING_PAUSED);
        }
    }

    public void seekTo(long pos) {
        if (hasPrepared()) {
            mMediaPlayer.seekTo((int) pos);
        }
    }

    int getState() {
        return mState;
    }

    /**
     * Length in ms as the player reports it; 0 before it is prepared.
     */
    public long getDuration() {
        return hasPrepared() ? mMediaPlayer.getDuration() : 0;
    }

    public long getCurrentPosition() {
        return hasPrepared() ? mMediaPlayer.getCurrentPosition() : 0;
    }

    public int getBufferPercentage() {
        return mBufferPercentage;
    }

    private boolean hasPrepared() {
        return mMediaPlayer != null && mState != STATE_IDLE && mState != STATE_PREPARING
                && mState != STATE_ERROR;
    }

    public boolean isFullScreen() {
        return mMode == MODE_FULL_SCREEN;
    }

    /**
     * Moves the container into the activity's content view, in landscape without the status bar.
     */
    public void enterFullScreen() {
        if (mMode == MODE_FULL_SCREEN) {
            return;
        }
        Activity activity = AppUtils.scanForActivity(getContext());
        activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        WindowCompat.getInsetsController(activity.getWindow(), activity.getWindow().getDecorView())
                .hide(WindowInsetsCompat.Type.statusBars());
        ViewGroup contentView = activity.findViewById(android.R.id.content);
        removeView(mContainer);
        contentView.addView(mContainer,
                new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        setMode(MODE_FULL_SCREEN);
    }

    /**
     * Puts the container back into this view in portrait.
     *
     * @return false when the player was not in full screen
     */
    public boolean exitFullScreen() {
        if (mMode != MODE_FULL_SCREEN) {
            return false;
        }
        Activity activity = AppUtils.scanForActivity(getContext());
        activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        WindowCompat.getInsetsController(activity.getWindow(), activity.getWindow().getDecorView())
                .show(WindowInsetsCompat.Type.statusBars());
        ViewGroup contentView = activity.findViewById(android.R.id.content);
        contentView.removeView(mContainer);
        addView(mContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        setMode(MODE_NORMAL);
        return true;
    }

    /**
     * Stops playback, leaves full screen, frees the MediaPlayer and the surface and shows the
     * controller's idle state. setUp's source stays, so start() can play it again.
     */
    public void releasePlayer() {
        exitFullScreen();
        releaseMediaPlayer();
        if (mTextureView != null) {
            mContainer.removeView(mTextureView);
            mTextureView = null;
        }
        if (mSurface != null) {
            mSurface.release();
            mSurface = null;
        }
        if (mSurfaceTexture != null) {
            mSurfaceTexture.release();
            mSurfaceTexture = null;
        }
        setState(STATE_IDLE);
    }

    private void releaseMediaPlayer() {
        if (mMediaPlayer != null) {
            mMediaPlayer.release();
            mMediaPlayer = null;
        }
        mBufferPercentage = 0;
    }

    private void setState(int state) {
        mState = state;
        setKeepScreenOn(state == STATE_PREPARING || state == STATE_PLAYING
                || state == STATE_BUFFERING_PLAYING);
        if (mController != null) {
            mController.onPlayStateChanged(state);
        }
    }

    private void setMode(int mode) {
        mMode = mode;
        if (mController != null) {
            mController.onPlayModeChanged(mode);
        }
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surfaceTexture, int width, int height) {
        if (mSurfaceTexture == null) {
            mSurfaceTexture = surfaceTexture;
            mSurface = new Surface(surfaceTexture);
            if (mMediaPlayer != null) {
                mMediaPlayer.setSurface(mSurface);
            }
        } else {
            // Back in a window after a move: show the kept texture again.
            mTextureView.setSurfaceTexture(mSurfaceTexture);
        }
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surfaceTexture, int width, int height) {
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surfaceTexture) {
        // Returning false keeps the texture alive; releasePlayer frees it.
        return mSurfaceTexture == null;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surfaceTexture) {
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        setState(STATE_PREPARED);
        mp.start();
        setState(STATE_PLAYING);
    }

    @Override
    public void onVideoSizeChanged(MediaPlayer mp, int width, int height) {
        if (mTextureView != null) {
            mTextureView.setVideoSize(width, height);
        }
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        setState(STATE_COMPLETED);
    }

    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {
        Log.e(TAG, "MediaPlayer error what=" + what + " extra=" + extra + " source=" + mUrl);
        setState(STATE_ERROR);
        return true;
    }

    @Override
    public boolean onInfo(MediaPlayer mp, int what, int extra) {
        if (what == MediaPlayer.MEDIA_INFO_BUFFERING_START) {
            if (mState == STATE_PLAYING) {
                setState(STATE_BUFFERING_PLAYING);
            } else if (mState == STATE_PAUSED) {
                setState(STATE_BUFFERING_PAUSED);
            }
        } else if (what == MediaPlayer.MEDIA_INFO_BUFFERING_END) {
            if (mState == STATE_BUFFERING_PLAYING) {
                setState(STATE_PLAYING);
            } else if (mState == STATE_BUFFERING_PAUSED) {
                setState(STATE_PAUSED);
            }
        }
        return true;
    }

    @Override
    public void onBufferingUpdate(MediaPlayer mp, int percent) {
        mBufferPercentage = percent;
    }

    /**
     * TextureView that keeps the video's aspect ratio inside the space it is given.
     */
    private static class VideoTextureView extends TextureView {
        private int mVideoWidth;
        private int mVideoHeight;

        VideoTextureView(Context context) {
            super(context);
        }

        void setVideoSize(int videoWidth, int videoHeight) {
            if (mVideoWidth != videoWidth || mVideoHeight != videoHeight) {
                mVideoWidth = videoWidth;
                mVideoHeight = videoHeight;
                requestLayout();
            }
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            int width = getDefaultSize(mVideoWidth, widthMeasureSpec);
            int height = getDefaultSize(mVideoHeight, heightMeasureSpec);
            if (mVideoWidth > 0 && mVideoHeight > 0) {
                if (mVideoWidth * height > width * mVideoHeight) {
                    height = width * mVideoHeight / mVideoWidth;
                } else {
                    width = height * mVideoWidth / mVideoHeight;
                }
            }
            setMeasuredDimension(width, height);
        }
    }
}
