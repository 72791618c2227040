/*
 * Connects the device screen to the DeviceRepository singleton. User actions (connect, record,
 * capture, mic toggle, preview, cancel download) are passed straight to the repository. Results
 * come back as Android messages to the nested EventHandler, which start() registers under
 * EventHandler.NAME. The handler updates the view and retries failed connections up to three
 * times. It also runs a one-second countdown while a short video is taken. When a photo or short
 * video finishes, it builds a DeviceDownloadInfo and asks the repository to fetch the file, then
 * maps later download-state messages onto view callbacks. start() must run before any message can
 * reach the view, and destroy() calls unInit() on the repository.
 */
package com.solnorio.remotecamera.presenter;

import android.os.Handler;
import android.os.Message;

import com.solnorio.remotecamera.R;
import com.solnorio.remotecamera.model.db.MediaDao;
import com.solnorio.remotecamera.model.entity.DeviceEntity;
import com.solnorio.remotecamera.model.entity.MediaEntity;
import com.solnorio.remotecamera.model.json.MediaJSONParse;
import com.solnorio.remotecamera.model.net.DeviceDownloadInfo;
import com.solnorio.remotecamera.model.repository.DeviceRepository;
import com.solnorio.remotecamera.presenter.contract.DeviceContract;
import com.solnorio.remotecamera.utils.AppUtils;
import com.solnorio.remotecamera.utils.Constant;
import com.solnorio.remotecamera.utils.FileUtils;
import com.solnorio.remotecamera.utils.Log;
import com.solnorio.remotecamera.utils.NetUtils;
import com.solnorio.remotecamera.utils.ToastUtils;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.Date;

import org.json.JSONObject;

public class DevicePresenter implements DeviceContract.Presenter {
    
    private static final String TAG = "DevicePresenter";
    
    /**
     * Counts automatic reconnect attempts. It is static, so all presenter instances share it.
     * MSG_CONNECTED is the only thing that resets it to 0, and the failure branch stops retrying
     * once it reaches 3.
     */
    private static int tryConnectCount = 0;
    
    private final DeviceRepository mRepository;
    
    private final DeviceContract.View mView;
    
    private EventHandler mEventHandler;
    
    public DevicePresenter(DeviceContract.View view){
        mRepository = DeviceRepository.getInstance().init();
        mView = AppUtils.checkNotNull(view);
        mView.setPresenter(this);
    }
    
    @Override
    public void start() {
        // The handler is created once and then reused, but it is registered with the repository
        // again on every start().
        if(mEventHandler == null) {
            mEventHandler = new EventHandler(this);
        }
        Log.i(TAG, "dev start");
        // The same NAME is stamped on every DeviceDownloadInfo built by generateDownloadInfo.
        mRepository.setHandler(EventHandler.NAME,mEventHandler);
        // In connect-test mode the connected view is shown whatever the Wi-Fi state is.
        if (Constant.isConnectTest) {
            mView.showConnectView();
        }
        // Only on the device's Wi-Fi is a connection attempted. If the repository already reports
        // a connection, the connected view is shown at once, but connectDevice() still runs to
        // refresh the settings and DVR state.
        if (NetUtils.isConnectDeviceWiFi()) {
            Log.i(TAG, "dev start2" );
            if (mRepository.isConnectDevice())
                mView.showConnectView();
            connectDevice();
        } else {
            Log.i(TAG, "dev start3");
            mView.showDisConnectView();
        }
    }
    
    @Override
    public void destroy() {
        mRepository.unInit();
    }
    
    @Override
    public void connectDevice() {
        // This request pair is also the retry step used by the handler's connection-failure
        // branch.
        mRepository.getAllSettings();
        mRepository.getDvrState();
    }
    
    @Override
    public void disconnectDevice() {
        NetUtils.disconnectWifi();
    }
    
    @Override
    public void remoteRecord() {
        mRepository.takeVideo();
    }
    
    @Override
    public void stopIboxRecord() {
        mRepository.stopIboxVideo();
        Log.i(TAG, "---mRepository----ibox_isrecording----stopIboxRecord---");
    }
    
    @Override
    public void startIboxRecord() {
        mRepository.startIboxVideo();
        Log.i(TAG, "---mRepository----ibox_isrecording----startRecord---");
    }
    
    @Override
    public void remoteCapture() {
        mRepository.takePicture();
    }
    
