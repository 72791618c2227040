/*
 * Drives the upgrade download for one of three targets, chosen by mUpdateType: device firmware,
 * device data, or the app APK. start() registers the nested EventHandler with DownloadRepository
 * and asks it for the update configuration. The handler's messages then decide whether an update
 * is needed, whether a file already saved can be reused, or whether startDownload must build a
 * DownloadInfo from the repository's UpdateEntity. Download-state messages replace mDownloadInfo
 * and are mapped to view callbacks. start() and the handler both read mUpdateType, so
 * setUpdateType has to run before start().
 */
package com.solnorio.remotecamera.presenter;

import android.os.Handler;
import android.os.Message;

import com.solnorio.remotecamera.R;
import com.solnorio.remotecamera.model.entity.UpdateEntity;
import com.solnorio.remotecamera.model.net.DownloadInfo;
import com.solnorio.remotecamera.model.repository.DownloadRepository;
import com.solnorio.remotecamera.presenter.contract.UpgradeContract;
import com.solnorio.remotecamera.utils.AppUtils;
import com.solnorio.remotecamera.utils.FileUtils;
import com.solnorio.remotecamera.utils.Log;
import com.solnorio.remotecamera.utils.NetUtils;
import com.solnorio.remotecamera.utils.SPUtils;
import com.solnorio.remotecamera.utils.ToastUtils;

import java.io.File;
import java.lang.ref.WeakReference;
import java.text.DecimalFormat;

public class DownloadPresenter implements UpgradeContract.DownloadPresenter {
    
    private static final String TAG = "DownloadPresenter";
    
    private final DownloadRepository mRepository;
    
    private UpgradeContract.DownLoadView mView;
    
    private EventHandler mEventHandler;
    
    /**
     * -1 means unset. At -1, start() skips the early onStartDownload(100), and the update-dialog
     * message is handled only in this state.
     */
    private int mUpdateType = -1;       //1:设备固件,2:设备数据,其他:APP

    private DownloadInfo mDownloadInfo;

    /**
     * Set when an existing firmware or data file is reused instead of downloaded. It is reset on
     * each start() and read only when mDownloadInfo is null.
     */
    private boolean isDownloaded;
    
    public DownloadPresenter(UpgradeContract.DownLoadView view){
        mRepository = DownloadRepository.getInstance();
        mView = AppUtils.checkNotNull(view);
        mView.setPresenter(this);
    }
    
    @Override
    public void start() {
        if(mEventHandler == null) {
            mEventHandler = new EventHandler(this);
        }
        mRepository.setHandler(mEventHandler);
        // For firmware or data, the view enters download mode at once with a placeholder total of
        // 100, before any configuration arrives.
        if (mUpdateType != -1) {
            mView.onStartDownload(100);
        }
        isDownloaded = false;
        Log.i(TAG, "start..mUpdateType = "+ mUpdateType);
        checkVersion(false);
    }
    
    @Override
    public void destroy() {
        mRepository.releaseHandler();
    }
    
    @Override
    public void setUpdateType(int type) {
        mUpdateType = type;
    }

    @Override
    public void startDownload() {
        // A null result means the configuration is not loaded yet. generateDownloadInfo has
        // already requested it again, and the view keeps the placeholder total of 100.
        mDownloadInfo = generateDownloadInfo();
        if(mDownloadInfo == null) {
            mView.onStartDownload(100);
            return;
        }
        
        Log.i(TAG, "startDownload::" + mDownloadInfo.downloadUrl);
        if (NetUtils.isNetWorkAvailable()) {
            mView.onStartDownload((int) mDownloadInfo.totalLength);
            mRepository.startDownload(mDownloadInfo);
            Log.i(TAG, "mDownloadInfo.status = " + mDownloadInfo.status);
        } else {
            // Without a network the failure is recorded only locally, so getDownloadState and
            // isDownLoadFailed report it without the repository being involved.
            mDownloadInfo.status = DownloadInfo.STATE_DOWNLOAD_FAILED;           //下载失败
            mView.onDownloadFailed(AppUtils.getString(R.string.network_error_hint));
        }
    }

    @Override
    public void cancelDownload() {
        mRepository.cancelDownload();
    }

    @Override
    public void checkVersion(boolean isShowMsg) {
        Log.i(TAG, "checkVersion::"+isShowMsg);
        mRepository.getUpdateConfigProc(isShowMsg);
    }

