/*
 * Image view that draws a progress ring over its image. setMax and setProgress set the fraction,
 * and onDraw sweeps a clockwise arc from the top. setProgressMax fills the value but turns the
 * ring off, as setProgressEnable(false) does.
 */
package com.solnorio.remotecamera.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.solnorio.remotecamera.R;
import com.solnorio.remotecamera.utils.AppUtils;
import com.solnorio.remotecamera.utils.ScreenUtils;

public class CircleProgressView extends AppCompatImageView {

    private static final String TAG = "CircleProgressView";
    private RectF oval;
    //设置画笔进度可见性
    private boolean mProgressEnable = true;
    /**
     * Denominator for the sweep; it must be non-zero to give a finite angle.
     */
    private long mMax = 100;
    private long mProgress;
    private Paint paint;

    private CircleProgressView(Context context) {
        super(context);
        paint = new Paint();
    }

    public CircleProgressView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        paint = new Paint();
    }

    public void setProgressEnable(boolean enable) {
        mProgressEnable = enable;
    }

    public boolean isProgressEnable() {
        return mProgressEnable;
    }

    public void setMax(long max) {
        mMax = max;
    }

    /**
     * Redraws at once. There is no clamping, so a value above mMax sweeps 360 degrees or more and
     * drawArc draws a full ring.
     */
    public void setProgress(long progress) {
        mProgress = progress;
        invalidate();
    }

    public void setProgressMax() {
        mProgress = mMax;
        mProgressEnable = false;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The oval is computed once, on the first draw, from the size at that time, and is not
        // rebuilt if the view is later resized.
        if (oval == null) {
            int width = (getRight() - getLeft());
            // The centre comes from the view's width and height; e.g. 100 x 100 px with 1.5 dp as
            // 3 px gives centerX 50 and centerY 48.5.
            int height = (getBottom() - getTop() - ScreenUtils.dip2px(1.5f));
            float centerX = width / 2.0f;
            float centerY = height / 2.0f;
            // Example: a 100 x 100 px view, with 12 dp as 24 px, gives a radius of 38, so the oval
            // spans 12 to 88 across and 10.5 to 86.5 down.
            float radius = (getBottom() - getTop() - ScreenUtils.dip2px(12)) / 2.0f;

            oval = new RectF((centerX - radius), (centerY - radius), (centerX + radius), (centerY + radius));
        }
        //圆环
        if (mProgressEnable) {
            // Example: progress 25 of 100 gives 90 degrees, drawn from -90 (twelve o'clock)
            // clockwise to three o'clock.
            float degrees = mProgress * 360.0f / mMax;
            paint.setColor(AppUtils.getColor(R.color.blue_tab));
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(ScreenUtils.dip2px(5));
            paint.setAntiAlias(true);
            canvas.drawArc(oval, -90, degrees, false, paint);
        }
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
    }

}