    @Override
    public void changeAudioState() {
        DeviceEntity.Setting info = mRepository.getSettingInfo();
        // A missing mic value means the settings have not been loaded yet, so the toggle is
        // refused with a "connect device" toast.
        if (null == info || info.getMic() == null) {
            ToastUtils.showShortToast(R.string.please_connect_device);
            return;
        }
        // Sends the opposite of the current state: "0" when audio is being recorded, otherwise
        // "1".
        mRepository.setSetting("mic", info.isAudioRecord()?"0":"1");
    }
    
    @Override
    public void showPreview() {
        mRepository.showPreview();
    }
    
    @Override
    public void getDvrState() {
        mRepository.getDvrState();
    }
    
    @Override
    public boolean isConnected() {
        return mRepository.isConnectDevice();
    }
    
    @Override
    public void cancelDownload() {
        mRepository.cancelGetFile();
    }
    
    /**
     * Builds a one-file download for a file the device just created. Example: the name "A.JPG"
     * gives remotePath and downloadUrl "/tmp/SD0/A.JPG". The ".jpg" test ignores case, so the file
     * counts as a photo saved at picDir/<date>A.JPG, with the epoch-millis date written as digits
     * in front of the name.
     */
    private DeviceDownloadInfo generateDownloadInfo(String name, int totalLength, long date) {
        DeviceDownloadInfo info = new DeviceDownloadInfo();
        MediaEntity entity = new MediaEntity();
        entity.date = date;
        info.downloadUrl = entity.remotePath = "/tmp/SD0/" + name;
        // Only the part after the last '/' is kept, so a name with sub-folders becomes a bare file
        // name.
        entity.name = entity.remotePath.substring(entity.remotePath.lastIndexOf("/") + 1);
        info.handlerName = EventHandler.NAME;
        info.status = DeviceDownloadInfo.STATE_UN_DOWNLOAD;
        info.fileCount = 1;
        if (name.toLowerCase().endsWith(".jpg")) {
            entity.mediaType = MediaEntity.SNAP_PHOTO;                   //图片
            info.savePath = FileUtils.getPicDirPath() + File.separator + entity.date + entity.name;
            entity.localPath = info.savePath;
        } else {
            // For videos the save path uses the device-supplied date, but entity.date is then
            // replaced with the current time. Duration is fixed at 16000 and resolution at 1.
            info.savePath = FileUtils.getVideoDirPath() + File.separator + entity.date + entity.name;
            entity.localPath = info.savePath;
            entity.mediaType = MediaEntity.SNAP_VIDEO;                   //视频
            entity.duration = 16000;
            entity.setResolution(1);
            entity.date = System.currentTimeMillis();
        }
        info.totalLength = totalLength;
        info.allVideoSize = entity.size = totalLength;
        info.sdCardAvailSize = FileUtils.getSDCardAvailableSize();
        // When the file is larger than the free space, the status is set to no space available.
        // The info is still returned, and the callers pass it to getFile anyway.
        if (info.allVideoSize > info.sdCardAvailSize)
            info.status = DeviceDownloadInfo.STATE_SDCARD_NO_AVAILABLE;                        //SD卡空间不足
        info.entity = entity;
        return info;
    }
    
    @Override
    public void fourceStartRecord() {
        mRepository.startRecord();
    }
    
    public static class EventHandler extends Handler {
        
        public  static final String NAME = "DevicePresenter_EventHandler";
        
        public static final int MSG_CONNECTED = 0;        //设备连接成功
        
        public static final int MSG_CONNECT_FAILED = 1;        //设备连接失败
        
        public static final int MSG_DISCONNECTED = 2;
        
        public static final int MSG_GET_SETTING = 3;
        
        public static final int MSG_UPDATE_SHORT_VIDEO_TIME = 4;
        
        public static final int MSG_SHORT_VIDEO_END = 5;
        
        public static final int MSG_SHORT_VIDEO_FAILED = 6;
        
        public static final int MSG_TAKE_PHOTO_END = 7;
        
        public static final int MSG_TAKE_PHOTO_FAILED = 8;
        
        public static final int SNAP_TIME_OUT = 16;                                             //拍小视频超时
        
        public static final int MSG_CHANGE_DOWNLOAD_STATE = 101;                                //设置下载状态
        
        private boolean isShortVideoing;                                                        //当前拍小视频倒计时
        
        private DevicePresenter mPresenter;
        
        EventHandler(DevicePresenter presenter) {
            mPresenter = new WeakReference<>(presenter).get();
        }
        
