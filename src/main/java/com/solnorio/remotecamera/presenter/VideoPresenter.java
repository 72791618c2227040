/*
 * Handles the one selected camera video: deleting it from the device or the phone, downloading it
 * to its local path and sharing the local copy. Device operations go through DeviceRepository,
 * which reports status to the nested Handler registered under NAME. Local deletes go through
 * LocalDataRepository and its DelFileCallback. isDeleting and isDownloading block repeated
 * requests and are cleared by each final status and by a disconnect. setSelectorVideo must be
 * called before any action, and start() must run before downloadVideo, since that method posts to
 * the handler created there.
 */
package com.solnorio.remotecamera.presenter;

import android.os.Handler;
import android.os.Message;

import com.solnorio.remotecamera.R;
import com.solnorio.remotecamera.model.db.MediaDao;
import com.solnorio.remotecamera.model.entity.MediaEntity;
import com.solnorio.remotecamera.model.json.MediaJSONParse;
import com.solnorio.remotecamera.model.net.DeleteInfo;
import com.solnorio.remotecamera.model.net.DeviceDownloadInfo;
import com.solnorio.remotecamera.model.net.thirdparty.FileShareTools;
import com.solnorio.remotecamera.model.repository.DeviceRepository;
import com.solnorio.remotecamera.model.repository.LocalDataRepository;
import com.solnorio.remotecamera.presenter.contract.VideoContract;
import com.solnorio.remotecamera.utils.AppUtils;
import com.solnorio.remotecamera.utils.FileUtils;
import com.solnorio.remotecamera.utils.ToastUtils;

import java.io.File;
import java.lang.ref.WeakReference;

/**
 * Description： 相机视频列表逻辑操作
 */

public class VideoPresenter implements VideoContract.Presenter {
  //视频列表
  private final VideoContract.View mView;
  private DeviceRepository mDeviceRepository = DeviceRepository.getInstance().init();
  /**
   * Created in start() and set to null in destroy(); a later start() creates a new one.
   */
  private EventHandler mEventHandler;
  /**
   * The handlers read the selected video when an operation ends, so changing the selection during
   * an operation changes which entity is reported.
   */
  private MediaEntity mVideoEntity;
  /** 防止重复删除 */
  private boolean isDeleting;
  /** 防止重复下载 */
  private boolean isDownloading;

  /**
   * 静态内部类
   */
  public static class EventHandler extends Handler {
    /**
     * Resets both busy flags so the user can try again after reconnecting.
     */
    public static final int MSG_DISCONNECTED = -1;

    /**
     * 名字
     */
    public static final String NAME = "VideoPresenter_EventHandler";

    public static final int MSG_CHANGE_DELETE_STATE = 0;

    /**
     * 改变下载的状态
     */
    public static final int MSG_CHANGE_DOWNLOAD_STATE = 1;

    public static final int MSG_GET_SETTING = 2;

    private VideoPresenter mPresenter;

    EventHandler(VideoPresenter presenter) {
      mPresenter = new WeakReference<>(presenter).get();
    }

    @Override
    public void handleMessage(Message msg) {
      super.handleMessage(msg);

      // Messages are dropped once the view is inactive, so the busy flags are not reset for
      // outcomes reported after that.
      if (mPresenter == null || mPresenter.mView == null || !mPresenter.mView.isActive()) {
        return;
      }

      switch (msg.what) {
        case MSG_CHANGE_DOWNLOAD_STATE:
          DeviceDownloadInfo downloadInfo = (DeviceDownloadInfo) msg.obj;
          // downloadVideo posts an empty message, so obj is null and a new DeviceDownloadInfo is
          // built here; repository messages carry their own info.
          changeDownloadState(downloadInfo != null ? downloadInfo
              : mPresenter.generateDownloadInfo());
          break;
        case MSG_CHANGE_DELETE_STATE:
          DeleteInfo deleteInfo = (DeleteInfo) msg.obj;
          if (deleteInfo == null) {
            return;
          }
          changeDeleteState(deleteInfo);
          break;
        case MSG_DISCONNECTED:
          ToastUtils.showShortToast(R.string.disconnect);
          mPresenter.isDeleting = false;
          mPresenter.isDownloading = false;
          mPresenter.mView.onDisconnected();
          break;

        default:
          break;
      }
    }