    @Override
    public int getDownloadState() {
        // Once a download exists, its status takes precedence over isDownloaded.
        if (mDownloadInfo != null) {
            Log.i(TAG, "getDownloadState:" + mDownloadInfo.status);
            return mDownloadInfo.status;
        }
        return isDownloaded ? DownloadInfo.STATE_DOWNLOAD_END : DownloadInfo.STATE_UNDOWNLOAD;              //已下载完成 : 未下载
    }
    
    @Override
    public boolean isDownLoadFailed() {
        // mDownloadInfo is read without a check, so this needs startDownload or a download-state
        // message to have run first.
        return mDownloadInfo.status == DownloadInfo.STATE_DOWNLOAD_FAILED;
    }

    /**
     * The APK URL gates all three targets, including firmware and data. For the APK, a version
     * code of 12 gives <my file path>/RemoteCamera12.Apk. The chosen save path is also stored in
     * SPUtils.waitUploadFile.
     */
    private DownloadInfo generateDownloadInfo() {
        UpdateEntity entity = mRepository.getUpdateEntity();
        if (entity == null || entity.getApkUrl() == null) {
            Log.e(TAG, "entity == null || entity.getApkUrl() == null");
            mRepository.getUpdateConfigProc(false);
            return null;
        }
        
        DownloadInfo info = new DownloadInfo();
        if(mUpdateType == 1) {                  //固件
            Log.i(TAG, "下载固件");
            info.downloadUrl = entity.getRomUrl();
            info.savePath = FileUtils.getRomSavePath(entity.getDvrRomVersionCode());
        } else if(mUpdateType == 2) {           //数据
            Log.i(TAG, "下载数据");
            info.savePath = FileUtils.getDataSavePath(entity.getDataRomVersionCode());
            info.downloadUrl = entity.getDataUrl();
        } else {                                //apk
            info.downloadUrl = entity.getApkUrl();
            info.savePath = FileUtils.getMyFilePath() + File.separator + "RemoteCamera" + entity.getApkVersionCode() + ".Apk";
        }
        Log.i(TAG, "generateDownloadInfo::info.savePath ="+info.savePath);
        SPUtils.waitUploadFile = info.savePath;//待上传的文件


        return info;
    }
    
    public static class EventHandler extends Handler{
        
        public static final int MSG_CHANGE_DOWNLOAD_STATE = 1;
        public static final int MSG_NEED_SHOW_UPDATE_DIALOG = 2;
        public static final int MSG_NEED_SHOW_NEW = 3;
        public static final int MSG_GET_UPDATE_INFO_FAILED = 5;
        /**
         * Pattern "0" rounds to a whole number, so 2500 of 10000 bytes is shown as "25%".
         */
        private DecimalFormat mDf = new DecimalFormat("0");
    
        private DownloadPresenter mPresenter;

