/*
 * Draws the playback overlay for a VideoPlayer and keeps it in step with the player. VideoPlayer
 * calls onPlayStateChanged and onPlayModeChanged, and each state sets which views are visible.
 * While a video plays, a self-reposting task polls position, length and buffering into the labels
 * and seek bar. Clicks and seek-bar drags go back to the player through mVideoPlayer, which
 * VideoPlayer.setController hands over. Until that is set, clicks, seeks and progress updates do
 * nothing.
 */
package com.solnorio.remotecamera.ui.widget.videoplayer;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import com.solnorio.remotecamera.R;

import java.util.Locale;

/**
 * Controls drawn over a VideoPlayer, built in code: the cover image with the video's length, a
 * centre play button, a loading spinner, a title bar, and a bottom bar with play/pause, the
 * played time, a seek bar, the length and the full-screen toggle. A tap on the video shows or
 * hides the two bars while a video is open.
 */
public class MyVideoPlayerController extends FrameLayout implements View.OnClickListener,
        SeekBar.OnSeekBarChangeListener {
    /**
     * Delay in ms between progress refreshes; mProgressTask reposts itself with this delay.
     */
    private static final int PROGRESS_INTERVAL = 300;
    /**
     * ARGB value: alpha 0x80 over black gives a half-transparent backing for the bars and the
     * length label.
     */
    private static final int BAR_COLOR = 0x80000000;

    private VideoPlayer mVideoPlayer;
    private final ImageView mImage;
    private final TextView mLengthTv;
    private final ImageView mCenterStart;
    private final ProgressBar mLoading;
    private final LinearLayout mTop;
    private final TextView mTitle;
    private final LinearLayout mBottom;
    private final ImageView mRestartPause;
    private final TextView mPositionTv;
    private final SeekBar mSeek;
    private final TextView mDurationTv;
    private final ImageView mFullScreen;
    /**
     * True when the player is the platform MediaPlayer. It reports no length for some streams;
     * the length from setLength is shown then.
     */
    private boolean mNativePlayer;
    /**
     * Length in ms from setLength. It labels the cover and the idle duration text, and getLength
     * falls back to it when the native player reports no duration.
     */
    private long mLength;

    /**
     * Runs until removeCallbacks stops it. Pause, completion, error, reset and the start of a
     * seek-bar drag all stop it; startProgress clears any pending run before posting, so only one
     * chain exists.
     */
    private final Runnable mProgressTask = new Runnable() {
        @Override
        public void run() {
            updateProgress();
            postDelayed(this, PROGRESS_INTERVAL);
        }
    };

    public MyVideoPlayerController(Context context) {
        super(context);
        // Children are added in drawing order, so the cover sits underneath and the spinner, play
        // button and bars are drawn over it.
        mImage = new ImageView(context);
        mImage.setScaleType(ImageView.ScaleType.FIT_CENTER);
        addView(mImage, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        mLengthTv = newText(context, 12);
        mLengthTv.setBackgroundColor(BAR_COLOR);
        mLengthTv.setPadding(dp(6), dp(2), dp(6), dp(2));
        LayoutParams lengthParams = new LayoutParams(LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.END);
        lengthParams.setMargins(0, 0, dp(8), dp(8));
        addView(mLengthTv, lengthParams);

        mLoading = new ProgressBar(context);
        mLoading.setIndeterminate(true);
        addView(mLoading, new LayoutParams(dp(48), dp(48), Gravity.CENTER));

        mCenterStart = new ImageView(context);
        mCenterStart.setImageResource(android.R.drawable.ic_media_play);
        mCenterStart.setScaleType(ImageView.ScaleType.FIT_CENTER);
        mCenterStart.setOnClickListener(this);
        addView(mCenterStart, new LayoutParams(dp(56), dp(56), Gravity.CENTER));

        mTop = new LinearLayout(context);
        mTop.setBackgroundColor(BAR_COLOR);
        mTop.setPadding(dp(12), dp(8), dp(12), dp(8));
        mTitle = newText(context, 14);
        mTitle.setSingleLine(true);
        mTop.addView(mTitle, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT,
                LayoutParams.WRAP_CONTENT));
        addView(mTop, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT,
                Gravity.TOP));

        mBottom = new LinearLayout(context);
        mBottom.setOrientation(LinearLayout.HORIZONTAL);
        mBottom.setGravity(Gravity.CENTER_VERTICAL);
        mBottom.setBackgroundColor(BAR_COLOR);
        mRestartPause = new ImageView(context);
        mRestartPause.setOnClickListener(this);
        mBottom.addView(mRestartPause, new LinearLayout.LayoutParams(dp(40), dp(40)));
        mPositionTv = newText(context, 12);
        mBottom.addView(mPositionTv);
        mSeek = new SeekBar(context);
        // Progress runs 0 to 1000, a per-mille of the length. For example, 30 s into a 120 s video
        // gives 250.
        mSeek.setMax(1000);
        mSeek.setOnSeekBarChangeListener(this);
        mBottom.addView(mSeek, new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        mDurationTv = newText(context, 12);
        mBottom.addView(mDurationTv);
        mFullScreen = new ImageView(context);
        mFullScreen.setImageResource(R.mipmap.ic_player_enlarge);
        mFullScreen.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        mFullScreen.setOnClickListener(this);
        mBottom.addView(mFullScreen, new LinearLayout.LayoutParams(dp(40), dp(40)));
        addView(mBottom, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM));

        // A tap on the overlay itself, rather than on one of its buttons, reaches onClick with v
        // == this and toggles the bars there.
        setOnClickListener(this);
        // Puts the views in their idle look before any player or length is known.
        reset();
    }

    private TextView newText(Context context, int sizeSp) {
        TextView tv = new TextView(context);
        tv.setTextColor(Color.WHITE);
        tv.setTextSize(sizeSp);
        return tv;
    }

    private int dp(int value) {
        // Converts dp to pixels with the screen density. For example, 40 dp at density 2.625 gives
        // round(105.0) = 105 px.
        return Math.round(value * getResources().getDisplayMetrics().density);
    }

    void setVideoPlayer(VideoPlayer videoPlayer) {
        mVideoPlayer = videoPlayer;
    }

    public void setNativePlayer(boolean nativePlayer) {
        mNativePlayer = nativePlayer;
    }

    public void setTitle(String title) {
        mTitle.setText(title);
    }

    /**
     * The video's length in ms, shown over the cover; 0 or less shows none.
     */
    public void setLength(long length) {
        mLength = length;
        if (length > 0) {
            mLengthTv.setText(formatTime(length));
            // The label follows the cover's visibility, so setting a length during playback does
            // not show it over the video.
            mLengthTv.setVisibility(mImage.getVisibility());
        } else {
            mLengthTv.setVisibility(GONE);
        }
    }

    /**
     * The cover shown until the video plays.
     */
    public ImageView imageView() {
        return mImage;
    }

    /**
     * Back to the idle look: cover, length and centre play button, no bottom bar.
     */
    void reset() {
        removeCallbacks(mProgressTask);
        mImage.setVisibility(VISIBLE);
        // The label is shown only for a positive length, matching setLength.
        mLengthTv.setVisibility(mLength > 0 ? VISIBLE : GONE);
        mCenterStart.setVisibility(VISIBLE);
        mLoading.setVisibility(GONE);
        mTop.setVisibility(VISIBLE);
        mBottom.setVisibility(GONE);
        mRestartPause.setImageResource(android.R.drawable.ic_media_play);
        mSeek.setProgress(0);
        mSeek.setSecondaryProgress(0);
        mPositionTv.setText(formatTime(0));
        // Negative lengths are clamped, so the idle duration reads 00:00.
        mDurationTv.setText(formatTime(Math.max(mLength, 0)));
    }

    void onPlayStateChanged(int state) {
        switch (state) {
            case VideoPlayer.STATE_IDLE:
                reset();
                break;
            case VideoPlayer.STATE_PREPARING:
                // While preparing, the cover stays and the spinner takes the play button's place.
                mImage.setVisibility(VISIBLE);
                mLengthTv.setVisibility(GONE);
                mCenterStart.setVisibility(GONE);
                mLoading.setVisibility(VISIBLE);
                mBottom.setVisibility(GONE);
                break;
            case VideoPlayer.STATE_PREPARED:
                // Nothing changes here; VideoPlayer.onPrepared moves straight on to STATE_PLAYING.
                break;
            case VideoPlayer.STATE_PLAYING:
            case VideoPlayer.STATE_BUFFERING_PLAYING:
                mImage.setVisibility(GONE);
                mLengthTv.setVisibility(GONE);
                mCenterStart.setVisibility(GONE);
                // The spinner shows only while the player is waiting for data.
                mLoading.setVisibility(state == VideoPlayer.STATE_PLAYING ? GONE : VISIBLE);
                mBottom.setVisibility(VISIBLE);
                mRestartPause.setImageResource(android.R.drawable.ic_media_pause);
                startProgress();
                break;
            case VideoPlayer.STATE_PAUSED:
            case VideoPlayer.STATE_BUFFERING_PAUSED:
                mCenterStart.setVisibility(VISIBLE);
                mLoading.setVisibility(state == VideoPlayer.STATE_PAUSED ? GONE : VISIBLE);
                mRestartPause.setImageResource(android.R.drawable.ic_media_play);
                // Polling stops, and one final update shows the paused position.
                removeCallbacks(mProgressTask);
                updateProgress();
                break;
            case VideoPlayer.STATE_COMPLETED:
                removeCallbacks(mProgressTask);
                mCenterStart.setVisibility(VISIBLE);
                mLoading.setVisibility(GONE);
                mRestartPause.setImageResource(android.R.drawable.ic_media_play);
                // Polling has stopped, so the bar and the played time are set to the end directly,
                // using getLength for the time.
                mSeek.setProgress(mSeek.getMax());
                mPositionTv.setText(formatTime(getLength()));
                break;
            case VideoPlayer.STATE_ERROR:
                // Play tries again from the cover.
                removeCallbacks(mProgressTask);
                // The cover and play button come back, and the bottom bar is hidden.
                mImage.setVisibility(VISIBLE);
                mCenterStart.setVisibility(VISIBLE);
                mLoading.setVisibility(GONE);
                mBottom.setVisibility(GONE);
                mTop.setVisibility(VISIBLE);
                break;
            default:
                break;
        }
    }

    void onPlayModeChanged(int mode) {
        mFullScreen.setImageResource(mode == VideoPlayer.MODE_FULL_SCREEN
                ? R.mipmap.ic_player_shrink : R.mipmap.ic_player_enlarge);
    }

    private void startProgress() {
        removeCallbacks(mProgressTask);
        post(mProgressTask);
    }

    private long getLength() {
        // With no player the length is 0. A reported length of 0 or less falls back to mLength,
        // clamped at 0, only for the native player; otherwise it stays as reported.
        long duration = mVideoPlayer != null ? mVideoPlayer.getDuration() : 0;
        if (duration <= 0 && mNativePlayer) {
            duration = Math.max(mLength, 0);
        }
        return duration;
    }

    private void updateProgress() {
        // Without a player there is nothing to poll, and the labels keep their current text.
        if (mVideoPlayer == null) {
            return;
        }
        long position = mVideoPlayer.getCurrentPosition();
        long duration = getLength();
        mPositionTv.setText(formatTime(position));
        mDurationTv.setText(formatTime(duration));
        if (duration > 0) {
            // The position is clamped to the length, and the multiplication comes before the
            // division in long arithmetic. For example, 45,000 ms of 90,000 ms gives 1000 × 45000
            // / 90000 = 500. With no length the bar keeps its value.
            mSeek.setProgress((int) (mSeek.getMax() * Math.min(position, duration) / duration));
        }
        // The buffer percentage of 0 to 100 is scaled to the 1000 range, so 37% gives 370.
        mSeek.setSecondaryProgress(mSeek.getMax() * mVideoPlayer.getBufferPercentage() / 100);
    }

    /**
     * mm:ss, or HH:mm:ss from one hour on.
     */
    private static String formatTime(long ms) {
        // Integer division drops the milliseconds. For example, 3,725,400 ms is 3725 s, which is 1
        // h, 2 min and 5 s, shown as "01:02:05"; 65,000 ms gives "01:05". Locale.US keeps the
        // digits ASCII.
        long totalSeconds = ms / 1000;
        long hours = totalSeconds / 3600;
        long minutes = totalSeconds / 60 % 60;
        long seconds = totalSeconds % 60;
        if (hours > 0) {
            return String.format(Locale.US, "%02d:%02d:%02d", hours, minutes, seconds);
        }
        return String.format(Locale.US, "%02d:%02d", minutes, seconds);
    }

    @Override
    public void onClick(View v) {
        if (mVideoPlayer == null) {
            return;
        }
        int state = mVideoPlayer.getState();
        if (v == mCenterStart) {
            // From idle this opens the source. In any other state restart decides: it resumes when
            // paused or completed, reopens after an error and ignores the rest.
            if (state == VideoPlayer.STATE_IDLE) {
                mVideoPlayer.start();
            } else {
                mVideoPlayer.restart();
            }
        } else if (v == mRestartPause) {
            // This is a play/pause toggle; any state other than playing goes through restart.
            if (state == VideoPlayer.STATE_PLAYING || state == VideoPlayer.STATE_BUFFERING_PLAYING) {
                mVideoPlayer.pause();
            } else {
                mVideoPlayer.restart();
            }
        } else if (v == mFullScreen) {
            if (mVideoPlayer.isFullScreen()) {
                mVideoPlayer.exitFullScreen();
            } else {
                mVideoPlayer.enterFullScreen();
            }
        } else if (v == this && state != VideoPlayer.STATE_IDLE && state != VideoPlayer.STATE_ERROR
                && state != VideoPlayer.STATE_PREPARING) {
            // Both bars follow the bottom bar's visibility. Idle, error and preparing are excluded
            // because their bar layout is fixed by onPlayStateChanged.
            boolean show = mBottom.getVisibility() != VISIBLE;
            mBottom.setVisibility(show ? VISIBLE : GONE);
            mTop.setVisibility(show ? VISIBLE : GONE);
        }
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        if (fromUser) {
            // During a drag only the label previews the target; the player seeks on release. For
            // example, progress 500 with a 120,000 ms length gives 60,000 ms, shown as "01:00".
            mPositionTv.setText(formatTime(getLength() * progress / seekBar.getMax()));
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        // Stops polling so it cannot move the thumb or the time label while the user drags.
        removeCallbacks(mProgressTask);
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        if (mVideoPlayer == null) {
            return;
        }
        // The target uses the same per-mille formula as the preview. Polling resumes only while
        // playing; when paused, the label keeps the dragged time.
        mVideoPlayer.seekTo(getLength() * seekBar.getProgress() / seekBar.getMax());
        int state = mVideoPlayer.getState();
        if (state == VideoPlayer.STATE_PLAYING || state == VideoPlayer.STATE_BUFFERING_PLAYING) {
            startProgress();
        }
    }
}
