/*
 * Text view that keeps a single side drawable and its text centred as one block. It picks start or
 * end gravity, then translates the canvas by half the spare width. With no side drawable, or with
 * both, it uses plain centre gravity.
 */
package com.solnorio.remotecamera.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

public class CenterTextView extends AppCompatTextView {

    public CenterTextView(Context context) {
        super(context);
    }

    public CenterTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CenterTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Drawable[] drawables = getCompoundDrawables();
        Drawable drawableLeft = drawables[0];
        Drawable drawableRight = drawables[2];
        // Measures the whole text as one unbroken line, so wrapped text is counted at its full
        // width.
        float textWidth = getPaint().measureText(getText().toString());

        if (drawableLeft != null && drawableRight == null) {
            // 重新设置居中样式  ，使用默认居中样式的话。文字还是在靠近中间的位置，所以通过translation让文字以中间偏左的方式居中
            setGravity(Gravity.START | Gravity.CENTER);
            // 计算总宽度(中间距为默认值)
            float totalWidth = getCompoundDrawablePadding() + textWidth + drawableLeft.getIntrinsicWidth();
            // Example: width 200, no padding, icon 24, gap 8 and text 80 give a total of 112 and a
            // shift of 44 px to the right.
            if (getWidth() - totalWidth > 0) {
                //对中间距进行一半的偏移，通过translation实现，效果上类似于Gravity Center
                canvas.translate((getWidth() - totalWidth - getPaddingRight() - getPaddingLeft()) / 2, 0);
            }
        }

        // Mirror of the left case: end gravity pushes the block right, so the canvas moves left by
        // the same half of the spare width.
        if (drawableRight != null && drawableLeft == null) {
            setGravity(Gravity.END | Gravity.CENTER);
            float totalWidth = textWidth + getCompoundDrawablePadding() + drawableRight.getIntrinsicWidth();
            if (getWidth() - totalWidth > 0) {
                canvas.translate(-(getWidth() - totalWidth - getPaddingRight() - getPaddingLeft()) / 2, 0);
            }
        }

        //如果没有左右图标，或左右都有，直接居中
        if ((drawableRight == null) == (drawableLeft == null)) {
            setGravity(Gravity.CENTER);
        }

        super.onDraw(canvas);
    }
}