        EventHandler(DownloadPresenter presenter){
            mPresenter = new WeakReference<>(presenter).get();
        }
    
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if(mPresenter == null || mPresenter.mView == null || !mPresenter.mView.isActive()){
                return;
            }
            switch (msg.what){
                case MSG_CHANGE_DOWNLOAD_STATE:
                    DownloadInfo info = (DownloadInfo) msg.obj;
                    if (info == null)
                        return;
                    // The message's info replaces the stored one, so getDownloadState always
                    // reflects the latest reported status.
                    mPresenter.mDownloadInfo = info;
                    changeDownloadState(info);
                    break;
                case MSG_NEED_SHOW_UPDATE_DIALOG:
                    // Only the unset (APK) mode shows the update dialog. Firmware and data modes
                    // ignore this message.
                    if(mPresenter.mUpdateType == -1) {
                        UpdateEntity entity = mPresenter.mRepository.getUpdateEntity();
                        // A true result means the entity's APK version calls for an update, so the
                        // dialog shows the entity's update notes.
                        if (AppUtils.checkApkVersion(entity.getApkVersionCode())) {
                            mPresenter.mView.showUpdateDialog(entity.getApkUpdateInfo());
                            mPresenter.mView.onNeedUpdate(true);
                        } else {
                            mPresenter.mView.onNeedUpdate(false);
                            ToastUtils.showShortToast(R.string.cur_version_is_new);
                        }
                    }
                    break;
                case MSG_NEED_SHOW_NEW:             // 固件、数据或APK
                    UpdateEntity entity = mPresenter.mRepository.getUpdateEntity();
                    if(entity == null)
                        return;

                    // When checkDevRomVersion says the stored firmware version needs an update,
                    // the old file is deleted and a fresh download starts. Otherwise the file is
                    // downloaded only if it is missing. The path checked here is built from the
                    // stored version, while generateDownloadInfo saves under the entity's version.
                    if(mPresenter.mUpdateType == 1) { // 固件
                        String filePath = FileUtils.getRomSavePath(SPUtils.getFirmwareVersion());
                        File file = new File(filePath);
                        if (AppUtils.checkDevRomVersion(SPUtils.getFirmwareVersion(), entity.getDvrRomVersionCode())) {
                            if (file.exists())
                                file.delete();
                            mPresenter.startDownload();
                        } else {
                            if (!file.exists())
                                mPresenter.startDownload();
                            else {
                                // Marks the reused file as downloaded, so getDownloadState reports
                                // the end state without any DownloadInfo.
                                mPresenter.isDownloaded = true;
                                mPresenter.mView.onDownloadSuccess(filePath);
                            }
                        }
                    } else if(mPresenter.mUpdateType == 2) {   //数据
                        String filePath = FileUtils.getDataSavePath(SPUtils.getDataVersion());
                        File file = new File(filePath);
                        if (AppUtils.checkDevVersion(SPUtils.getDataVersion(), entity.getDataRomVersionCode())) {
                            if (file.exists())
                                file.delete();
                            mPresenter.startDownload();
                        } else {
                            if (!file.exists())
                                mPresenter.startDownload();
                            else {
                                mPresenter.isDownloaded = true;
                                mPresenter.mView.onDownloadSuccess(filePath);
                            }
                        }
                    } else {                                    //APK
                        Log.i(TAG, "entity.getApkVersionCode() = "+entity.getApkVersionCode());
                        if (AppUtils.checkApkVersion(entity.getApkVersionCode())) {
                            mPresenter.mView.onNeedUpdate(true);
                        } else {
                            mPresenter.mView.onNeedUpdate(false);
                            ToastUtils.showShortToast(R.string.cur_version_is_new);
                        }
                    }
                    break;
                // A failed configuration fetch shows both a toast and the view's failure state
                // with the same network-error text.
                case MSG_GET_UPDATE_INFO_FAILED:
                    ToastUtils.showShortToast(R.string.network_error_hint);
                    mPresenter.mView.onDownloadFailed(AppUtils.getString(R.string.network_error_hint));
                    break;

                default:

            }
        }
    
        /**
         * "Not downloaded" and "stopped" only log. A pause is shown to the user as a failure
         * carrying the pause text.
         */
        private void changeDownloadState(DownloadInfo info) {
            switch(info.status) {
                case DownloadInfo.STATE_UNDOWNLOAD:
                    Log.i(TAG, "changeDownloadState:STATE_UNDOWNLOAD");
                    break;
                case DownloadInfo.STATE_PAUSE_DOWNLOAD:
                    Log.i(TAG, "changeDownloadState:STATE_PAUSE_DOWNLOAD");
                    mPresenter.mView.onDownloadFailed(AppUtils.getString(R.string.download_pause));
                    break;
                case DownloadInfo.STATE_START_DOWNLOAD:
                    Log.i(TAG, "changeDownloadState:STATE_START_DOWNLOAD");
                    mPresenter.mView.onStartDownload((int) info.totalLength);
                    break;
                case DownloadInfo.STATE_DOWNLOADING:                             //下载中
                    // Both values are divided as doubles, so a zero totalLength yields a
                    // non-numeric percentage instead of throwing.
                    double percent = (double) info.curProgress / info.totalLength;
                    String format = mDf.format((float) (percent * 100)) + "%";
                    mPresenter.mView.onUpdateProgress((int) info.curProgress, format, (int) info.totalLength);
                    break;
                case DownloadInfo.STATE_DOWNLOAD_END:
                    Log.i(TAG, "changeDownloadState:STATE_DOWNLOAD_END");
                    mPresenter.mView.onDownloadSuccess(info.savePath);
                    break;
                case DownloadInfo.STATE_DOWNLOAD_STOP:
                    Log.i(TAG, "changeDownloadState:STATE_DOWNLOAD_STOP");
                    break;
                case DownloadInfo.STATE_DOWNLOAD_FAILED:
                    Log.i(TAG, "changeDownloadState:STATE_DOWNLOAD_FAILED");
                    mPresenter.mView.onDownloadFailed(info.errorMsg);
                    break;
                
            }
        }
    }
}
