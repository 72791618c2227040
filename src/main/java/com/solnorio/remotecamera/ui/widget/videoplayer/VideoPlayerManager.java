package com.solnorio.remotecamera.ui.widget.videoplayer;

/**
 * Holds the one VideoPlayer that is playing, so only one plays at a time and the screen can
 * pause, resume, release it or hand it the back key through its lifecycle callbacks.
 */
public class VideoPlayerManager {
    private static VideoPlayerManager sInstance;
    private VideoPlayer mVideoPlayer;

    private VideoPlayerManager() {
    }

    public static synchronized VideoPlayerManager instance() {
        if (sInstance == null) {
            sInstance = new VideoPlayerManager();
        }
        return sInstance;
    }

    /**
     * Makes videoPlayer the current one; a different player that was current is released first.
     */
    public void setCurrentVideoPlayer(VideoPlayer videoPlayer) {
        if (mVideoPlayer != videoPlayer) {
            releaseVideoPlayer();
            mVideoPlayer = videoPlayer;
        }
    }

    /**
     * Pauses the current player, e.g. when the screen stops. One still preparing is released
     * instead, so it cannot start playing in the background.
     */
    public void suspendVideoPlayer() {
        if (mVideoPlayer == null) {
            return;
        }
        int state = mVideoPlayer.getState();
        if (state == VideoPlayer.STATE_PLAYING || state == VideoPlayer.STATE_BUFFERING_PLAYING) {
            mVideoPlayer.pause();
        } else if (state == VideoPlayer.STATE_PREPARING) {
            mVideoPlayer.releasePlayer();
        }
    }

    /**
     * Plays on a current player that is paused.
     */
    public void resumeVideoPlayer() {
        if (mVideoPlayer == null) {
            return;
        }
        int state = mVideoPlayer.getState();
        if (state == VideoPlayer.STATE_PAUSED || state == VideoPlayer.STATE_BUFFERING_PAUSED) {
            mVideoPlayer.restart();
        }
    }

    public void releaseVideoPlayer() {
        if (mVideoPlayer != null) {
            mVideoPlayer.releasePlayer();
            mVideoPlayer = null;
        }
    }

    /**
     * A back press leaves full screen when the current player is in it.
     *
     * @return true when the back press was used
     */
    public boolean onBackPressed() {
        return mVideoPlayer != null && mVideoPlayer.exitFullScreen();
    }
}
