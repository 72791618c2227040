package com.solnorio.remotecamera.presenter.contract;

import com.solnorio.remotecamera.presenter.BasePresenter;
import com.solnorio.remotecamera.presenter.BaseView;

/**
 * Contract for app update download and firmware upload, each with its own presenter and view.
 */
public interface UpgradeContract {

    interface DownloadPresenter extends BasePresenter{

        /**
         * The meaning of the int state is not fixed by this interface.
         */
        boolean isDownLoadFailed();
        int getDownloadState();

        /**
         * 下载
         */
        void startDownload();

        /**
         * 取消下载
         */
        void cancelDownload();

        /**
         * 检查版本
         * @param isShowMsg
         */
        void checkVersion(boolean isShowMsg);

        /**
         * 设置更新类型
         * @param type
         */
        void setUpdateType(int type);
    }

    /**
     * Progress calls repeat the total given at start; success hands over the path of the
     * downloaded APK.
     */
    interface DownLoadView extends BaseView<DownloadPresenter>{

        /**
         * 显示检查Dialog
         * @param lastVersion 最新版本号
         */
        void showUpdateDialog(String lastVersion);

        /**
         * 版本更新回调
         */
        void onNeedUpdate(boolean isNeed);

        /**
         * 开始下载
         * @param total
         */
        void onStartDownload(int total);

        /**
         * 更新下载进度
         * @param progress
         * @param msg
         */
        void onUpdateProgress(int progress, String msg,int total);

        /**
         * 下载成功
         */
        void onDownloadSuccess(String apkPath);

        /**
         * 下载失败
         * @param errorMsg
         */
        void onDownloadFailed(String errorMsg);

        boolean isActive();
    }

    /**
     * setUploadType selects the firmware kind before startUpload.
     */
    interface UploadPresenter extends BasePresenter{

        int getUploadState();
        void startUpload();
        void cancelUpload();

        /**
         * 设置上传固件的类型
         */
        void setUploadType(int uploadType);
    }

    /**
     * deviceIsLatest takes the device version as text; startUpload and errorHintBreak take an int.
     */
    interface UpLoadView extends BaseView<UploadPresenter>{

        boolean isActive();

        /**
         * 固件上传开始前钩子
         */
        void startUpload(int totalLength);

        /**
         * 正在升级，此时设备不可用
         * @param progress
         * @param msg
         */
        void updateProgress(int progress, String msg);

        /**
         * 升级失败
         */
        void uploadFailed(String error);

        /**
         * 升级成功
         */
        void uploadSuccess();

        /**
         * ota文件的MD5和设备返回的MD5比较不一致
         */
        void verifyMD5();

        /**
         * 当前设备已是最新设备
         * @param deviceVersion
         */
        void deviceIsLatest(String deviceVersion);

        /**
         * 用户取消升级需要的操作
         * @param hintStrId
         */
        void errorHintBreak(int hintStrId);
    }
}
