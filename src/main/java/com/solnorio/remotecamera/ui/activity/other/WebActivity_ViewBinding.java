/*
 * Links WebActivity to its layout: it looks up the toolbar, progress bar, web view, error text,
 * error panel and swipe layout into the activity's fields. The error panel is the one view that is
 * both a field and a click target, and its click calls onViewClicked to reload the page. unbind
 * detaches that listener and clears all the fields.
 */
package com.solnorio.remotecamera.ui.activity.other;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solnorio.remotecamera.R;
import com.solnorio.remotecamera.ui.widget.ToolBar;
import com.solnorio.remotecamera.ui.widget.XWebView;

public class WebActivity_ViewBinding implements Unbinder {

    private WebActivity target;
    /**
     * Kept so unbind can remove the panel's listener; it is the only clickable view this binding
     * holds.
     */
    private View webErrorHintView;

    public WebActivity_ViewBinding(WebActivity target) {
        // Searches the whole window's decor view, so the ids must be present in the activity's
        // content.
        this(target, target.getWindow().getDecorView());
    }

    public WebActivity_ViewBinding(final WebActivity target, View source) {
        this.target = target;

        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", ToolBar.class);
        target.mWebProgressBar = Utils.findRequiredViewAsType(source, R.id.web_progress_bar, "field 'mWebProgressBar'", ProgressBar.class);
        target.mWebView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'mWebView'", XWebView.class);
        target.mWebErrorText = Utils.findRequiredViewAsType(source, R.id.web_error_text, "field 'mWebErrorText'", TextView.class);
        // The panel is looked up once as a plain View and then cast to FrameLayout, so one view
        // serves as both the mWebErrorHint field and the click target.
        webErrorHintView = Utils.findRequiredView(source, R.id.web_error_hint, "field 'mWebErrorHint' and method 'onViewClicked'");
        target.mWebErrorHint = Utils.castView(webErrorHintView, R.id.web_error_hint, "field 'mWebErrorHint'", FrameLayout.class);
        // Debouncing drops a repeated tap while one is being handled, so a double tap does not
        // start two reloads at once.
        webErrorHintView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked();
            }
        });
        target.mSwipeLayout = Utils.findRequiredViewAsType(source, R.id.swipe_layout, "field 'mSwipeLayout'", SwipeRefreshLayout.class);
    }

    @Override
    public void unbind() {
        WebActivity target = this.target;
        // A second unbind call throws here, because target is already null after the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mToolbar = null;
        target.mWebProgressBar = null;
        target.mWebView = null;
        target.mWebErrorText = null;
        target.mWebErrorHint = null;
        target.mSwipeLayout = null;

        // The listener is detached first so the panel no longer holds the anonymous class that
        // refers back to the activity.
        webErrorHintView.setOnClickListener(null);
        webErrorHintView = null;
    }
}
