/*
 * Non-cancelable download-style dialog with a title, a progress bar, progress text and one button.
 * getNewDialog only constructs it, so initDialog must run next: it inflates the layout, binds the
 * view fields and adds the content, and every setter depends on those fields. The setters return
 * this so calls can be chained. The button does nothing unless setCancelListener supplies a
 * handler.
 */
package com.solnorio.remotecamera.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solnorio.remotecamera.MyApp;
import com.solnorio.remotecamera.R;
import com.solnorio.remotecamera.ui.widget.CenterTextView2;
import com.solnorio.remotecamera.utils.AppUtils;
import com.solnorio.remotecamera.utils.ScreenUtils;

public class ProgressDialog extends Dialog {

    private static final String TAG = "ProgressDialog";
    @BindView(R.id.download_title_tv)
    TextView mDownloadTitleTv;
    @BindView(R.id.download_progress_bar)
    ProgressBar mDownloadProgressBar;
    @BindView(R.id.progress_tv)
    CenterTextView2 mProgressTv;
    @BindView(R.id.cancel_tv)
    TextView mCancelTv;

    private ProgressDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    public static ProgressDialog getNewDialog(Activity activity) {
        return new ProgressDialog(activity, R.style.Dialog);
    }

    public ProgressDialog initDialog() {
        View vDialog = LayoutInflater.from(MyApp.getContext()).inflate(R.layout.dialog_download, null);
        // Binds directly from the inflated view, so the fields are set even before addContentView
        // runs.
        ButterKnife.bind(this, vDialog);
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        // 85% of the display width, e.g. 1080 px gives 918 px.
        lp.width = (int) (ScreenUtils.getDisPlayWidth(MyApp.getContext()) * 0.85);
        addContentView(vDialog, lp);
        // Together with onBackPressed, this means neither the back key nor a tap outside can close
        // the dialog; only dismiss closes it.
        setCancelable(false);
        return this;
    }

    public ProgressDialog setProgressTv(String progress) {
        // A null value leaves the current text unchanged.
        if (progress != null) {
            mProgressTv.setText(progress);
        }
        return this;
    }

    public ProgressDialog setProgressTv(int textResId) {
        mProgressTv.setText(textResId);
        return this;
    }

    /**
     * Set the max before the progress, because setProgress clamps to the current max. For example,
     * with the default max of 100, setProgress(150) shows a full bar.
     */
    public ProgressDialog setMax(int max) {
        mDownloadProgressBar.setMax(max);
        return this;
    }

    public ProgressDialog setProgress(int progress) {
        mDownloadProgressBar.setProgress(progress);
        return this;
    }

    public ProgressDialog setTitle(String title) {
        mDownloadTitleTv.setText(title);
        return this;
    }

    public ProgressDialog setTitleColor(int colorId) {
        mDownloadTitleTv.setTextColor(AppUtils.getColor(colorId));
        return this;
    }

    public ProgressDialog setBtnText(String btnText) {
        mCancelTv.setText(btnText);
        return this;
    }

    public ProgressDialog setBtnText(int id) {
        mCancelTv.setText(id);
        return this;
    }

    /**
     * This listener is the button's only action, so it must call dismiss itself if the dialog
     * should close.
     */
    public ProgressDialog setCancelListener(View.OnClickListener listener) {
        mCancelTv.setOnClickListener(listener);
        return this;
    }

    @Override
    public void onBackPressed() {
        return;
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }
}