    private void changeDeleteState(DeleteInfo deleteInfo) {
      switch (deleteInfo.status) {
        case DeleteInfo.STATE_START_DELETE:
          mPresenter.mView.showDelFileLoading(deleteInfo.delPath);
          break;
        case DeleteInfo.STATE_DELETE_END:
        case DeleteInfo.STATE_DELETE_ALL_END:
          // Single-file and all-file delete ends are handled the same way; the selection is then
          // cleared, so another delete needs setSelectorVideo first.
          MediaJSONParse.getInstance().clearAllList();
          mPresenter.mView.hideDelFileLoading();
          mPresenter.mView.onDeleteSuccess(mPresenter.mVideoEntity);
          mPresenter.isDeleting = false;
          mPresenter.mVideoEntity = null;
          break;
        case DeleteInfo.STATE_DELETE_FAILED:
          // The selection is kept on failure, so the same video can be deleted again.
          mPresenter.mView.hideDelFileLoading();
          mPresenter.mView.onDeleteFailed(deleteInfo.errorMsg);
          mPresenter.isDeleting = false;
          break;
        default:
          break;
      }
    }

    private void changeDownloadState(DeviceDownloadInfo downloadInfo) {
      switch (downloadInfo.status) {
        case DeviceDownloadInfo.STATE_START_DOWNLOAD:
          mPresenter.mView.onDownloadStart(downloadInfo.remSize,
              AppUtils.getString(R.string.download_video_ing));
          break;
        case DeviceDownloadInfo.STATE_DOWNLOAD_END:
        case DeviceDownloadInfo.STATE_DOWNLOAD_ALL_END:
          // Uses mVideoEntity, so the selection must still be set when the download finishes.
          mPresenter.mVideoEntity.isDownloaded = true;
          mPresenter.mView.onDownloadSuccess(mPresenter.mVideoEntity);
          mPresenter.isDownloading = false;
          break;
        case DeviceDownloadInfo.STATE_DOWNLOAD_FAILED:
          mPresenter.isDownloading = false;
          mPresenter.mView.onDownloadFailed(
              AppUtils.getString(R.string.download_fail_and_rep)
                      + downloadInfo.errorMsg);
          break;
        // A fresh request that passed the space and local-file checks has this status, so this is
        // where the real transfer starts, through getFile.
        case DeviceDownloadInfo.STATE_UN_DOWNLOAD:
          mPresenter.mDeviceRepository.getFile(downloadInfo);
          break;
        // Set by generateDownloadInfo when the video is larger than the free space on the phone.
        case DeviceDownloadInfo.STATE_SDCARD_NO_AVAILABLE:
          mPresenter.mView.onDownloadFailed(AppUtils.getString(R.string.sdcard_no_available));
          mPresenter.isDownloading = false;
          break;
        case DeviceDownloadInfo.STATE_DOWNLOADING:
          mPresenter.mView.onDownloading(
              downloadInfo.curProgress, downloadInfo.curProgressPercent);
          break;
        case DeviceDownloadInfo.STATE_DOWNLOAD_VERIFY_MD5:
          mPresenter.mView.onDownloadMsgUpdate(
              AppUtils.getString(R.string.download_completed_adj_md5));
          break;
        // A file that already exists is treated like a completed download.
        case DeviceDownloadInfo.STATE_DOWNLOAD_EXIST:
          mPresenter.mVideoEntity.isDownloaded = true;
          mPresenter.mView.onDownloadSuccess(mPresenter.mVideoEntity);
          mPresenter.isDownloading = false;
          break;
        default:
          break;
      }
    }
  }

  /**
   * Gets local-delete results from LocalDataRepository; view calls are posted with runUITask, and
   * isActive is checked inside the posted task.
   */
  private LocalDataRepository.DelFileCallback mDelFileCallback =
      new LocalDataRepository.DelFileCallback() {
        @Override
        public void onUpdateDelProgress(int totalNum, int successNum) {
          // not use
        }

        @Override
        public void onDeleteSuccess() {
          isDeleting = false;
          AppUtils.runUITask(new Runnable() {
            @Override
            public void run() {
              if (mView.isActive()) {
                mView.onDeleteSuccess(mVideoEntity);
                mView.hideDelFileLoading();
              }
            }
          });
        }

        @Override
        public void onDeleteFailed(int totalNum, int failedNum) {
          isDeleting = false;
          AppUtils.runUITask(new Runnable() {
            @Override
            public void run() {
              if (mView.isActive()) {
                mView.onDeleteFailed(AppUtils.getString(R.string.delete_failed));
                mView.hideDelFileLoading();
              }
            }
          });
        }
      };

  public VideoPresenter(VideoContract.View videoView) {
    this.mView = AppUtils.checkNotNull(videoView);
    mView.setPresenter(this);
    // Added here and removed in destroy(), so every presenter must be destroyed or its callback
    // stays registered.
    LocalDataRepository.getInstance().addDelFileCallback(mDelFileCallback);
  }

  @Override
  public void start() {
    if (mEventHandler == null) {
      mEventHandler = new EventHandler(this);
    }
    // Registering under the fixed NAME on each start makes the repository send device status to
    // this handler.
    mDeviceRepository.setHandler(EventHandler.NAME, mEventHandler);
  }

