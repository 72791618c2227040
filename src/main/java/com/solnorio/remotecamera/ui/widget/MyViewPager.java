package com.solnorio.remotecamera.ui.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * ViewPager whose swiping can be switched off: it follows drags only while both setScanTouch and
 * setScanScroll are true (the default). setCurrentItem works either way.
 */
public class MyViewPager extends ViewPager {

    private boolean isScanTouch = true;
    private boolean isScanScroll = true;

    public MyViewPager(Context context) {
        super(context);
    }

    public MyViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setScanTouch(boolean scanTouch) {
        isScanTouch = scanTouch;
    }

    public void setScanScroll(boolean scanScroll) {
        isScanScroll = scanScroll;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return isScanTouch && isScanScroll && super.onInterceptTouchEvent(ev);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return isScanTouch && isScanScroll && super.onTouchEvent(ev);
    }
}
