/*
 * Radio button that vertically centres its top compound drawable together with one line of text by
 * shifting the whole canvas down before the normal draw. Without a top drawable it draws as usual.
 */
package com.solnorio.remotecamera.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatRadioButton;

public class CenterRadioButton extends AppCompatRadioButton {

    public CenterRadioButton(Context context) {
        super(context);
    }

    public CenterRadioButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CenterRadioButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Drawable[] drawables = getCompoundDrawables();
        // getCompoundDrawables returns left, top, right, bottom, so index 1 is the top drawable.
        Drawable topDrawable = drawables[1];

        if (topDrawable != null) {
            // Height of one line of text, from the paint's ascent to its descent, plus the gap to
            // the drawable.
            float textHeight = getPaint().descent() - getPaint().ascent();
            float drawHeight = textHeight + getCompoundDrawablePadding();

            int width = topDrawable.getIntrinsicWidth();
            int height = topDrawable.getIntrinsicHeight();
            // Shifts the drawable and text down by half the height left over after the drawable
            // and drawHeight, e.g. (100 - 40 - 40) / 2 = 10 px.
            int translationY = (getHeight() - height - (int) drawHeight) / 2;
            // Bounds are reset to the intrinsic size on each draw, so the height used above
            // matches the drawn drawable.
            topDrawable.setBounds(0, 0, width, height);

            // A negative value, when the view is shorter than the content, shifts everything up.
            canvas.translate(0, translationY);
        }
        super.onDraw(canvas);
    }
}
