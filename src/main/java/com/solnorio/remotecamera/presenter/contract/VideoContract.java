/*
 * Contract for a single-video screen: the Presenter takes one MediaEntity and offers deleting it
 * on the device or locally, sharing and downloading, and the View gets the matching progress,
 * success and failure callbacks, plus a disconnect notice and finishActivity.
 */
package com.solnorio.remotecamera.presenter.contract;

import com.solnorio.remotecamera.model.entity.MediaEntity;
import com.solnorio.remotecamera.presenter.BasePresenter;
import com.solnorio.remotecamera.presenter.BaseView;

public interface VideoContract {

    interface Presenter extends BasePresenter{

        /**
         * The entity given here is the only video input; the commands below take no arguments, so
         * they must act on it.
         */
        void setSelectorVideo(MediaEntity entity);

        /**
         * 删除机器上的文件
         */
        void deleteDeviceFile();

        /**
         * 删除本地文件
         */
        void deleteLocalFile();

        /**
         * 分享视频
         */
        void shareVideo();

        /**
         * 下载视频
         */
        void downloadVideo();

        /**
         * 取消下载视频
         */
        void cancelDownload();

        /**
         * 是否有选中的视频
         * @return
         */
        boolean hasSelectedVideo();

    }

    interface View extends BaseView<Presenter>{

        /**
         * 下载开始
         * @param downloadSize
         * @param downloadHint
         */
        void onDownloadStart(int downloadSize, String downloadHint);

        /**
         * 配置并显示下载提示
         * @param downloadMsg
         */
        void onDownloadMsgUpdate(String downloadMsg);

        /**
         * 下载进度
         * @param progress
         * @param downloadMsg
         */
        void onDownloading(int progress, String downloadMsg);

        /**
         * 下载成功
         */
        void onDownloadSuccess(MediaEntity entity);

        /**
         * 下载失败
         * @param errorMsg
         */
        void onDownloadFailed(String errorMsg);

        void showDelFileLoading(String msg);

        void hideDelFileLoading();

        /**
         * Like onDownloadSuccess, delete success passes back a MediaEntity, while failures pass
         * only text.
         */
        void onDeleteSuccess(MediaEntity entity);

        void finishActivity();

        void onDeleteFailed(String errorMsg);

        void onDisconnected();

        boolean isActive();

        void shareSuccess();

        void shareFailed();
    }
}