  @Override
  public void destroy() {
    mDeviceRepository.removeHandler(EventHandler.NAME);
    mEventHandler = null;
    LocalDataRepository.getInstance().removeDelFileCallback(mDelFileCallback);
  }

  //////以上共有实现
  @Override
  public void deleteDeviceFile() {
    if (mVideoEntity == null) {
      ToastUtils.showShortToast(R.string.please_selector_video);
      return;
    }

    // Device and local deletes share isDeleting, so only one delete runs at a time.
    if (isDeleting) {
      ToastUtils.showShortToast(AppUtils.getString(R.string.file_deleting));
      return;
    }
    isDeleting = true;
    mDeviceRepository.deleteFile(generateDeleteInfo());
  }

  @Override
  public void deleteLocalFile() {
    if (mVideoEntity == null) {
      ToastUtils.showShortToast(R.string.please_selector_video);
      return;
    }

    if (isDeleting) {
      ToastUtils.showShortToast(AppUtils.getString(R.string.file_deleting));
      return;
    }

    isDeleting = true;
    // The loading state is shown here because a local delete sends no start status, unlike a
    // device delete.
    mView.showDelFileLoading(mVideoEntity.localPath);
    LocalDataRepository.getInstance().deleteMedia(mVideoEntity);
  }

  @Override
  public void downloadVideo() {
    if (mVideoEntity == null) {
      ToastUtils.showShortToast(R.string.please_selector_video);
      return;
    }

    if (!isDownloading) {
      isDownloading = true;
      // The size is narrowed to int for the view.
      mView.onDownloadStart((int) mVideoEntity.size,
          AppUtils.getString(R.string.download_video_ing));
      // The handler builds the download info, and its status then chooses the path. For example, a
      // 500 MB video with 300 MB free gives the SD-card failure, and an existing recorded file
      // counts as done.
      mEventHandler.sendEmptyMessage(EventHandler.MSG_CHANGE_DOWNLOAD_STATE);
    } else {
      ToastUtils.showShortToast(AppUtils.getString(R.string.downloading_file));
    }
  }

  @Override
  public void cancelDownload() {
    // isDownloading is not changed here.
    mDeviceRepository.cancelGetFile();
  }

  @Override
  public void shareVideo() {
    if (mVideoEntity == null) {
      ToastUtils.showShortToast(R.string.please_selector_video);
      return;
    }
    // Shares localPath without checking that the video has been downloaded.
    FileShareTools.shareVideo(mVideoEntity.localPath);
  }

  @Override
  public boolean hasSelectedVideo() {
    return mVideoEntity != null;
  }

  @Override
  public void setSelectorVideo(MediaEntity selectorVideo) {
    mVideoEntity = selectorVideo;
  }

  /**
   * generate delete information
   */
  private DeleteInfo generateDeleteInfo() {
    DeleteInfo deleteInfo = new DeleteInfo();
    deleteInfo.delPath = mVideoEntity.remotePath;
    deleteInfo.handlerName = EventHandler.NAME;
    // Each request targets the one selected file.
    deleteInfo.fileCount = 1;
    return deleteInfo;
  }

  /**
   * generate download information
   */
  private DeviceDownloadInfo generateDownloadInfo() {
    DeviceDownloadInfo downloadInfo = new DeviceDownloadInfo();
    downloadInfo.handlerName = EventHandler.NAME;
    downloadInfo.allVideoSize = mVideoEntity.size;
    downloadInfo.status = DeviceDownloadInfo.STATE_UN_DOWNLOAD;
    downloadInfo.sdCardAvailSize = FileUtils.getSDCardAvailableSize();
    // For example, 500 MB wanted and 300 MB free is larger, so the status becomes SD card not
    // available and no transfer starts.
    if (downloadInfo.allVideoSize > downloadInfo.sdCardAvailSize) {
      downloadInfo.status = DeviceDownloadInfo.STATE_SDCARD_NO_AVAILABLE;
    }

    downloadInfo.entity = mVideoEntity;
    downloadInfo.fileCount = 1;
    downloadInfo.downloadUrl = mVideoEntity.remotePath;
    downloadInfo.totalLength = (int) mVideoEntity.size;
    downloadInfo.savePath = mVideoEntity.localPath;

    // An existing file with a database record is marked done, even when space is short; a file
    // without a record is deleted so the transfer writes a new copy.
    File localFile = new File(downloadInfo.savePath);
    if (localFile.exists()) {
      if (MediaDao.getDao().hasData(downloadInfo.savePath)) {
        downloadInfo.status = DeviceDownloadInfo.STATE_DOWNLOAD_END;
      } else {
        localFile.delete();
      }
    }

    return downloadInfo;
  }
}
