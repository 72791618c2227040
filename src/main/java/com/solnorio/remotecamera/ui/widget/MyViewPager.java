package com.solnorio.remotecamera.ui.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * ViewPager whose swiping can be switched off: it follows drags only while both setCanTouch and
 * setCanScroll are true (the default). setCurrentItem works either way.
 */
public class MyViewPager extends ViewPager {

    private boolean isCanTouch = true;
    private boolean isCanScroll = true;

    public MyViewPager(Context context) {
        super(context);
    }

    public MyViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCanTouch(boolean canTouch) {
        isCanTouch = canTouch;
    }

    public void setCanScroll(boolean canScroll) {
        isCanScroll = canScroll;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return isCanTouch && isCanScroll && super.onInterceptTouchEvent(ev);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return isCanTouch && isCanScroll && super.onTouchEvent(ev);
    }
}
