/*
 * Uploads a firmware or data file from the phone to the connected camera and reports progress to
 * an upload view. start() builds an UploadInfo from the saved pending-file path and registers the
 * nested Handler with the shared DeviceRepository under NAME. checkUpload then compares the device
 * brand with a brandid.flg file beside the upload file before startUpload hands the file to the
 * repository. Status messages from the repository come back to the Handler, which maps each
 * UploadInfo status to one view callback. setUploadType must be called before the first start(),
 * because the type is read only when the UploadInfo is created and that object is reused.
 */
package com.solnorio.remotecamera.presenter;

import android.os.Handler;
import android.os.Message;

import com.solnorio.remotecamera.R;
import com.solnorio.remotecamera.model.entity.DeviceEntity;
import com.solnorio.remotecamera.model.net.UploadInfo;
import com.solnorio.remotecamera.model.repository.DeviceRepository;
import com.solnorio.remotecamera.presenter.contract.UpgradeContract;
import com.solnorio.remotecamera.utils.AppUtils;
import com.solnorio.remotecamera.utils.FileUtils;
import com.solnorio.remotecamera.utils.Log;
import com.solnorio.remotecamera.utils.NetUtils;
import com.solnorio.remotecamera.utils.SPUtils;

import java.io.File;
import java.lang.ref.WeakReference;

/**
 * Description： 上传逻辑
 */

public class UploadPresenter implements UpgradeContract.UploadPresenter {
  private final static String TAG = "UploadPresenter";
  /** 上传文件的类型： 1：固件;2: 数据 */
  private int mUpdateType = UploadInfo.UPLOAD_TYPE_FW;
  private final UpgradeContract.UpLoadView mView;
  private DeviceRepository mDeviceRepository = DeviceRepository.getInstance().init();
  /**
   * Created on the first start() and reused on later starts; it is registered and removed under
   * EventHandler.NAME.
   */
  private EventHandler mEventHandler;
  /**
   * Built once on the first start() and reused, so changing the upload type or the pending file
   * afterwards has no effect on it.
   */
  private UploadInfo mUploadInfo;

  /**
   * 静态内部类
   */
  public static class EventHandler extends Handler {
    /**
     * 名字
     */
    public static final String NAME = "UploadPresenter_EventHandler";
    public static final int MSG_GET_SETTING = 2;

    /**
     * 改变上传的状态
     */
    public static final int MSG_CHANGE_UPLOAD_STATE = 1;

    private UploadPresenter mPresenter;

    EventHandler(UploadPresenter presenter) {
      mPresenter = new WeakReference<>(presenter).get();
    }

    @Override
    public void handleMessage(Message msg) {
      super.handleMessage(msg);

      // Messages that arrive after the view has gone inactive are dropped, so late repository
      // callbacks never reach a detached screen.
      if (mPresenter == null || !mPresenter.mView.isActive()) {
        Log.e(TAG,"handleMessage::mView == null || !mView.isActive()");
        return;
      }
      Log.i(TAG, "handleMessage msg.what:" + msg.what);

      switch (msg.what) {
        case MSG_GET_SETTING:
          mPresenter.getUploadState();
          break;

        /** 修改上传状态 */
        case MSG_CHANGE_UPLOAD_STATE:
          // The repository sends the UploadInfo in msg.obj; when it is null the message is
          // ignored.
          UploadInfo info = (UploadInfo) msg.obj;
          if(info == null) {
            Log.e(TAG,"handleMessage::info == null");
            return;
          }
          switch (info.status) {
            case UploadInfo.STATE_PREPARE_UPLOAD:
              // The view takes int values, so the long totalLength and curProgress are narrowed
              // with a cast.
              mPresenter.mView.startUpload((int) info.totalLength);
              break;
            case UploadInfo.STATE_UPLOADING:
              mPresenter.mView.updateProgress((int) info.curProgress,info.curProgressPercent);
              break;
            case UploadInfo.STATE_UPLOADED:
              mPresenter.mView.uploadSuccess();
              break;
            case UploadInfo.STATE_GENERATES_MD5:
              mPresenter.mView.verifyMD5();
              break;
            case UploadInfo.STATE_UPLOADFAILED:
              mPresenter.mView.uploadFailed(info.errorMsg);
              break;
            default:
              break;
          }
          break;
      }
    }
  }

  public UploadPresenter(UpgradeContract.UpLoadView uploadView) {
    // The presenter registers itself with the view so the view can call start, cancelUpload and
    // the other contract methods.
    mView = AppUtils.checkNotNull(uploadView);
    mView.setPresenter(this);
  }

  @Override
  public void start() {
    if (mEventHandler == null) {
      mEventHandler = new EventHandler(this);
    }

    if (mUploadInfo == null) {
      mUploadInfo = generateUploadInfo();
    }

    // totalLength is set only when the file exists, so a missing file fails here, and so does an
    // empty one.
    if(mUploadInfo.totalLength <= 0) {
      Log.e(TAG,"升级文件不存在");
      mView.uploadFailed(AppUtils.getString(R.string.file_not_exist));
      return;
    }

    // The handler must be registered before checkUpload, because the repository replies through
    // it, including after the settings request made when none are cached.
    mDeviceRepository.setHandler(EventHandler.NAME, mEventHandler);

    // 1. get setting and check setting
    checkUpload();
  }

