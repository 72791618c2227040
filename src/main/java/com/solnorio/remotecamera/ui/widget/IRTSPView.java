/*
 * Contract for a stream playback view. Callers start, stop, force, resume and release playback,
 * toggle audio, and switch between connected and disconnected views. They can also query play,
 * buffering and full-screen state, leave full screen, show recording and SD-card state, and
 * receive clicks as an int code.
 */
package com.solnorio.remotecamera.ui.widget;

import android.graphics.Rect;
import android.widget.FrameLayout;

public interface IRTSPView {
    interface OnRTSPViewClickListener {
        void onClick(int what);
    }

    void setRecordState(boolean isRecord);

    /**
     * true: an SD card is inserted.
     */
    void setSDCardState(boolean isInserted);

    void setSpaceView(FrameLayout spaceView, Rect rect);

    void setOnViewClickListener(OnRTSPViewClickListener listener);

    int getPlayState();

    void startPlay();

    void stopPlay(boolean isResumePlay);

    void startForcePlay();

    void resumePlay();

    void releasePlay();

    void onStreamViewEvent(int event);

    void changeAudioState(boolean isOpen);

    void showDisConnectView();

    void showConnectView();

    boolean isPlaying();

    boolean isFullScreen();

    boolean isBuffering();

    void exitFullScreen();

    boolean isResumePlay();
}
