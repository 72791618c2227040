package com.solnorio.remotecamera.ui.widget.photoview;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * ImageView that places its image with a Matrix. When scaling is enabled it zooms by pinch and
 * double tap and pans while zoomed; a single tap is a click and a long press a long click. It can
 * also move its image out of, or back into, the bounds another PhotoView recorded in an Info.
 * The scale type set on it only decides how the image is fitted before any zoom.
 */
public class PhotoView extends AppCompatImageView {
    private static final float MAX_SCALE = 4f;
    private static final float DOUBLE_TAP_SCALE = 2.5f;
    private static final int ANIMA_DURING = 300;

    /**
     * Fits the drawable into the view as the scale type asks. These fields are still null while
     * the ImageView constructor runs, which may already set a scale type or a drawable.
     */
    private Matrix mBaseMatrix = new Matrix();
    /**
     * The user's zoom and pan, applied after mBaseMatrix, in content coordinates.
     */
    private Matrix mSuppMatrix = new Matrix();
    private Matrix mDrawMatrix = new Matrix();
    private ScaleType mScaleType;
    private boolean mEnableScale;
    private boolean mChangeSizeInit = true;
    private ScaleGestureDetector mScaleDetector;
    private GestureDetector mGestureDetector;
    /**
     * Bounds to animate from once the view has a size and a drawable.
     */
    private Info mPendingFrom;
    private ValueAnimator mAnimator;
    /**
     * Clip applied while an animation runs, in view coordinates; null otherwise.
     */
    private RectF mClipRect;

    public PhotoView(Context context) {
        this(context, null);
    }

