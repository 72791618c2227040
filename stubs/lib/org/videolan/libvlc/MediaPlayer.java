/*
 * Stand-in for org.videolan.libvlc.MediaPlayer (not available here: the real libvlc is a native
 * player that cannot load on the JVM). It decodes nothing; it only moves through the player
 * states and posts the events VLCRTSPView listens for.
 */
package org.videolan.libvlc;

import android.os.Handler;
import android.os.Looper;
import android.view.SurfaceView;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * play() goes to Playing at once and posts Opening, Playing and (with a view attached) Vout;
 * stop() posts Stopped. Events and vout callbacks arrive on the main thread, each going to the
 * listener that was set when it was posted.
 */
public class MediaPlayer {

    /**
     * A player event; type is one of the constants (libvlc's values).
     */
    public static class Event {
        public static final int Opening = 0x102;
        public static final int Playing = 0x104;
        public static final int Stopped = 0x106;
        public static final int EncounteredError = 0x10a;
        public static final int Vout = 0x112;

        public final int type;

        protected Event(int type) {
            this.type = type;
        }
    }

    public interface EventListener {
        void onEvent(Event event);
    }

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final VLCVout mVout = new VLCVout();
    private volatile EventListener mEventListener;
    private Media mMedia;
    private boolean mPlaying;
    private boolean mReleased;

    public MediaPlayer(LibVLC libVLC) {
    }

    public IVLCVout getVLCVout() {
        return mVout;
    }

    public synchronized void setMedia(Media media) {
        mMedia = media;
    }

    public void setEventListener(EventListener listener) {
        mEventListener = listener;
    }

    public synchronized void play() {
        if (mReleased || mMedia == null || mPlaying) return;
        mPlaying = true;
        postEvent(Event.Opening);
        postEvent(Event.Playing);
        if (mVout.areViewsAttached()) postEvent(Event.Vout);
    }

    public synchronized void stop() {
        if (!mPlaying) return;
        mPlaying = false;
        postEvent(Event.Stopped);
    }

    /**
     * Stops, detaches the views and drops the listener; events already posted still arrive.
     */
    public synchronized void release() {
        if (mReleased) return;
        stop();
        mVout.detachViews();
        mEventListener = null;
        mReleased = true;
    }

    private void postEvent(int type) {
        final EventListener listener = mEventListener;
        if (listener == null) return;
        final Event event = new Event(type);
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                listener.onEvent(event);
            }
        });
    }

    /**
     * The video output: keeps the view and tells its callbacks on attach and detach.
     */
    private class VLCVout implements IVLCVout {
        private final List<Callback> mCallbacks = new CopyOnWriteArrayList<>();
        private volatile SurfaceView mVideoView;
        private volatile boolean mAttached;
        private int mWidth;
        private int mHeight;

        @Override
        public void setVideoView(SurfaceView videoSurfaceView) {
            mVideoView = videoSurfaceView;
        }

        @Override
        public void attachViews() {
            if (mVideoView == null || mAttached) return;
            mAttached = true;
            for (final Callback callback : mCallbacks) {
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        callback.onSurfacesCreated(VLCVout.this);
                    }
                });
            }
        }

        @Override
        public void detachViews() {
            if (!mAttached) return;
            mAttached = false;
            for (final Callback callback : mCallbacks) {
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        callback.onSurfacesDestroyed(VLCVout.this);
                    }
                });
            }
        }

        @Override
        public boolean areViewsAttached() {
            return mAttached;
        }

        @Override
        public void setWindowSize(int width, int height) {
            mWidth = width;
            mHeight = height;
        }

        @Override
        public void addCallback(Callback callback) {
            if (!mCallbacks.contains(callback)) mCallbacks.add(callback);
        }
    }
}
