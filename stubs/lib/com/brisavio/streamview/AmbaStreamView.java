/*
 * Stand-in for com.brisavio.streamview.AmbaStreamView, the camera vendor's native stream renderer
 * (not available here): a GL surface view with the members RTSPView calls that draws nothing.
 */
package com.brisavio.streamview;

import android.content.Context;
import android.opengl.GLSurfaceView;
import android.util.AttributeSet;

/**
 * Renderer view for the AmbaStreamSource live stream. No renderer is set, so the render mode is
 * only kept and start/stop only mark whether the stream is shown.
 */
public class AmbaStreamView extends GLSurfaceView {
    private int mRenderMode = RENDERMODE_CONTINUOUSLY;
    private float mDensity = 1f;
    private boolean mStarted;

    public AmbaStreamView(Context context) {
        super(context);
    }

    public AmbaStreamView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setRendererDensity(float density) {
        mDensity = density;
    }

    @Override
    public void setRenderMode(int renderMode) {
        mRenderMode = renderMode;
    }

    @Override
    public int getRenderMode() {
        return mRenderMode;
    }

    public void start() {
        mStarted = true;
    }

    public void stop() {
        mStarted = false;
    }
}