  /**
   * 检查是否可以上传，包括型号匹配和SD卡检测
   */
  private void checkUpload() {
    // Null settings mean the device has not reported its settings yet, which leads to the session
    // and settings request below.
    DeviceEntity.Setting setting = mDeviceRepository.getSettingInfo();
    if (setting != null) {

      File uploadFile = new File(mUploadInfo.filePathName);
      Log.i(TAG,"uploadFile.getName===" + uploadFile.getName());
      // The file name is removed from the full path to get its folder, so /a/b/fw.bin reads
      // /a/b/brandid.flg.
      String fileBrand = FileUtils.readFileContent(mUploadInfo.filePathName.replace(uploadFile.getName(), "")+"brandid.flg");
      Log.i(TAG,"checkUpload setting.getBrand()==" + setting.getBrand());


      Log.i(TAG,"checkUpload fileBrand==" + fileBrand);


      // The device brand must equal the file content exactly; a null brand counts as a mismatch.
      if (setting.getBrand() != null && setting.getBrand().equals(fileBrand)) {
        // Firmware uploads at once; data uploads also require an SD card in the device; any other
        // type does nothing.
        if (mUpdateType == UploadInfo.UPLOAD_TYPE_FW) {
          startUpload();
        } else if (mUpdateType == UploadInfo.UPLOAD_TYPE_EDOG) {
          // 2. 检测是否存在SDCard,曝光数据需要SD卡
          boolean isSDCard = DeviceRepository.getInstance().getSettingInfo().isSDCard();
          if (!isSDCard) {
            Log.e("UploadPresenter", "确定没有SDCard吗?");
            mView.errorHintBreak(R.string.sdcard_hint);
          } else {
            startUpload();
          }
        }
      } else {
        mView.uploadFailed(AppUtils.getString(R.string.model_not_match));
      }
    } else {
      // On the device Wi-Fi a session is opened and all settings are requested; the upload does
      // not start in this call.
      if (NetUtils.isConnectDeviceWiFi()) {
        mDeviceRepository.startSession();
        mDeviceRepository.getAllSettings();
      } else {
        mView.uploadFailed(AppUtils.getString(R.string.no_device_brand));
      }
    }
  }

  /**
   * 生成上传信息
   *
   * @return 上传信息
   */
  private UploadInfo generateUploadInfo() {
    UploadInfo uploadInfo = new UploadInfo();
    if (mUpdateType == UploadInfo.UPLOAD_TYPE_FW) {
      uploadInfo.filePathName = FileUtils.getRomSavePath(SPUtils.getFirmwareVersion());
      uploadInfo.dstPathName = "/tmp/SD0/Junan_a12fw.bin";
      uploadInfo.uploadType = UploadInfo.UPLOAD_TYPE_FW;
    } else {
      uploadInfo.filePathName = FileUtils.getDataSavePath(SPUtils.getDataVersion());
      uploadInfo.dstPathName = "/tmp/SD0/edogdata.bin";
      uploadInfo.uploadType = UploadInfo.UPLOAD_TYPE_EDOG;
    }

    // This replaces the type-specific path set above, so the uploaded file is always
    // SPUtils.waitUploadFile; the branches still set dstPathName and uploadType.
    uploadInfo.filePathName = SPUtils.waitUploadFile;

    File uploadFile = new File(uploadInfo.filePathName);
    // If the file is missing, totalLength is not set here, and start() then reports the file as
    // missing.
    if (uploadFile.exists()) {
      uploadInfo.totalLength = uploadFile.length();
    }

    Log.i(TAG, "lyc generateUploadInfo::filePathName = " + uploadInfo.filePathName);
    Log.i(TAG, "lyc generateUploadInfo::fileName = " + uploadInfo.fileName
        + ",dstPathName = " + uploadInfo.dstPathName);
    return uploadInfo;
  }

  @Override
  public void destroy() {
    mDeviceRepository.removeHandler(EventHandler.NAME);
  }

  @Override
  public void setUploadType(int updateType) {
    mUpdateType = updateType;
  }

  @Override
  public int getUploadState() {
    // Before the first start() there is no UploadInfo, so the state reads as prepare.
    return mUploadInfo == null ? UploadInfo.STATE_PREPARE_UPLOAD : mUploadInfo.status;
  }

  @Override
  public void startUpload() {
    // With Wi-Fi the repository runs the transfer and reports through the handler; without it the
    // status is marked failed here and the view is told directly.
    if (NetUtils.isConnectDeviceWiFi()) {
      mDeviceRepository.putFile(mUploadInfo);
    } else {
      mUploadInfo.status = UploadInfo.STATE_UPLOADFAILED;
      mView.uploadFailed("device not connect");
    }
  }

  @Override
  public void cancelUpload() {
    // mUploadInfo.status is not changed here.
    mDeviceRepository.cancelPutFile();
  }

}
