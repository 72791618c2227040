package com.solnorio.remotecamera.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * WebView inside a SwipeRefreshLayout: pull-to-refresh is enabled only while the page is
 * scrolled to its top, so scrolling the page up does not trigger a refresh.
 */
public class XWebView extends WebView {

    private SwipeRefreshLayout mSwipeRefreshLayout;

    public XWebView(Context context) {
        super(context);
    }

    public XWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public XWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setSwipeRefreshLayout(SwipeRefreshLayout swipeRefreshLayout) {
        mSwipeRefreshLayout = swipeRefreshLayout;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (mSwipeRefreshLayout != null) {
            mSwipeRefreshLayout.setEnabled(t == 0);
        }
    }
}
