package com.solnorio.remotecamera.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Counterpart of CenterTextView for top and bottom compound drawables: the drawable and the text
 * are centered together vertically. Without them the text is simply centered.
 */
public class CenterTextView2 extends AppCompatTextView {

    public CenterTextView2(Context context) {
        super(context);
    }

    public CenterTextView2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CenterTextView2(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Drawable[] drawables = getCompoundDrawables();
        // Indices 1 and 3 are the top and bottom compound drawables.
        Drawable drawableTop = drawables[1];
        Drawable drawableBottom = drawables[3];
        float textHeight = getLineHeight() * Math.max(1, getLineCount());

        if (drawableTop != null) {
            // Drawable and text start at the top, then the canvas is shifted down by half the
            // free height.
            setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL);
            float totalHeight = drawableTop.getIntrinsicHeight() + getCompoundDrawablePadding() + textHeight;
            if (getHeight() - totalHeight > 0) {
                canvas.translate(0, (getHeight() - totalHeight - getPaddingTop() - getPaddingBottom()) / 2);
            }
        }

        if (drawableBottom != null) {
            setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
            float totalHeight = textHeight + getCompoundDrawablePadding() + drawableBottom.getIntrinsicHeight();
            if (getHeight() - totalHeight > 0) {
                // The negative shift moves bottom-aligned content back toward the middle.
                canvas.translate(0, -(getHeight() - totalHeight - getPaddingTop() - getPaddingBottom()) / 2);
            }
        }

        if (drawableTop == null && drawableBottom == null) {
            setGravity(Gravity.CENTER);
        }

        super.onDraw(canvas);
    }
}
