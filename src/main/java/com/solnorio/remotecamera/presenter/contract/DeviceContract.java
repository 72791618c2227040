/*
 * Declares the contract between the device screen and its presenter: the Presenter takes commands
 * such as connect, preview, remote capture and record, download cancelling and audio toggling, and
 * the View receives state updates and progress for them. A second pair, InfoPresenter and
 * InfoView, covers a changeWifi request that takes an SSID and a password, with success and
 * failure callbacks on InfoView. Both views expose isActive, which the presenters in this package
 * check before calling into a view whose screen may be gone.
 */
package com.solnorio.remotecamera.presenter.contract;

import com.solnorio.remotecamera.presenter.BasePresenter;
import com.solnorio.remotecamera.presenter.BaseView;

public interface DeviceContract {

    interface Presenter extends BasePresenter{

        void connectDevice();

        void disconnectDevice();

        void showPreview();

        void remoteCapture();

        void remoteRecord();

        void getDvrState();

        void startIboxRecord();

        void stopIboxRecord();

        void changeAudioState();

        void cancelDownload();

        void fourceStartRecord();

        /**
         * The only method on this Presenter that returns a value; every other method returns
         * nothing, so its outcome has to come back through View callbacks.
         */
        boolean isConnected();
    }

    /**
     * Callbacks for the device screen; the download ones take a total size and hint at start, then
     * progress values with text, and end with success or a failure message.
     */
    interface View extends BaseView<Presenter>{

        /**
         * 显示未连接到设备页面
         */
        void showDisConnectView();

        /**
         * 显示设备详情
         */
        void showConnectView();

        /**
         * 设备在线预览状态改变
         * @param isStart
         */
        void updateDevicePreviewState(boolean isStart);

        /**
         * 在线拍照成功
         */
        void takePictureSuccess();

        /**
         * 在线拍照失败
         */
        void takePictureFailed(String message);

        /**
         * 拍摄短视频成功
         */
        void updateShortVideoSuccess();

        /**
         * 短视频倒计时
         * @param time
         */
        void updateShortVideoProgress(int time);

        /**
         * 拍摄短视频失败
         */
        void updateShortVideoFailed(String message);

        /**
         * 更新录制按钮状态
         * @param isRecording
         */
        void changeRecordState(boolean isRecording);

        /**
         * 更新SD卡状态
         * @param isExist
         */
        void changeSDCardState(boolean isExist);

        /**
         * 更新录音状态
         * @param isOn
         */
        void changeAudioState(boolean isOn);

        /**
         * 更新设备时间
         * @param dt
         */
        void updateDeviceTime(String dt);

        /**
         * 下载初始化
         * @param downloadSize
         * @param downloadHint
         */
        void onDownloadStart(int downloadSize, String downloadHint);

        /**
         * 更新下载信息
         * @param msg
         */
        void onDownloadMsgUpdate(String msg);

        /**
         * 下载进度更新
         * @param progress
         * @param downloadMsg
         */
        void onDownloading(int progress, String downloadMsg);

        /**
         * 下载成功
         */
        void onDownloadSuccess();

        /**
         * 下载失败
         * @param message
         */
        void onDownloadFailed(String message);

        /**
         * Checked by presenters before each callback, since results can arrive after the screen
         * has closed.
         */
        boolean isActive();
    }

    /**
     * Separate presenter for a device-info screen, with its own isConnected query and a changeWifi
     * call that takes the SSID and password as plain strings.
     */
    interface InfoPresenter extends BasePresenter{

        void changeWifi(String ssid,String pwd);

        boolean isConnected();
    }

    interface InfoView extends BaseView<InfoPresenter>{

        void onChangeWifiSuccess();

        /**
         * Failure carries a message string, while success carries nothing.
         */
        void onChangeWifiFail(String message);

        boolean isActive();
    }




}