    public PhotoView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PhotoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (mScaleType == null) {
            mScaleType = ScaleType.FIT_CENTER;
        }
        super.setScaleType(ScaleType.MATRIX);
        mScaleDetector = new ScaleGestureDetector(context, new ScaleListener());
        mGestureDetector = new GestureDetector(context, new GestureListener());
        updateBaseMatrix();
    }

    /**
     * Turns pinch, double tap and drag on or off. Turning it off drops any zoom.
     */
    public void setEnableScale(boolean enable) {
        mEnableScale = enable;
        if (!enable) {
            mSuppMatrix.reset();
            applyMatrix();
        }
    }

    /**
     * Whether a change of the view's size drops the user's zoom (true, the default) or keeps it.
     */
    public void setChangeSizeInit(boolean changeSizeInit) {
        mChangeSizeInit = changeSizeInit;
    }

    @Override
    public void setScaleType(ScaleType scaleType) {
        mScaleType = scaleType;
        super.setScaleType(ScaleType.MATRIX);
        if (mBaseMatrix != null) {
            mSuppMatrix.reset();
            updateBaseMatrix();
        }
    }

    @Override
    public ScaleType getScaleType() {
        return mScaleType != null ? mScaleType : super.getScaleType();
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        if (mBaseMatrix != null) {
            mSuppMatrix.reset();
            updateBaseMatrix();
            startPendingAnima();
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (mChangeSizeInit) {
            mSuppMatrix.reset();
        }
        updateBaseMatrix();
        fixTranslation();
        applyMatrix();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        startPendingAnima();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mClipRect != null) {
            canvas.save();
            canvas.clipRect(mClipRect);
            super.onDraw(canvas);
            canvas.restore();
        } else {
            super.onDraw(canvas);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!mEnableScale || mAnimator != null) {
            return super.onTouchEvent(event);
        }
        mScaleDetector.onTouchEvent(event);
        mGestureDetector.onTouchEvent(event);
        // While zoomed, drags pan the image instead of scrolling a parent.
        if (getScale() > 1f && getParent() != null) {
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        return true;
    }

    /**
     * Records where this view and its image are on screen.
     */
    public Info getInfo() {
        int[] loc = new int[2];
        getLocationOnScreen(loc);
        RectF rect = new RectF(loc[0], loc[1], loc[0] + getWidth(), loc[1] + getHeight());
        RectF imgRect = getDisplayRect(currentMatrix());
        imgRect.offset(loc[0], loc[1]);
        return new Info(rect, imgRect);
    }

    /**
     * Grows the image from the bounds in info to its own fitted place, clipped from info's view
     * bounds out to this view's. If this view has no size or no drawable yet, the animation starts
     * as soon as it has both.
     */
    public void animaFrom(Info info) {
        mPendingFrom = info;
        startPendingAnima();
    }

    /**
     * Shrinks the shown image back into the bounds in info, then runs completeCallback and drops
     * the zoom. Without bounds or a laid out view the callback runs at once.
     */
    public void animaTo(Info info, Runnable completeCallback) {
        mPendingFrom = null;
        if (info == null || getWidth() <= 0 || getHeight() <= 0) {
            if (completeCallback != null) {
                completeCallback.run();
            }
            return;
        }
        int[] loc = new int[2];
        getLocationOnScreen(loc);
        RectF toImg = new RectF(info.mImgRect);
        toImg.offset(-loc[0], -loc[1]);
        RectF toClip = new RectF(info.mRect);
        toClip.offset(-loc[0], -loc[1]);
        runAnima(getDisplayRect(currentMatrix()), new RectF(0, 0, getWidth(), getHeight()),
                toImg, toClip, completeCallback);
    }

    private void startPendingAnima() {
        if (mPendingFrom == null || getWidth() <= 0 || getHeight() <= 0 || getDrawable() == null) {
            return;
        }
        Info info = mPendingFrom;
        mPendingFrom = null;
        int[] loc = new int[2];
        getLocationOnScreen(loc);
        RectF fromImg = new RectF(info.mImgRect);
        fromImg.offset(-loc[0], -loc[1]);
        RectF fromClip = new RectF(info.mRect);
        fromClip.offset(-loc[0], -loc[1]);
        mSuppMatrix.reset();
        // A null target means the fitted place, taken each frame, since the loaded image may
        // replace the placeholder while the animation runs.
        runAnima(fromImg, fromClip, null, new RectF(0, 0, getWidth(), getHeight()), null);
    }

    private void runAnima(final RectF fromImg, final RectF fromClip, final RectF toImg,
                          final RectF toClip, final Runnable endCallback) {
        if (mAnimator != null) {
            // The replaced animation's callback is dropped.
            mAnimator.removeAllListeners();
            mAnimator.removeAllUpdateListeners();
            mAnimator.cancel();
        }
        final Matrix animaMatrix = new Matrix();
        final RectF src = new RectF();
        final RectF imgRect = new RectF();
        mClipRect = new RectF(fromClip);
        mAnimator = ValueAnimator.ofFloat(0f, 1f);
        mAnimator.setDuration(ANIMA_DURING);
        mAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float t = (float) animation.getAnimatedValue();
                RectF to = toImg != null ? toImg : getDisplayRect(mBaseMatrix);
                lerp(fromImg, to, t, imgRect);
                lerp(fromClip, toClip, t, mClipRect);
                Drawable d = getDrawable();
                if (d != null && d.getIntrinsicWidth() > 0 && d.getIntrinsicHeight() > 0) {
                    src.set(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
                    imgRect.offset(-getPaddingLeft(), -getPaddingTop());
                    animaMatrix.setRectToRect(src, imgRect, Matrix.ScaleToFit.FILL);
                    setImageMatrix(animaMatrix);
                }
                invalidate();
            }
        });
        mAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                mAnimator = null;
                mClipRect = null;
                if (endCallback != null) {
                    endCallback.run();
                    mSuppMatrix.reset();
                }
                applyMatrix();
                invalidate();
            }
        });
        mAnimator.start();
    }

    private static void lerp(RectF from, RectF to, float t, RectF out) {
        out.set(from.left + (to.left - from.left) * t,
                from.top + (to.top - from.top) * t,
                from.right + (to.right - from.right) * t,
                from.bottom + (to.bottom - from.bottom) * t);
    }

    private int contentWidth() {
        return getWidth() - getPaddingLeft() - getPaddingRight();
    }

    private int contentHeight() {
        return getHeight() - getPaddingTop() - getPaddingBottom();
    }

    private float getScale() {
        float[] values = new float[9];
        mSuppMatrix.getValues(values);
        return values[Matrix.MSCALE_X];
    }

    private Matrix currentMatrix() {
        Matrix m = new Matrix(mBaseMatrix);
        m.postConcat(mSuppMatrix);
        return m;
    }

    /**
     * The drawable's bounds mapped by matrix, in view coordinates. Without a sized drawable this
     * is the content area.
     */
    private RectF getDisplayRect(Matrix matrix) {
        RectF rect = new RectF();
        Drawable d = getDrawable();
        if (d != null && d.getIntrinsicWidth() > 0 && d.getIntrinsicHeight() > 0) {
            rect.set(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
            matrix.mapRect(rect);
        } else {
            rect.set(0, 0, contentWidth(), contentHeight());
        }
        rect.offset(getPaddingLeft(), getPaddingTop());
        return rect;
    }

    /**
     * Fits the drawable into the content area the way ImageView does for mScaleType.
     */
    private void updateBaseMatrix() {
        mBaseMatrix.reset();
        Drawable d = getDrawable();
        int vw = contentWidth();
        int vh = contentHeight();
        if (d != null && vw > 0 && vh > 0 && d.getIntrinsicWidth() > 0 && d.getIntrinsicHeight() > 0) {
            int dw = d.getIntrinsicWidth();
            int dh = d.getIntrinsicHeight();
            float scale;
            switch (mScaleType) {
                case MATRIX:
                    break;
                case CENTER:
                    mBaseMatrix.postTranslate(Math.round((vw - dw) * 0.5f), Math.round((vh - dh) * 0.5f));
                    break;
                case CENTER_CROP:
                    scale = Math.max((float) vw / dw, (float) vh / dh);
                    mBaseMatrix.postScale(scale, scale);
                    mBaseMatrix.postTranslate(Math.round((vw - dw * scale) * 0.5f),
                            Math.round((vh - dh * scale) * 0.5f));
                    break;
                case CENTER_INSIDE:
                    scale = Math.min(1f, Math.min((float) vw / dw, (float) vh / dh));
                    mBaseMatrix.postScale(scale, scale);
                    mBaseMatrix.postTranslate(Math.round((vw - dw * scale) * 0.5f),
                            Math.round((vh - dh * scale) * 0.5f));
                    break;
                default:
                    RectF src = new RectF(0, 0, dw, dh);
                    RectF dst = new RectF(0, 0, vw, vh);
                    mBaseMatrix.setRectToRect(src, dst, toScaleToFit(mScaleType));
                    break;
            }
        }
        applyMatrix();
    }

    private static Matrix.ScaleToFit toScaleToFit(ScaleType scaleType) {
        switch (scaleType) {
            case FIT_XY:
                return Matrix.ScaleToFit.FILL;
            case FIT_START:
                return Matrix.ScaleToFit.START;
            case FIT_END:
                return Matrix.ScaleToFit.END;
            default:
                return Matrix.ScaleToFit.CENTER;
        }
    }

    /**
     * Shows base then zoom, unless an animation owns the matrix.
     */
    private void applyMatrix() {
        if (mAnimator != null) {
            return;
        }
        mDrawMatrix.set(mBaseMatrix);
        mDrawMatrix.postConcat(mSuppMatrix);
        setImageMatrix(mDrawMatrix);
    }

    /**
     * Keeps a zoomed image over the view: centred on an axis where it is smaller than the view,
     * with no gap at the edges where it is larger. At or below the fitted size the zoom is dropped.
     */
    private void fixTranslation() {
        if (getScale() <= 1f) {
            mSuppMatrix.reset();
            return;
        }
        RectF rect = getDisplayRect(currentMatrix());
        rect.offset(-getPaddingLeft(), -getPaddingTop());
        float vw = contentWidth();
        float vh = contentHeight();
        float dx;
        float dy;
        if (rect.width() <= vw) {
            dx = (vw - rect.width()) / 2 - rect.left;
        } else if (rect.left > 0) {
            dx = -rect.left;
        } else if (rect.right < vw) {
            dx = vw - rect.right;
        } else {
            dx = 0;
        }
        if (rect.height() <= vh) {
            dy = (vh - rect.height()) / 2 - rect.top;
        } else if (rect.top > 0) {
            dy = -rect.top;
        } else if (rect.bottom < vh) {
            dy = vh - rect.bottom;
        } else {
            dy = 0;
        }
        mSuppMatrix.postTranslate(dx, dy);
    }

    private class ScaleListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {
        @Override
        public boolean onScale(ScaleGestureDetector detector) {
            float scale = getScale();
            float factor = detector.getScaleFactor();
            if (scale * factor > MAX_SCALE) {
                factor = MAX_SCALE / scale;
            }
            mSuppMatrix.postScale(factor, factor,
                    detector.getFocusX() - getPaddingLeft(), detector.getFocusY() - getPaddingTop());
            fixTranslation();
            applyMatrix();
            return true;
        }
    }

    private class GestureListener extends GestureDetector.SimpleOnGestureListener {
        @Override
        public boolean onDown(MotionEvent e) {
            return true;
        }

        @Override
        public boolean onSingleTapConfirmed(MotionEvent e) {
            return performClick();
        }

        @Override
        public void onLongPress(MotionEvent e) {
            performLongClick();
        }

        @Override
        public boolean onDoubleTap(MotionEvent e) {
            if (getScale() > 1f) {
                mSuppMatrix.reset();
            } else {
                mSuppMatrix.postScale(DOUBLE_TAP_SCALE, DOUBLE_TAP_SCALE,
                        e.getX() - getPaddingLeft(), e.getY() - getPaddingTop());
                fixTranslation();
            }
            applyMatrix();
            return true;
        }

        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
            if (getScale() <= 1f || mScaleDetector.isInProgress()) {
                return false;
            }
            mSuppMatrix.postTranslate(-distanceX, -distanceY);
            fixTranslation();
            applyMatrix();
            return true;
        }
    }
}
