/*
 * Drives the download step of a firmware or data upgrade. When shown, the page displays the
 * current network and starts its presenter, which reports back through the DownLoadView callbacks;
 * these move the progress bar, icon and button labels between the downloading, failed and finished
 * looks. The two buttons read their own labels to pick an action, so the failure callback's
 * relabelling turns them into retry and change-WiFi. On success the downloaded version is stored
 * through SPUtils, and the next button leads to the WiFi-mode page only once the presenter reports
 * that the download has ended.
 */
package com.solnorio.remotecamera.ui.activity.upgrade;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solnorio.remotecamera.R;
import com.solnorio.remotecamera.model.entity.UpdateEntity;
import com.solnorio.remotecamera.model.net.DownloadInfo;
import com.solnorio.remotecamera.model.repository.DownloadRepository;
import com.solnorio.remotecamera.presenter.contract.UpgradeContract;
import com.solnorio.remotecamera.ui.dialog.DialogHelper;
import com.solnorio.remotecamera.ui.dialog.HintDialog;
import com.solnorio.remotecamera.ui.widget.CenterTextView2;
import com.solnorio.remotecamera.utils.AppUtils;
import com.solnorio.remotecamera.utils.Log;
import com.solnorio.remotecamera.utils.NetUtils;
import com.solnorio.remotecamera.utils.SPUtils;
import com.solnorio.remotecamera.utils.ToastUtils;

/**
 * 开始下载
 */
public class DownloadPage extends BasePage implements UpgradeContract.DownLoadView {
    private static final String TAG = "DownloadPage";

    @BindView(R.id.download_progress_bar)
    ProgressBar mDownloadProgressBar;
    @BindView(R.id.progress_tv)
    CenterTextView2 mProgressTv;
    @BindView(R.id.download_state_tv)
    TextView mDownloadStateTv;
    @BindView(R.id.cancel_btn)
    Button mCancelBtn;
    @BindView(R.id.next_btn)
    Button mNextBtn;
    @BindView(R.id.upgrade_icon)
    ImageView mUpgradeIcon;
    @BindView(R.id.cur_ssid_tv)
    TextView mCurSsidTv;
    /**
     * Set by setPresenter. show, exitPage, getCurDownloadState and both button actions call it, so
     * it must be set before any of them run.
     */
    private UpgradeContract.DownloadPresenter mPresenter;
    /**标记是否在下载升级界面*/
    public static boolean isIndownPage = false;

    public DownloadPage(Activity context, int updateType) {
        super(context, updateType);
    }

    /**
     * 供外部调用展示
     */
    public void show() {
        super.show();
        if (mUpdateType==UPDATE_FIRMWARE){
            mActivity.mToolbar.setTitle(getString(R.string.user_ota_update));
        }else{
            mActivity.mToolbar.setTitle(getString(R.string.user_data_update));
        }
        isIndownPage = true;
        //更新wifi名称
        updateWifiName(NetUtils.getWiFiName());
        // Stays disabled until onDownloadFailed or onDownloadSuccess enables it.
        mNextBtn.setEnabled(false);
        mPresenter.start();
    }

    public void hide() {
        isIndownPage = false;
        super.hide();
    }

    @Override
    protected void initView(Context context) {
        // Runs from the BasePage constructor. Inflating with this as the root returns this page,
        // so ButterKnife binds this page's own fields. The bound fields have no initializers, so
        // the values set here survive the subclass's field initialization.
        View rootView = View.inflate(context, R.layout.page_download, this);
        ButterKnife.bind(rootView);
        updateWifiName(NetUtils.getWiFiName());
        mCurSsidTv.setVisibility(VISIBLE);
        if (mUpdateType == UPDATE_FIRMWARE) {
            mUpgradeIcon.setImageResource(R.mipmap.icon_download_firmware);
            mDownloadStateTv.setText(getString(R.string.firmware_downloading));
        } else {
            mUpgradeIcon.setImageResource(R.mipmap.icon_download_data);
            mDownloadStateTv.setText(getString(R.string.data_downloading));
        }
        isIndownPage = true;
    }

    public int getCurDownloadState() {
        return mPresenter.getDownloadState();
    }

    public void exitPage() {
        int curState = getCurDownloadState();
        // Uses exit_upgrade_hint_2 once the download has ended and exit_upgrade_hint_1 in every
        // other state.
        String exitMsg = curState == DownloadInfo.STATE_DOWNLOAD_END ? getString(R.string.exit_upgrade_hint_2) : getString(R.string.exit_upgrade_hint_1);
        DialogHelper.showTitleDialog(mActivity, getString(R.string.exit_upgrade)
                , exitMsg, new HintDialog.OnDialogBtnClickListener() {

                    @Override
                    public void onRightClick(HintDialog dialog) {
                        // Only the confirming button acts, and it cancels the download before
                        // finishing the activity.
                        mPresenter.cancelDownload();
                        mActivity.finish();
                        isIndownPage = false;
                    }
                });
    }

