/*
 * Stand-in for org.videolan.libvlc.IVLCVout (not available here): the members VLCRTSPView calls.
 */
package org.videolan.libvlc;

import android.view.SurfaceView;

/**
 * The video output of a MediaPlayer: the view it draws into and the callbacks told when that
 * view is attached or detached.
 */
public interface IVLCVout {

    interface Callback {
        void onSurfacesCreated(IVLCVout vlcVout);

        void onSurfacesDestroyed(IVLCVout vlcVout);
    }

    void setVideoView(SurfaceView videoSurfaceView);

    void attachViews();

    void detachViews();

    boolean areViewsAttached();

    void setWindowSize(int width, int height);

    void addCallback(Callback callback);
}
