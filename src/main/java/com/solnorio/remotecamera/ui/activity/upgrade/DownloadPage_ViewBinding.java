/*
 * Wires DownloadPage to its layout. The constructor finds each view by id, stores it in the page's
 * fields and routes clicks on the cancel and next buttons to onViewClicked; unbind later clears
 * those fields and listeners. Both click views are kept so that unbind can detach their listeners.
 */
package com.solnorio.remotecamera.ui.activity.upgrade;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solnorio.remotecamera.R;
import com.solnorio.remotecamera.ui.widget.CenterTextView2;

public class DownloadPage_ViewBinding implements Unbinder {
    private DownloadPage target;

    private View cancelBtnClickView;
    private View nextBtnClickView;

    public DownloadPage_ViewBinding(DownloadPage target) {
        // Uses the page as both the binding target and the view searched for ids.
        this(target, target);
    }

    public DownloadPage_ViewBinding(final DownloadPage target, View source) {
        this.target = target;

        // Each required lookup throws when the id is missing from the layout or the view has
        // another type, so the layout must contain all seven ids.
        target.mDownloadProgressBar = Utils.findRequiredViewAsType(source, R.id.download_progress_bar, "field 'mDownloadProgressBar'", ProgressBar.class);
        target.mProgressTv = Utils.findRequiredViewAsType(source, R.id.progress_tv, "field 'mProgressTv'", CenterTextView2.class);
        target.mDownloadStateTv = Utils.findRequiredViewAsType(source, R.id.download_state_tv, "field 'mDownloadStateTv'", TextView.class);
        View view = Utils.findRequiredView(source, R.id.cancel_btn, "field 'mCancelBtn' and method 'onViewClicked'");
        target.mCancelBtn = Utils.castView(view, R.id.cancel_btn, "field 'mCancelBtn'", Button.class);
        cancelBtnClickView = view;
        // The debouncing listener ignores a click that follows too quickly after one it has just
        // handled, then passes the view to onViewClicked, which branches on its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.next_btn, "field 'mNextBtn' and method 'onViewClicked'");
        target.mNextBtn = Utils.castView(view, R.id.next_btn, "field 'mNextBtn'", Button.class);
        nextBtnClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.mUpgradeIcon = Utils.findRequiredViewAsType(source, R.id.upgrade_icon, "field 'mUpgradeIcon'", ImageView.class);
        target.mCurSsidTv = Utils.findRequiredViewAsType(source, R.id.cur_ssid_tv, "field 'mCurSsidTv'", TextView.class);
    }

    @Override
    public void unbind() {
        DownloadPage target = this.target;
        // A second unbind throws instead of clearing the fields twice; clearing target first is
        // what makes that check hold.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mDownloadProgressBar = null;
        target.mProgressTv = null;
        target.mDownloadStateTv = null;
        target.mCancelBtn = null;
        target.mNextBtn = null;
        target.mUpgradeIcon = null;
        target.mCurSsidTv = null;

        // Detaching the listeners stops later clicks from reaching a page whose fields are now
        // null.
        cancelBtnClickView.setOnClickListener(null);
        cancelBtnClickView = null;
        nextBtnClickView.setOnClickListener(null);
        nextBtnClickView = null;
    }
}