    @OnClick({R.id.cancel_btn, R.id.next_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.cancel_btn: //取消或者重试
                // The label carries the state: onDownloadFailed sets it to try_again, which makes
                // a tap retry, and onStartDownload resets it to cancel, which makes a tap ask to
                // exit.
                String cancelText = mCancelBtn.getText().toString();
                if (cancelText.equals(getString(R.string.try_again))) {
                    mPresenter.startDownload();
                } else {
                    exitPage();
                }

                break;
            case R.id.next_btn: //去上传或更换wifi
                String nextText = mNextBtn.getText().toString();
                // After a failure the label is wifi_change and a tap opens the WiFi settings.
                // Otherwise the page moves on only when the presenter reports STATE_DOWNLOAD_END,
                // and in any other state it just logs that state.
                if (nextText.equals(getString(R.string.wifi_change))) {
                    AppUtils.startWiFiActivity(mActivity);
                } else {
                    int curState = getCurDownloadState();
                    if (curState == DownloadInfo.STATE_DOWNLOAD_END) {
                        mActivity.showPageView(PageFactory.PAGE_WIFI_MODE);
                    } else {
                                Log.e(TAG, "getCurDownloadState() = " + getCurDownloadState());
                    }
                }

                break;
        }
    }

    @Override
    public void setPresenter(UpgradeContract.DownloadPresenter presenter) {
        mPresenter = AppUtils.checkNotNull(presenter);
    }

    //更新WIfI名称
    public void updateWifiName(String ssId) {
        // Builds the cur_wifi text plus a suffix. A real SSID such as "Cam01" is appended as it
        // is. An empty SSID or SSID_NONE appends "GPRS" when some network is still available, and
        // the no_connect_wifi text when none is.
        StringBuilder stringBuilder = new StringBuilder(getString(R.string.cur_wifi));

        Log.i(TAG, "updateWifiName::ssId = " + ssId);
        if (!TextUtils.isEmpty(ssId) && !ssId.equals(NetUtils.SSID_NONE))
        {
            stringBuilder.append(ssId);
        } else {
            if (NetUtils.isNetWorkAvailable()) { //不是wifi连接
                stringBuilder.append("GPRS");
            } else {
                stringBuilder.append(getString(R.string.no_connect_wifi));
            }
        }
        mCurSsidTv.setText(stringBuilder.toString());
    }

    @Override
    public void onStartDownload(int contentLength) {//开始下载了
        Log.d(TAG, "onDownloadStart::" + contentLength);
        //设置下载总文件大小
        mCurSsidTv.setVisibility(GONE);
        // The bar's max becomes contentLength; onUpdateProgress later overwrites it with the max
        // it receives.
        mDownloadProgressBar.setMax(contentLength);

        mUpgradeIcon.setImageResource(R.mipmap.icon_download_firmware);
        // Resets both labels, undoing the retry and change-WiFi labels a previous failure set, so
        // a retried download gets the normal button actions back.
        mCancelBtn.setText(getString(R.string.cancel));
        mNextBtn.setText(getString(R.string.next));
        mNextBtn.setEnabled(false);
        mProgressTv.setText("0%");
        mDownloadStateTv.setText(getString(mUpdateType == UPDATE_FIRMWARE ? R.string.firmware_downloading : R.string.data_downloading));

        mDownloadProgressBar.setProgress(0);
    }

    //下载失败
    @Override
    public void onDownloadFailed(String info) {
        mNextBtn.setEnabled(true);
        // A null or empty info becomes "" so that the contains check cannot throw. A message
        // containing "no protocol" is replaced by the no_device_brand text.
        if (TextUtils.isEmpty(info)) {
            info = "";
        }
        if(info.contains("no protocol")){
            info=getString(R.string.no_device_brand);
        }
        ToastUtils.showShortToast(info);
        mCurSsidTv.setVisibility(VISIBLE);
        mProgressTv.setText(info);
        mUpgradeIcon.setImageResource(mUpdateType == UPDATE_FIRMWARE ? R.mipmap.icon_download_firmware_fail : R.mipmap.icon_download_data_fail);
        mDownloadStateTv.setText(getString(R.string.download_failed));
        mCancelBtn.setText(getString(R.string.try_again));
        mNextBtn.setText(getString(R.string.wifi_change));
    }

    @Override
    public void onNeedUpdate(boolean needUpdate) {

    }

    @Override
    public void showUpdateDialog(String message) {

    }
    //下载成功
    @Override
    public void onDownloadSuccess(String savePath) {
        mNextBtn.setEnabled(true);
        // The versions to record come from the repository's current UpdateEntity. When there is
        // none, the page shows the failed text and leaves the progress as it is.
        UpdateEntity updateEntity = DownloadRepository.getInstance().getUpdateEntity();
        if (updateEntity == null) {
            mDownloadStateTv.setText(getString(R.string.download_failed));
            return;
        }
        // Data downloads store only the data version code; firmware downloads store both the
        // firmware version name and its code.
        if (mUpdateType == UPDATE_DATA) { //资源文件
            SPUtils.setDataCacheVersion(updateEntity.getDataRomVersionCode()); //保存缓存的版本号
            mDownloadStateTv.setText(getString(R.string.download_data_end));
        } else if (mUpdateType == UPDATE_FIRMWARE) { //固件文件
            //更新下载版本
            SPUtils.setCacheFirmwareVersionName(updateEntity.getDvrRomVersionName());
            SPUtils.setCacheFirmwareVersion(updateEntity.getDvrRomVersionCode());
            mDownloadStateTv.setText(getString(R.string.download_firmware_end));
        }
        //进度置为100%
        mDownloadProgressBar.setProgress(mDownloadProgressBar.getMax());
        mProgressTv.setText("100%");
    }
//更新进度
    @Override
    public void onUpdateProgress(int progress, String progressDesc, int max) {
        mDownloadProgressBar.setProgress(progress);
        mDownloadProgressBar.setMax(max);
        mProgressTv.setText(progressDesc);
    }

    @Override
    public boolean isActive() {
        // Active means shown: true from show until hide.
        return !isHide();
    }


}
