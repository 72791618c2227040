/*
 * Base screen that shows a single web page whose title and URL come from subclasses. The page is
 * loaded again on every resume, every pull to refresh and every tap on the error panel, and each
 * load goes through sendWebUrl. Two inner clients drive the visible state: the chrome client moves
 * the progress bar, and the page client swaps between the web view and the error panel and ends
 * the refresh animation.
 */
package com.solnorio.remotecamera.ui.activity.other;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.solnorio.remotecamera.R;
import com.solnorio.remotecamera.ui.activity.BaseActivity;
import com.solnorio.remotecamera.ui.widget.ToolBar;
import com.solnorio.remotecamera.ui.widget.XWebView;
import com.solnorio.remotecamera.utils.AppUtils;
import com.solnorio.remotecamera.utils.Log;

public abstract class WebActivity extends BaseActivity {

    private static final String TAG = "WebActivity";

    @BindView(R.id.toolbar)
    ToolBar mToolbar;
    @BindView(R.id.web_progress_bar)
    ProgressBar mWebProgressBar;
    @BindView(R.id.web_view)
    XWebView mWebView;
    @BindView(R.id.web_error_text)
    TextView mWebErrorText;
    @BindView(R.id.swipe_layout)
    SwipeRefreshLayout mSwipeLayout;
    @BindView(R.id.web_error_hint)
    FrameLayout mWebErrorHint;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_view);

        mToolbar.setOnClickLeftBtnListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        mToolbar.setTitle(getToolBarTitle());

        // Passing the swipe layout to the web view lets XWebView work with pull to refresh; that
        // behaviour lives in XWebView.
        mWebView.setSwipeRefreshLayout(mSwipeLayout);
        mSwipeLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                sendWebUrl(getUrl());
            }
        });
        mSwipeLayout.setColorSchemeColors(AppUtils.getColor(R.color.theme_blue));
    }

    /**
     * Called once in onCreate, so a title change after that is not shown.
     */
    abstract String getToolBarTitle();

    /**
     * Called on every load, so subclasses may return a different URL once their data arrives;
     * returning null skips the load.
     */
    abstract String getUrl();

    @Override
    protected void onResume() {
        super.onResume();

        // Loading on resume, not in onCreate, means returning to this screen always reloads the
        // page.
        sendWebUrl(getUrl());
    }

    private void sendWebUrl(String url) {
        // A null URL leaves the current page and the error panel as they were, and ends a pull
        // to refresh.
        if (url == null) {
            mSwipeLayout.setRefreshing(false);
            return;
        }
        mWebErrorHint.setVisibility(View.GONE);
        mWebView.getSettings().setSupportZoom(true);
        // New client instances are installed on every load, so each load starts with the page
        // client's error flag false.
        mWebView.setWebChromeClient(new WebViewChromeClient());
        mWebView.setWebViewClient(new WebViewClient());
        mWebProgressBar.setVisibility(View.VISIBLE);
        mWebView.loadUrl(url);
        // The refresh spinner runs until onPageFinished stops it, even when the load was not
        // started by a pull.
        mSwipeLayout.setRefreshing(true);
    }

    @Override
    protected void onDestroy() {
        // Clients are removed before super.onDestroy so late callbacks cannot reach the activity's
        // views after it is torn down.
        mWebView.setWebChromeClient(null);
        mWebView.setWebViewClient(null);
        super.onDestroy();
    }

    @OnClick(R.id.web_error_hint)
    public void onViewClicked() {
        sendWebUrl(getUrl());
    }

    private class WebViewChromeClient extends WebChromeClient {

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            mWebProgressBar.setProgress(newProgress);
            // The bar is hidden only at exactly 100; it is shown again by the next sendWebUrl.
            if (newProgress == 100) {
                mWebProgressBar.setVisibility(View.GONE);
            }
        }

    }

    private class WebViewClient extends android.webkit.WebViewClient {

        private boolean isError = false;

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Returning true after loading the URL here keeps every link inside this WebView
            // rather than passing it to another app.
            view.loadUrl(url);
            return true;
        }

        @Override
        public void onReceivedError(WebView view, int errorCode,
                                    String description, String failingUrl) {
            // INVISIBLE keeps the web view's space in the layout while the error panel is shown
            // over it.
            mWebView.setVisibility(View.INVISIBLE);
            mWebErrorHint.setVisibility(View.VISIBLE);
            isError = true;
            Log.i(TAG, "onReceivedError");
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            Log.i(TAG, "onPageStarted");
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            Log.i(TAG, "onPageFinished");
            mSwipeLayout.setRefreshing(false);
            // After an error the flag is cleared but the web view stays invisible, so the error
            // panel remains until the user taps it; the next load makes the view visible again
            // only when it finishes without an error.
            if (!isError) {
                mWebView.setVisibility(View.VISIBLE);
            } else {
                isError = false;
            }
        }
    }

}