        @Override
        public void handleMessage(Message msg) {
            // Messages are dropped while the view is missing or inactive, so nothing updates a
            // closed screen.
            if(mPresenter == null || mPresenter.mView == null || !mPresenter.mView.isActive()){
                return;
            }
            
            switch (msg.what) {
                
                case MSG_CONNECTED:
                    Log.i(TAG, "MSG_CONNECTED");
                    mPresenter.mView.showConnectView();
                    tryConnectCount = 0;
                    break;
                
                
                // Both connect failure and disconnect fall through to the same handling.
                case MSG_CONNECT_FAILED:
                case MSG_DISCONNECTED:
                    Log.i(TAG, "MSG_DISCONNECTED");
                    // The disconnected view is shown only when the repository has no connection
                    // and the phone is also off the device's Wi-Fi.
                    if (!mPresenter.mRepository.isConnectDevice() && !NetUtils.isConnectDeviceWiFi())
                        mPresenter.mView.showDisConnectView();
                    if (NetUtils.isConnectDeviceWiFi()) {
                        // With tryConnectCount at 0, 1 and 2, the toast shows attempts 1, 2 and 3
                        // and reconnects each time. After that, only the text in msg.obj is shown,
                        // if there is any.
                        if (tryConnectCount < 3) {
                            ToastUtils.showShortToast(String.format(AppUtils.getString(R.string.auto_connect), tryConnectCount + 1));
                            mPresenter.connectDevice();
                            tryConnectCount++;
                        } else if (msg.obj != null) {
                            ToastUtils.showShortToast((String) msg.obj);
                        }
                    }
                    break;
                
                case MSG_GET_SETTING:
                    // msg.obj must be a DeviceEntity.Setting; it is read without a null check.
                    DeviceEntity.Setting info = (DeviceEntity.Setting) msg.obj;
                    mPresenter.mView.changeAudioState(info.isAudioRecord());
                    mPresenter.mView.changeRecordState(info.isRecord());
                    mPresenter.mView.changeSDCardState(info.isSDCard());
                    mPresenter.mView.updateDevicePreviewState(info.isPreview());
                    break;
                
                // Countdown: a message with arg1 = 1 starts it, and each tick re-posts time+1
                // after 1000 ms. Ticks 1 to 15 schedule the next one, so tick 16 (about 15 s after
                // tick 1) reports a timeout. If an end or failure message has already cleared
                // isShortVideoing, the next tick takes the else branch quietly and removes any
                // pending ticks.
                case MSG_UPDATE_SHORT_VIDEO_TIME:
                    int time = msg.arg1;
                    if (time == 1)
                        isShortVideoing = true;
                    mPresenter.mView.updateShortVideoProgress(time);
                    if (isShortVideoing && time < SNAP_TIME_OUT) {
                        Message newMsg = Message.obtain(this, MSG_UPDATE_SHORT_VIDEO_TIME);
                        newMsg.arg1 = time + 1;
                        sendMessageDelayed(newMsg, 1000);
                    } else {
                        if (isShortVideoing) {
                            isShortVideoing = false;
                            mPresenter.mView.updateShortVideoFailed(AppUtils.getString(R.string.connect_timeout));
                        }
                        removeMessages(MSG_UPDATE_SHORT_VIDEO_TIME);
                    }
                    break;
                
                // Success clears the countdown flag, so the next pending tick stops without
                // reporting a timeout.
                case MSG_SHORT_VIDEO_END:
                    isShortVideoing = false;
                    mPresenter.mView.updateShortVideoSuccess();
                    JSONObject obj = (JSONObject) msg.obj;
                    // The reply must carry "param", "size" and "time", with the time in
                    // MediaJSONParse.mFormat. Any missing key or parse error skips the download
                    // and is logged, and also written to SD storage.
                    try {
                        String name = obj.getString("param");
                        int size = obj.getInt("size");
                        String strTime = obj.getString("time");
                        Log.i(TAG, "拍小视频成功:" + name + ", size =" + size);
                        DeviceDownloadInfo downloadInfo = mPresenter.generateDownloadInfo(name, size, MediaJSONParse.mFormat.parse(strTime).getTime());
                        DeviceRepository.getInstance().getFile(downloadInfo);
                    } catch (Exception e) {
                        Log.e(TAG, "拍小视频返回解析失败", e);
                        Log.writeSD(new Date().toString()+"\n拍小视频返回解析失败", obj.toString());
                    }
                    break;
                
                case MSG_SHORT_VIDEO_FAILED:
                    isShortVideoing = false;
                    mPresenter.mView.updateShortVideoFailed((String) msg.obj);
                    // Pending ticks are removed so that no timeout message follows a reported
                    // failure.
                    removeMessages(MSG_UPDATE_SHORT_VIDEO_TIME);
                    break;
                
                // Follows the same parse-and-download path as the short video, without the
                // countdown.
                case MSG_TAKE_PHOTO_END:
                    mPresenter.mView.takePictureSuccess();
                    JSONObject jsonObject = (JSONObject) msg.obj;
                    try {
                        String remoteFile = jsonObject.getString("param");
                        int size = jsonObject.getInt("size");
                        String strTime = jsonObject.getString("time");
                        Log.i(TAG, "拍照成功:" + remoteFile + ", size =" + size);
                        DeviceDownloadInfo downloadInfo = mPresenter.generateDownloadInfo(remoteFile, size, MediaJSONParse.mFormat.parse(strTime).getTime());
                        DeviceRepository.getInstance().getFile(downloadInfo);
                    } catch (Exception e) {
                        Log.e(TAG, "拍照返回解析失败", e);
                        Log.writeSD(new Date().toString()+"\n拍照返回解析失败", jsonObject.toString());
                    }
                    break;
                
                case MSG_TAKE_PHOTO_FAILED:
                    mPresenter.mView.takePictureFailed((String) msg.obj);
                    break;
                
                case MSG_CHANGE_DOWNLOAD_STATE:
                    DeviceDownloadInfo downloadInfo = (DeviceDownloadInfo) msg.obj;
                    // A null payload returns without any view update.
                    if(downloadInfo == null)
                        return;
                    changeDownloadState(downloadInfo);
                    break;
                
                default:
                
            }
        }
        
