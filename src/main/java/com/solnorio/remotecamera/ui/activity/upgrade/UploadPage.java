/*
 * Shows the progress of a firmware or data upload, picked by mUpdateType, and turns presenter
 * callbacks into on-screen state and dialogs. The presenter arrives through setPresenter and is
 * started by show(). It then drives startUpload, updateProgress, verifyMD5 and one of
 * uploadSuccess, uploadFailed, errorHintBreak or deviceIsLatest. The static isInUploadPage flag is
 * set while the page is shown or uploading, and cleared on hide, failure, success or confirmed
 * exit. mHintDialog holds the dialog this page opened last; each method dismisses it before
 * opening another.
 */
package com.solnorio.remotecamera.ui.activity.upgrade;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solnorio.remotecamera.R;
import com.solnorio.remotecamera.model.ActivityMsg;
import com.solnorio.remotecamera.model.net.UploadInfo;
import com.solnorio.remotecamera.presenter.contract.UpgradeContract;
import com.solnorio.remotecamera.ui.dialog.DialogHelper;
import com.solnorio.remotecamera.ui.dialog.HintDialog;
import com.solnorio.remotecamera.utils.AppUtils;
import com.solnorio.remotecamera.utils.Log;

import org.greenrobot.eventbus.EventBus;

public class UploadPage extends BasePage implements
        UpgradeContract.UpLoadView {

    private static final String TAG = "UploadPage";

    /**
     * Static, so it can be read without an instance; every code path that leaves the page through
     * hide, failure, success or confirmed exit resets it to false.
     */
    public static boolean isInUploadPage = false;

    @BindView(R.id.upload_progress_bar)
    ProgressBar uploadProgressBar;

    @BindView(R.id.progress_tv)
    TextView progressTv;

    @BindView(R.id.upload_state_tv)
    TextView uploadStateTv;

    @BindView(R.id.upload_icon)
    ImageView uploadIcon;

    @BindView(R.id.upload_hint_tv)
    TextView uploadHintTv;

    @BindView(R.id.upload_power_hint)
    TextView uploadPowerTv;

    /**
     * Must be set through setPresenter before show(); uploadFailed, deviceIsLatest and exitPage
     * call into it directly.
     */
    private UpgradeContract.UploadPresenter mPresenter;

    private HintDialog mHintDialog;

    public UploadPage(Activity activity, int updateType) {
        super(activity, updateType);
    }

    @Override
    protected void initView(Context context) {
        // Passing this as root inflates the layout into the page itself, and the returned view is
        // the page, so binding below finds its own children.
        View view = View.inflate(context, R.layout.page_upload, this);

        // Fills the @BindView fields; everything below touches them, so this must come first.
        ButterKnife.bind(view);
        if (mUpdateType == UPDATE_FIRMWARE) {
            mActivity.mToolbar.setTitle(getString(R.string.update_firmware));
            uploadIcon.setImageResource(R.mipmap.icon_upload_d);
        } else {
            mActivity.mToolbar.setTitle(getString(R.string.update_data));
            uploadIcon.setImageResource(R.mipmap.icon_upload_d);
        }

        // The bar's real maximum arrives later through startUpload; until then it starts empty.
        uploadProgressBar.setProgress(0);
        progressTv.setText("0%");
    }

    @Override
    public void show() {
        super.show();
        Log.i(TAG, "show");
        Log.i(TAG, "show traces:" + android.util.Log.getStackTraceString(new Throwable()));
        // The toolbar belongs to the activity and other pages retitle it, so the title is set
        // again each time this page is shown.
        if (mUpdateType == UPDATE_FIRMWARE) {
            mActivity.mToolbar.setTitle(getString(R.string.update_firmware));
        } else {
            mActivity.mToolbar.setTitle(getString(R.string.update_data));
        }
        // Without a presenter only an error is logged, and no upload begins.
        if (mPresenter != null) {
            mPresenter.start();
        } else {
            Log.e(TAG, "uploadpage mPresenter==null");
        }
        isInUploadPage = true;
    }

    @Override
    public void hide() {
        // Closes any tracked dialog so it does not stay on screen over the next page.
        if (mHintDialog != null) {
            mHintDialog.dismiss();
            mHintDialog = null;
        }
        isInUploadPage = false;
        super.hide();
    }

    @Override
    public void startUpload(int length) {
        // The length becomes the bar maximum, so later updateProgress positions use the same
        // units, e.g. length 2000 and pos 500 fill a quarter of the bar.
        uploadProgressBar.setMax(length);
        uploadProgressBar.setProgress(0);
        progressTv.setText("0%");
        isInUploadPage = true;
        if (mUpdateType == UPDATE_FIRMWARE) {
            mActivity.mToolbar.setTitle(getString(R.string.update_firmware));
            uploadStateTv.setText(R.string.firmware_uploading);
            uploadHintTv.setText(R.string.firmware_upload_hint);
        } else {
            mActivity.mToolbar.setTitle(getString(R.string.update_data));
            uploadStateTv.setText(R.string.data_uploading);
            uploadHintTv.setText(R.string.data_upload_hint);
        }
        uploadPowerTv.setText(R.string.Do_not_turn_off_your_phone_or_unplug_the_iBOX_COMBO_from_the_power_source);
    }

    @Override
    public void uploadFailed(String reason) {
        // An error that arrives after the presenter already reports STATE_UPLOADED is ignored, so
        // a finished upload never shows a failure.
        if (mPresenter.getUploadState() == UploadInfo.STATE_UPLOADED) {
            return;
        }

        // Null becomes "" so the contains check below cannot throw.
        if (TextUtils.isEmpty(reason)) {
            reason = "";
        }
        // A reason containing "no protocol" is replaced by the localized no_device_brand text; any
        // other reason is shown as given, in progressTv and in the dialog.
        if (reason.contains("no protocol")) {
            reason = getString(R.string.no_device_brand);
        }
        isInUploadPage = false;
        uploadStateTv.setText(mUpdateType == UPDATE_DATA ? R.string.data_upload_failed : R
                .string
                .firmware_upload_failed);
        progressTv.setText(reason);
        if (mHintDialog != null) {
            mHintDialog.dismiss();
            mHintDialog = null;
        }
        // The dialog's right button prepares the Wi-Fi switch view, then shows that page.
        mHintDialog = DialogHelper.showMsgDialog(mActivity, reason, new HintDialog.OnDialogBtnClickListener() {
            @Override
            public void onRightClick(HintDialog dialog) {
                mActivity.getSwWiFiPage().showSwitchDeviceWiFi();
                mActivity.showPageView(PageFactory.PAGE_SW_WIFI);
            }
        });
    }

    @Override
    public void errorHintBreak(int hintStrId) {
        if (mHintDialog != null) {
            mHintDialog.dismiss();
            mHintDialog = null;
        }
        mHintDialog = DialogHelper.showNoTitleDialogOfRight(mActivity, AppUtils.getString(hintStrId), new
                HintDialog
                        .OnDialogBtnClickListener() {
                    @Override
                    public void onLeftClick(HintDialog dialog) {
                        mActivity.finish();
                        EventBus.getDefault().post(new ActivityMsg(UpgradeActivity.class.getName()));
                    }

                    @Override
                    public void onRightClick(HintDialog dialog) {
                        mActivity.finish();
                        EventBus.getDefault().post(new ActivityMsg(UpgradeActivity.class.getName()));
                    }
                });
    }

    @Override
    public void deviceIsLatest(String deviceVersion) {
        if (mHintDialog != null) {
            mHintDialog.dismiss();
            mHintDialog = null;
        }
        // The body is the localized version label followed directly by deviceVersion. The left
        // button leaves as errorHintBreak does, and the right button asks the presenter to upload
        // anyway.
        mHintDialog = DialogHelper.showTitleDialog(mActivity,
                AppUtils.getString(R.string.cur_device_version_is_new),
                AppUtils.getString(mUpdateType == UPDATE_DATA ? R.string.data_version : R.string
                        .firmware_version) + deviceVersion,
                new HintDialog.OnDialogBtnClickListener() {
                    @Override
                    public void onLeftClick(HintDialog dialog) {
                        mActivity.finish();
                        EventBus.getDefault().post(new ActivityMsg(UpgradeActivity.class.getName()));
                    }

                    @Override
                    public void onRightClick(HintDialog dialog) {
                        mPresenter.startUpload();
                    }
                });
    }

    @Override
    public void uploadSuccess() {
        // Drops PageFactory's cached upload page before switching to the end page.
        PageFactory.releaseCache(PageFactory.PAGE_UPLOAD);
        mActivity.showPageView(PageFactory.PAGE_UPLOAD_END);
        isInUploadPage = false;
    }

    @Override
    public void updateProgress(int pos, String sizeStr) {
        // sizeStr is shown as given. The label switches to "uploaded" only when pos equals the
        // maximum exactly; a larger pos fills the bar, because ProgressBar clamps, but leaves the
        // label unchanged.
        uploadProgressBar.setProgress(pos);
        progressTv.setText(sizeStr);
        if (pos == uploadProgressBar.getMax()){
            uploadStateTv.setText(mUpdateType == UPDATE_FIRMWARE ? R.string.firmware_uploaded :
                    R.string.data_uploaded);
        }
    }

    @Override
    public boolean isActive() {
        // Counts as active whenever the page is not hidden.
        return !isHide();
    }

    @Override
    public void verifyMD5() {
        // Relabels the page for the checksum check; the progress bar is left untouched.
        uploadStateTv.setText(R.string.adj_md5);
        uploadHintTv.setText(R.string.firmware_upload_hint);
    }

    @Override
    public void setPresenter(UpgradeContract.UploadPresenter presenter) {
        mPresenter = presenter;
    }

    public void exitPage() {
        // STATE_UPLOADED selects exit_upgrade_hint_2 and any other state selects
        // exit_upgrade_hint_3. On confirm, the flag is cleared and the upload cancelled before the
        // page switches to Wi-Fi switching.
        int uploadState = mPresenter.getUploadState();
        String hintMsg = "";
        if (uploadState == UploadInfo.STATE_UPLOADED) {
            hintMsg = getString(R.string.exit_upgrade_hint_2);
        } else {
            hintMsg = getString(R.string.exit_upgrade_hint_3);
        }
        DialogHelper.showTitleDialog(mActivity, getString(R.string.exit_upgrade),
                hintMsg,
                new HintDialog.OnDialogBtnClickListener() {
                    @Override
                    public void onRightClick(HintDialog dialog) {
                        isInUploadPage = false;
                        mPresenter.cancelUpload();
                        mActivity.getSwWiFiPage().showSwitchDeviceWiFi();
                        mActivity.showPageView(PageFactory.PAGE_SW_WIFI);
                    }
                });
    }

}
