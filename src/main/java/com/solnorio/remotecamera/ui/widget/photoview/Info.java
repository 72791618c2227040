package com.solnorio.remotecamera.ui.widget.photoview;

import android.graphics.RectF;

/**
 * Snapshot of where a PhotoView and the image it shows sat on screen, taken by
 * PhotoView.getInfo(). Another PhotoView animates its image out of these bounds (animaFrom) or
 * back into them (animaTo).
 */
public class Info {
    /**
     * The view's bounds, in screen coordinates.
     */
    final RectF mRect = new RectF();
    /**
     * The bounds of the drawn image, in screen coordinates. With a cropping scale type this is
     * larger than mRect.
     */
    final RectF mImgRect = new RectF();

    Info(RectF rect, RectF imgRect) {
        mRect.set(rect);
        mImgRect.set(imgRect);
    }
}