        /**
         * Maps a download status onto the view. A status that is not listed is ignored.
         */
        private void changeDownloadState(DeviceDownloadInfo info) {
            switch (info.status) {
                case DeviceDownloadInfo.STATE_SDCARD_NO_AVAILABLE:                             //SD卡空间不足
                    String sdcardMsg = AppUtils.getString(R.string.sdcard_no_available);
                    mPresenter.mView.onDownloadFailed(sdcardMsg);
                    break;
                case DeviceDownloadInfo.STATE_START_DOWNLOAD:
                // "Not downloaded" is treated like "started", because generateDownloadInfo gives
                // new infos that status.
                case DeviceDownloadInfo.STATE_UN_DOWNLOAD:
                    Log.i(TAG, "STATE_START_DOWNLOAD ");
                    mPresenter.mView.onDownloadStart(info.remSize, AppUtils.getString(R.string.downloading_file));
                    break;
                case DeviceDownloadInfo.STATE_DOWNLOADING:                             //下载中
                    // An exact "100%" string with the save path already in MediaDao counts as
                    // success, even though the status has not reached the end state yet.
                    if (info.curProgressPercent.equals("100%") && MediaDao.getDao().hasData(info.savePath)) //下载状态未及时更新时，数据库已添加完成
                    {
                        Log.i(TAG, "下载中，但是MD5先返回，数据已加入数据库");
                        mPresenter.mView.onDownloadSuccess();
                    } else
                        mPresenter.mView.onDownloading(info.curProgress, info.curProgressPercent);
                    break;
                case DeviceDownloadInfo.STATE_DOWNLOAD_VERIFY_MD5:        //下载完成，但MD5校验还未返回
                    mPresenter.mView.onDownloadMsgUpdate(AppUtils.getString(R.string.download_completed_adj_md5));
                    break;
                case DeviceDownloadInfo.STATE_DOWNLOAD_END:
                case DeviceDownloadInfo.STATE_DOWNLOAD_ALL_END:
                    Log.i(TAG, "STATE_DOWNLOAD_END :" + info.savePath);
                    mPresenter.mView.onDownloadSuccess();
                    break;
                case DeviceDownloadInfo.STATE_DOWNLOAD_FAILED:                             //下载失败
                    // The shown text is the localized failure prefix followed directly by
                    // errorMsg.
                    String msg = AppUtils.getString(R.string.download_fail_and_rep) + info.errorMsg;
                    mPresenter.mView.onDownloadFailed(msg);
                    break;
                // A file that already exists locally is reported as a successful download.
                case DeviceDownloadInfo.STATE_DOWNLOAD_EXIST:
                    mPresenter.mView.onDownloadSuccess();
                    break;
                
                default:
                
            }
        }
    }
}
