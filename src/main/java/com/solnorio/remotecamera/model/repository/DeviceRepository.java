/*
 * Singleton that connects the app's presenters to a camera device reached over two sockets: a
 * command channel (DeviceCommand) and a file-data channel (DeviceFileStream). Public request
 * methods queue a task on a single-thread executor. Each task first makes sure the command
 * connection is open, and transfers also open the file connection; then it sends a command.
 * Results come back asynchronously through onCmdEvent and onDataEvent, which update shared records
 * (current download, upload, delete, settings, list flag) and post them as Handler messages to
 * presenters registered by name in mHandlerMap under the lock on mDf. init must run before any
 * request, unInit tears everything down, and an EventBus Wi-Fi change resets the connections.
 */
package com.solnorio.remotecamera.model.repository;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.solnorio.remotecamera.R;
import com.solnorio.remotecamera.model.SdCardSyncEvent;
import com.solnorio.remotecamera.model.WiFiMsg;
import com.solnorio.remotecamera.model.db.MediaDao;
import com.solnorio.remotecamera.model.entity.DeviceEntity;
import com.solnorio.remotecamera.model.entity.MediaEntity;
import com.solnorio.remotecamera.model.json.MediaJSONParse;
import com.solnorio.remotecamera.model.net.DeleteInfo;
import com.solnorio.remotecamera.model.net.DeviceDownloadInfo;
import com.solnorio.remotecamera.model.net.UploadInfo;
import com.solnorio.remotecamera.model.net.device.DeviceCommand;
import com.solnorio.remotecamera.model.net.device.DeviceFileStream;
import com.solnorio.remotecamera.model.net.device.ICommand;
import com.solnorio.remotecamera.model.net.device.IDataListener;
import com.solnorio.remotecamera.model.net.device.IEventListener;
import com.solnorio.remotecamera.presenter.DeviceInfoPresenter;
import com.solnorio.remotecamera.presenter.DevicePresenter;
import com.solnorio.remotecamera.presenter.UploadPresenter;
import com.solnorio.remotecamera.presenter.VideoPresenter;
import com.solnorio.remotecamera.presenter.contract.FileContract;
import com.solnorio.remotecamera.presenter.mediafile.GetThumb;
import com.solnorio.remotecamera.presenter.mediafile.RemoteFilePresenter;
import com.solnorio.remotecamera.utils.AppUtils;
import com.solnorio.remotecamera.utils.FileUtils;
import com.solnorio.remotecamera.utils.Log;
import com.solnorio.remotecamera.utils.NetUtils;
import com.solnorio.remotecamera.utils.ToastUtils;

import java.io.File;
import java.text.DecimalFormat;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

public class DeviceRepository implements IEventListener, IDataListener {
    /**
     * Paths on the device's own file system, not on the phone.
     */
    public static final String SDCARD_PATH = "/tmp/SD0/";
    public static final String FW_PATH = "/tmp/SD0/Junan_a12fw.bin";
    public static final String E_DOG_PATH = "/tmp/SD0/edogdata.bin";
    /**
     * Device address, overridable through the "camera.host" system property; both channels are
     * opened against it in init.
     */
    public static final String HOST = System.getProperty("camera.host", "192.168.42.1");
    /**
     * Port of the command channel; FILE_PORT below is used for the separate file-data channel.
     */
    public static final int CMD_PORT = 7878;
    public static final int FILE_PORT = 8787;
    private static final String TAG = "DeviceRepository";
    /**
     * Created lazily by getInstance; creating it does not connect anything until init is called.
     */
    private static DeviceRepository INSTANCE;
    private DeviceCommand mDeviceCommand;
    private DeviceFileStream mDeviceFileStream;
    private ExecutorService mWorkPool;
    /**
     * Single settings object filled by the all-settings reply and the DVR-state reply. The same
     * instance is posted to handlers every time, so a receiver holding it sees later updates too.
     */
    private DeviceEntity.Setting mSettingInfo = new DeviceEntity.Setting();
    /**
     * True while a file-list request is pending. The worker sets it, refreshFileList and
     * resetRemoteCamera clear it, and getFileList uses it with mHandlerName to drop a repeated
     * request from the same screen.
     */
    private boolean isGetFileList;
    /**
     * List parameter of the latest getFileList call; the parser needs it when the asynchronous
     * CMD_EVENT_LS reply arrives.
     */
    private String mFileParam;
    /**
     * Formats percentages with no decimal places, and also serves as the monitor that guards every
     * access to mHandlerMap.
     */
    private final DecimalFormat mDf = new DecimalFormat("0");
    /**
     * connectToCmd treats the command channel as connected when these two are equal; clearing
     * mConnectedSSID forces the next request to reconnect.
     */
    private String mRequestedSSID, mConnectedSSID;
    /**
     * Presenter handlers keyed by name. Callbacks look up the target by name, or broadcast to all
     * entries, when a result arrives.
     */
    private HashMap<String, Handler> mHandlerMap = new HashMap<>();
    /**
     * Name of the handler that should receive the pending file-list result.
     */
    private String mHandlerName;
    /**
     * Callback for the thumbnail being fetched; cancelGetThumb nulls it so later results for that
     * thumbnail are dropped.
     */
    private GetThumb mGetThumb;
    /**
     * Only one download, upload and delete record is tracked at a time; each new request replaces
     * the previous record, and every callback reports against the current one.
     */
    private DeviceDownloadInfo mDownloadInfo;
    private UploadInfo mUploadInfo;
    private DeleteInfo mDeleteInfo;
    private DeviceInfoPresenter.SetWiFiCallback mSetWiFiCallback;

    private DeviceRepository() {

    }

    /**
     * Registering under a name already in use replaces the earlier handler. The lock is needed
     * because the map is also read from the worker thread and from channel callback threads.
     */
    public void setHandler(String name, Handler handler) {
        synchronized (mDf) {
            mHandlerMap.put(name, handler);
        }
    }

    /**
     * Removing an unknown name does nothing.
     */
    public void removeHandler(String name) {
        synchronized (mDf) {
            if (mHandlerMap.containsKey(name)) {
                mHandlerMap.remove(name);
            }
        }
    }

    /**
     * Returns the one shared instance; callers must still call init before issuing requests.
     */
    public static DeviceRepository getInstance() {
        if (INSTANCE == null) {
            INSTANCE = new DeviceRepository();
        }
        return INSTANCE;
    }

    /**
     * Safe to call repeatedly: the channels, the EventBus registration and the executor are
     * created only when they are missing. The listeners are set to this object, so every device
     * reply is routed through onCmdEvent or onDataEvent.
     */
    public DeviceRepository init() {
        if (mDeviceCommand == null) {
            mDeviceCommand = new DeviceCommand();
            mDeviceCommand.init(HOST, CMD_PORT).setCmdListener(this);
        }

        if (mDeviceFileStream == null) {
            mDeviceFileStream = new DeviceFileStream();
            mDeviceFileStream.init(HOST, FILE_PORT).setDataListener(this);
        }

        // Records the phone's current Wi-Fi as the requested network, using SSID_NONE when none is
        // reported, so connectToCmd has a non-null value to compare.
        String ssId = NetUtils.getWiFiName();
        mRequestedSSID = ssId == null ? NetUtils.SSID_NONE : ssId;

        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        if (mWorkPool == null) {
            // A single thread runs every device request in submission order. A cancel request
            // therefore waits behind any task queued before it.
            mWorkPool = Executors.newSingleThreadExecutor();
        }

        connectTest();
        return this;
    }

    /**
     * 销毁设备连接
     */
    public void unInit() {
        // shutdownNow interrupts the running task and discards queued ones. Request methods use
        // mWorkPool directly, so init must run again before any further request.
        if (mWorkPool != null) {
            mWorkPool.shutdownNow();
            mWorkPool = null;
        }

        if (mDeviceCommand != null) {
            mDeviceCommand.release();
            mDeviceCommand = null;
        }

        if (mDeviceFileStream != null) {
            mDeviceFileStream.release();
            mDeviceFileStream = null;
        }
        // With the map empty, callbacks that arrive after teardown reach no presenter.
        mHandlerMap.clear();

        EventBus.getDefault().unregister(this);
        Log.i(TAG, "unInit end");
    }

    public void connectTest() {
    }

    public DeviceInfoPresenter.SetWiFiCallback getSetWifiCallback() { return mSetWiFiCallback; }

    public void setSetWifiCallback(DeviceInfoPresenter.SetWiFiCallback callback) {
        mSetWiFiCallback = callback;
    }

    public DeviceEntity.Setting getSettingInfo() {
        return mSettingInfo;
    }

    /**
     * False before init, after unInit, or when the command channel reports no connection.
     */
    public boolean isConnectDevice() {
        return mDeviceCommand != null && mDeviceCommand.isConnect();
    }

    /**
     * Runs on an EventBus background thread, not on the worker, and is also called directly from
     * putFile. Only a non-null SSID that differs from the requested one triggers a reset. For
     * example, moving from "CamA" to "CamB" disconnects both channels and clears the lists; the
     * next queued request then reconnects.
     */
    @Subscribe(threadMode = ThreadMode.ASYNC)
    public void updateConnectSSID(WiFiMsg msg) {
        Log.i(TAG, "updateConnectSSID::mRequestedSSID = " + mRequestedSSID);
        Log.i(TAG, "updateConnectSSID::msg.ssId = " + msg.ssId);

        if (msg.ssId != null && !mRequestedSSID.equals(msg.ssId)) {
            resetRemoteCamera();
            mRequestedSSID = msg.ssId;
            connectTest();
        }
    }

    /**
     * 向盒子获取信息，判断是否为有效设备
     */
    public void startSession() {
        Log.i(TAG, "startSession");
        // Success is reported as MSG_CONNECTED. connectToCmd may already have posted the same
        // code, but refreshDeviceState first removes a pending copy, so normally only one is
        // queued at a time.
        mWorkPool.execute(new Runnable() {
            @Override
            public void run() {
                Log.i(TAG, "=====startSession start=====");
                boolean isConnect = connectToCmd() && mDeviceCommand.startSession();
                if (isConnect) {
                    Log.i(TAG, "connect device");
                    refreshDeviceState(DevicePresenter.EventHandler.MSG_CONNECTED, null);
                } else {
                    refreshDeviceState(DevicePresenter.EventHandler.MSG_CONNECT_FAILED, null);
                }
                Log.i(TAG, "=====startSession end=====");
            }
        });
    }

    public void getAllSettings() {
        // The reply arrives later as CMD_EVENT_GET_ALL_SETTINGS, which fills mSettingInfo and
        // broadcasts it.
        mWorkPool.execute(new Runnable() {
            @Override
            public void run() {
                Log.i(TAG, "=====getAllSettings start=====");
                if (connectToCmd()) {
                    mDeviceCommand.getAllSettings();
                }
                Log.i(TAG, "=====getAllSettings end=====");
            }
        });
    }

    public void getDeviceInfo() {
        mWorkPool.execute(new Runnable() {
            @Override
            public void run() {
                if (connectToCmd()) {
                    mDeviceCommand.getDevInfo();
                }
            }
        });
    }

    /**
     * The reply is a "#"-separated flag string handled under CMD_EVENT_GET_DVR_STATE.
     */
    public void getDvrState() {
        mWorkPool.execute(new Runnable() {
            @Override
            public void run() {
                Log.i(TAG, "=====getDvrState start=====");
                if (connectToCmd()) {
                    mDeviceCommand.getDvrState();
                }
                Log.i(TAG, "=====getDvrState end=====");
            }
        });
    }

    public void getMediaInfo(final String path) {
        mWorkPool.execute(new Runnable() {
            @Override
            public void run() {
                if (connectToCmd()) {
                    Log.i(TAG, "getMediaInfo::" + path);
                    mDeviceCommand.getMediaInfo(path);
                }
            }
        });
    }

    /**
     * When the device confirms a change whose reply data is "mic", onCMDEvent queues a fresh
     * settings and state read.
     */
    public void setSetting(final String name, final String value) {
        mWorkPool.execute(new Runnable() {
            @Override
            public void run() {
                Log.i(TAG, "=====setSetting start=====");
                if (connectToCmd()) {
                    mDeviceCommand.setSetting(name, value);
                }
                Log.i(TAG, "=====setSetting end=====");
            }
        });
    }

    public void takePicture() {
        mWorkPool.execute(new Runnable() {
            @Override
            public void run() {
                Log.i(TAG, "=====takePicture start=====");
                if (connectToCmd()) {
                    mDeviceCommand.takePhoto();
                }
                Log.i(TAG, "=====takePicture end=====");
            }
        });
    }

    public void takeVideo() {
        mWorkPool.execute(new Runnable() {
            @Override
            public void run() {
                Log.i(TAG, "=====takeVideo start=====");

                // Before the split command, the device screen's handler is sent
                // MSG_UPDATE_SHORT_VIDEO_TIME with arg1 = 1, delivered one second later. The
                // outcome then arrives as CMD_EVENT_TAKE_VIDEO, as its error event, or as a
                // timeout for AMBA_FORCE_SPLIT.
                boolean isConnect = connectToCmd();
                if (isConnect) {
                    try {
                        synchronized (mDf) {
                            Handler  handler = mHandlerMap.get(DevicePresenter.EventHandler.NAME);
                            if (null != handler) {
                                Message message = Message.obtain(handler, DevicePresenter.EventHandler.MSG_UPDATE_SHORT_VIDEO_TIME);
                                message.arg1 = 1;
                                handler.sendMessageDelayed(message, 1000);
                            }
                        }
                    } catch (Exception e) {
                        Log.e(TAG, e);
                    }
                    mDeviceCommand.forceSplitVideo();
                } else {
                    Log.e(TAG, "takeVideo failed,connectToCmd fail");
                }
                Log.i(TAG, "=====takeVideo end=====");
            }
        });
    }

    /**
     * Starts the device-side recording through the command channel; no reply handling for it
     * appears in the event dispatchers.
     */
    public void startIboxVideo() {
        mWorkPool.execute(new Runnable() {
            @Override
            public void run() {
                boolean isConnect = connectToCmd();
                if (isConnect) {
                    mDeviceCommand.startIboxRecord();
                    Log.i(TAG, "---mWorkPool----ibox_isrecording----startRecord---");
                } else {
                    Log.e(TAG, "stopIboxVideo failed,connectToCmd fail");
                }
                Log.i(TAG, "=====startIboxVideo end=====");
            }
        });
    }

    public void stopIboxVideo() {
        mWorkPool.execute(new Runnable() {
            @Override
            public void run() {
                Log.i(TAG, "---mWorkPool----ibox_isrecording----startRecord---");
                boolean isConnect = connectToCmd();
                if (isConnect) {
                    mDeviceCommand.stopIboxRecord();
                } else {
                    Log.e(TAG, "stopIboxVideo failed,connectToCmd fail");
                }
                Log.i(TAG, "=====stopIboxVideo end=====");
            }
        });
    }

    /**
     * A missing connection is reported straight to the Wi-Fi callback. A successful change arrives
     * as CMD_EVENT_SET_WIFI, and a rejection as CMD_EVENT_SET_WIFI_ERROR or a timeout for
     * AMBA_SET_WIFI_AP_INFO.
     */
    public void setDeviceWifi(final String ssid, final String password) {
        mWorkPool.execute(new Runnable() {
            @Override
            public void run() {
                boolean isConnect = connectToCmd();
                if (isConnect) {
                    mDeviceCommand.changeWiFi(ssid, password);
                } else if (mSetWiFiCallback != null) {
                    mSetWiFiCallback.onFailed(AppUtils.getString(R.string.no_device));
                }
            }
        });
    }

    public void putFile(final UploadInfo info) {
        String ssId = NetUtils.getWiFiName();
        StringBuilder sb = new StringBuilder();
        Log.i(TAG, "updateWifiName::ssId = " + ssId);
        if (!TextUtils.isEmpty(ssId) && !ssId.equals(NetUtils.SSID_NONE)) {
            sb.append(ssId);
        } else if (NetUtils.isNetWorkAvailable()) {
            sb.append("GPRS");
        }
        // Calls the EventBus subscriber synchronously on the caller's thread, so a changed network
        // resets the connections before the upload task is queued. A null SSID is ignored there.
        updateConnectSSID(new WiFiMsg(ssId));

        mWorkPool.execute(new Runnable() {
            @Override
            public void run() {
                Log.i(TAG, "=====putFile msg start=====");
                // Stored before connecting so that disconnect, timeout and progress callbacks all
                // report against this upload.
                mUploadInfo = info;
                // Uploads need both channels: the command channel negotiates and the file channel
                // carries the bytes.
                boolean isConnect = connectToCmd() && connectToFile();
                if (isConnect) {
                    // Status moves through MD5 generation, preparation, uploading and uploaded,
                    // and each step is posted to the upload handler.
                    info.status = UploadInfo.STATE_GENERATES_MD5;
                    refreshUploadInfo(info);
                    File file = new File(info.filePathName);
                    Log.i(TAG, "update file name :" + info.filePathName);
                    if (!file.exists() || !file.isFile()) {
                        info.status = UploadInfo.STATE_UPLOADFAILED;
                        info.errorMsg = AppUtils.getString(R.string.file_not_exist);
                        refreshUploadInfo(info);
                        return;
                    }
                    String md5 = FileUtils.getMD5(file);
                    if (md5 != null) {
                        info.md5 = md5;

                        info.status = UploadInfo.STATE_PREPARE_UPLOAD;
                        refreshUploadInfo(info);

                        // Recording is stopped before the transfer, and the thread waits one
                        // second after that; an interrupt during the wait is ignored and the
                        // upload continues.
                        boolean isSuccess = mDeviceCommand.stopRecord();
                        try {
                            Thread.sleep(1000);
                        } catch (Exception e) {

                        }

                        Log.i(TAG, "putFile::md5 = " + md5 + ",info.totalLength = " + info.totalLength);
                        // Fails if stopping recording failed or the device rejected the put
                        // request. On acceptance the bytes are not sent here: CMD_EVENT_PUT_FILE
                        // later starts the stream transfer.
                        if (!isSuccess || !mDeviceCommand.putFile(info.dstPathName, md5, info.totalLength)) {
                            info.status = UploadInfo.STATE_UPLOADFAILED;
                            info.errorMsg = "putFile failed,Device connect fail";
                            refreshUploadInfo(info);
                        }
                    } else {
                        info.status = UploadInfo.STATE_UPLOADFAILED;
                        info.errorMsg = "generates md5 failed";
                        refreshUploadInfo(info);
                    }
                } else {
                    info.status = UploadInfo.STATE_UPLOADFAILED;
                    info.errorMsg = "is connecting";
                    refreshUploadInfo(info);
                }
                Log.i(TAG, "=====putFile msg end=====");
            }
        });
    }

    /**
     * Runs on the worker queue, so it only takes effect after earlier queued tasks, including a
     * pending putFile, have finished.
     */
    public void cancelPutFile() {
        mWorkPool.execute(new Runnable() {
            @Override
            public void run() {
                Log.i(TAG, "=====cancelPutFile start=====");
                if (mDeviceFileStream.isPutFileing()) {
                    Log.i(TAG, "cancelPutFile::size = " + mDeviceFileStream.cancelPutFile());
                }
                Log.i(TAG, "=====cancelPutFile end=====");
            }
        });
    }

    public void getFile(final DeviceDownloadInfo info) {
        mWorkPool.execute(new Runnable() {
            @Override
            public void run() {
                Log.i(TAG, "=====getFile start=====");
                // A thumbnail fetch in progress is cancelled so this download can use the file
                // channel.
                if (mGetThumb != null && mDownloadInfo.isGetThumb) {
                    if (mDeviceFileStream.isGetFileing()) {
                        mDeviceFileStream.cancelGetFile();
                    }
                }

                // From here on, every download callback updates this record instead of the
                // previous one.
                mDownloadInfo = info;
                boolean isConnect = connectToCmd() && connectToFile();
                if (isConnect) {
                    Log.i(TAG, "getFile path = " + info.downloadUrl);
                    String downloadUrl = info.downloadUrl;
                    // The extension test is case-insensitive: "clip.mp4" becomes "CLIP.MP4" and
                    // matches. Recording stopped here is restarted when DATA_EVENT_GET_FINISH
                    // reports an MP4 name.
                    if (downloadUrl.toUpperCase().endsWith(".MP4")) {        //下载视频文件先关录像
                        mDeviceCommand.stopRecord();
                    }
                    // Only requests the file. CMD_EVENT_GET_FILE then checks the size the device
                    // reports, starts the stream, and the MD5 notification completes the download
                    // in saveDataBase.
                    mDeviceCommand.getDeviceFile(info.downloadUrl, info.offset);
                } else {
                    info.status = DeviceDownloadInfo.STATE_DOWNLOAD_FAILED;
                    info.errorMsg = "is connecting";
                    refreshDownloadInfo(info);
                }
                Log.i(TAG, "=====getFile end=====");
            }
        });
    }

    /**
     * Cancels only when the file channel reports a download in progress; otherwise it does
     * nothing.
     */
    public void cancelGetFile() {
        mWorkPool.execute(new Runnable() {
            @Override
            public void run() {
                Log.i(TAG, "=====cancelGetFile start=====");
                if (mDeviceFileStream.isGetFileing()) {
                    mDeviceFileStream.cancelGetFile();
                    Log.i(TAG, "cancelGetFile");
                }
                Log.i(TAG, "=====cancelGetFile end=====");
            }
        });
    }

    /**
     * Also queued by onDataEvent after an MP4 download finishes, to undo the stop done in getFile.
     */
    public void startRecord() {
        mWorkPool.execute(new Runnable() {
            @Override
            public void run() {
                Log.i(TAG, "=====startRecord start=====");

                if (!connectToCmd() || !mDeviceCommand.startRecord()) {
                    Log.i(TAG, "startRecord err 开启录像失败");
                }
                Log.i(TAG, "=====startRecord end=====");
            }
        });
    }

    public void stopRecord() {
        mWorkPool.execute(new Runnable() {
            @Override
            public void run() {
                Log.i(TAG, "=====stopRecord start=====");
                if (!connectToCmd() || !mDeviceCommand.stopRecord()) {
                    Log.i(TAG, "stopRecord err 关录像失败");
                }
                Log.i(TAG, "=====stopRecord end=====");
            }
        });
    }

    /**
     * Stored so the delete reply, its error event or a timeout for AMBA_DEL can update and report
     * this record.
     */
    public void deleteFile(final DeleteInfo info) {
        mWorkPool.execute(new Runnable() {
            @Override
            public void run() {
                Log.i(TAG, "=====deleteFile start=====");
                mDeleteInfo = info;
                boolean isConnect = connectToCmd();
                if (isConnect) {
                    mDeviceCommand.deleteFile(info.delPath);
                } else {
                    info.status = DeleteInfo.STATE_DELETE_FAILED;
                    info.errorMsg = "is connecting";
                    refreshDeleteInfo(info);
                }

                Log.i(TAG, "=====deleteFile end=====");
            }
        });
    }

    public void getFileList(final String fileParam, final int page, final int pageSize, final String handlerName) {
        // Checked on the caller's thread, but the flag is set only when the worker starts the
        // task. Two rapid calls can therefore both be queued; a call for a different handler name
        // is never blocked.
        if (handlerName.equals(mHandlerName) && isGetFileList) {
            return;
        }

        mWorkPool.execute(new Runnable() {
            @Override
            public void run() {
                Log.i(TAG, "=====getFileList start=====");
                isGetFileList = true;
                mHandlerName = handlerName;
                mFileParam = fileParam;
                Log.i(TAG, "getFileList:param =" + fileParam + ",page=" + page + ",pageSize=" + pageSize);
                if (connectToCmd()) {
                    // Page 1 (or lower) starts a fresh list, clearing the cached entries for the
                    // type matching the handler name. Later pages append, and unknown handler
                    // names clear nothing.
                    if (page > 1) {
                        Log.i(TAG, "getFileList:LoadMore page=" + page);
                    } else {
                        switch (handlerName) {
                            case "EventHandler_FileType1":
                                MediaJSONParse.getInstance().clearList(FileContract.CYCLIC_VIDEO);
                                break;
                            case "EventHandler_FileType2":
                                MediaJSONParse.getInstance().clearList(FileContract.EVENT_VIDEO);
                                break;
                            case "EventHandler_FileType3":
                                MediaJSONParse.getInstance().clearList(FileContract.SNAP_SHOT);
                                break;

                            default:
                                break;
                        }
                    }
                    // A sent request completes later through CMD_EVENT_LS (parse result) or
                    // CMD_EVENT_LS_ERROR. Only a send failure is reported here.
                    boolean isSuccess = mDeviceCommand.getMediaFile(fileParam, page, pageSize);
                    if (!isSuccess) {
                        refreshFileList(RemoteFilePresenter.EventHandler.MSG_GET_LIST_FAILED, AppUtils.getString(R.string.connect_timeout));
                    }
                } else {
                    refreshFileList(RemoteFilePresenter.EventHandler.MSG_GET_LIST_FAILED, AppUtils.getString(R.string.no_device));
                }
                Log.i(TAG, "=====getFileList end=====");
            }
        });
    }

    /**
     * Returns without calling either GetThumb method when a download is already running, so the
     * caller gets no result for that thumbnail.
     */
    public void getThumb(final MediaEntity entity, final GetThumb getThumb) {
        mWorkPool.execute(new Runnable() {
            @Override
            public void run() {
                if (mDeviceFileStream.isGetFileing()) {
                    return;
                }
                Log.i(TAG, "=====getThumb start=====");
                boolean isConnect = connectToCmd() && connectToFile();
                if (isConnect) {
                    // The thumbnail gets its own download record with offset 0 and isGetThumb set.
                    // That flag skips the size check and the MD5 step, and sends results to the
                    // GetThumb callback instead of a handler.
                    mGetThumb = getThumb;
                    mDownloadInfo = new DeviceDownloadInfo();
                    mDownloadInfo.savePath = entity.localThumbPath;
                    mDownloadInfo.isGetThumb = true;
                    mDownloadInfo.downloadUrl = entity.remoteThumbPath;
                    mDownloadInfo.offset = 0;
                    mDeviceCommand.getDeviceFile(mDownloadInfo.downloadUrl, mDownloadInfo.offset);
                } else {
                    getThumb.onError();
                }
                Log.i(TAG, "=====getThumb end=====");
            }
        });
    }

    /**
     * Only drops the callback; a transfer already started keeps running, and its result is
     * discarded in refreshDownloadInfo.
     */
    public void cancelGetThumb() {
        if (mGetThumb != null) {
            mGetThumb = null;
        }
    }

    /**
     * A successful preview reply queues a DVR-state read through CMD_EVENT_SHOW_PREVIEW.
     */
    public void showPreview() {
        mWorkPool.execute(new Runnable() {
            @Override
            public void run() {
                Log.i(TAG, "=====showPreview start=====");
                if (!connectToCmd() || !mDeviceCommand.showPreview()) {
                    Log.e(TAG, "showPreview failed!!");
                }
                Log.i(TAG, "=====showPreview end=====");
            }
        });
    }

    /**
     * Decides the connection by SSID bookkeeping only, with no socket check. A dropped link is
     * noticed through CMD_ERROR_BROKEN_CHANNEL, which resets and clears mConnectedSSID. Requires
     * init to have set mRequestedSSID.
     */
    public boolean connectToCmd() {
        if (mRequestedSSID.equals(mConnectedSSID)) {
            return true;
        }
        // Cleared before the attempt so that a failed connect leaves no stale match.
        mConnectedSSID = null;

        boolean isSuccess = mDeviceCommand.connect();
        if (isSuccess) {
            mConnectedSSID = mRequestedSSID;
            Log.i(TAG, "connectToCmd success");
            refreshDeviceState(DevicePresenter.EventHandler.MSG_CONNECTED, null);
            return true;
        }
        return false;
    }

    private boolean connectToFile() {
        String ipAddr = NetUtils.getWiFiIpAddr();
        // Sends the phone's Wi-Fi IP with "TCP" to the device on every call, even when the file
        // socket is already connected.
        mDeviceCommand.setClntInfo("TCP", ipAddr);
        if (mDeviceFileStream.isConnect()) {
            return true;
        }

        boolean isSuccess = mDeviceFileStream.connect();
        if (isSuccess) {
            Log.i(TAG, "connectToFile success");
            return true;
        }
        return false;
    }

    /**
     * Synchronized so a broken-channel reset and an SSID-change reset do not interleave. The
     * connected SSID is cleared last, after presenters are told of the disconnect and pending
     * operations are failed.
     */
    private synchronized void resetRemoteCamera() {
        if (mDeviceCommand != null) {
            mDeviceCommand.reset();
            mDeviceCommand.disconnect();
        }

        if (mDeviceFileStream != null) {
            mDeviceFileStream.disconnect();
        }
        isGetFileList = false;              //获取列表标志位
        MediaJSONParse.getInstance().clearAllList();
        refreshDeviceState(DevicePresenter.EventHandler.MSG_DISCONNECTED, null);
        // Fails the pending list, delete, download and upload with the text "is connecting".
        refreshSocketDisconnectUI("is connecting");
        mConnectedSSID = null;
    }

    /**
     * Always clears the pending-list flag, even when no handler is registered. The result goes
     * only to the handler named by mHandlerName, and only if it is a RemoteFilePresenter handler;
     * older undelivered messages with the same code are removed first.
     */
    private synchronized void refreshFileList(int code, Object param) {
        isGetFileList = false;
        try {
            synchronized (mDf) {
                Handler handler = mHandlerMap.get(mHandlerName);
                if (handler != null && handler instanceof RemoteFilePresenter.EventHandler) {
                    handler.removeMessages(code);
                    handler.obtainMessage(code, param).sendToTarget();
                }
            }
        } catch (Exception e) {
            Log.e(TAG, e);
        }
    }

    /**
     * The same UploadInfo object is posted each time, so the handler reads whatever state the
     * object holds when it processes the message. Only the newest pending state message is kept.
     */
    private synchronized void refreshUploadInfo(UploadInfo info) {
        try {
            synchronized (mDf) {
                Handler handler = mHandlerMap.get(UploadPresenter.EventHandler.NAME);
                if (handler != null) {
                    handler.removeMessages(UploadPresenter.EventHandler.MSG_CHANGE_UPLOAD_STATE);
                    handler.obtainMessage(UploadPresenter.EventHandler.MSG_CHANGE_UPLOAD_STATE, info).sendToTarget();
                }
            }
        } catch (Exception e) {
            Log.e(TAG, e);
        }
    }

    private synchronized void refreshDownloadInfo(DeviceDownloadInfo info) {
        // Thumbnail records never reach a handler. Only end, all-end and failed states call the
        // GetThumb callback, and start and progress states are ignored.
        if (info.isGetThumb) {
            switch (info.status) {
                case DeviceDownloadInfo.STATE_DOWNLOAD_END:
                case DeviceDownloadInfo.STATE_DOWNLOAD_ALL_END:
                    if (mGetThumb != null) {
                        mGetThumb.onSuccess(new File(info.savePath));
                    }
                    break;

                case DeviceDownloadInfo.STATE_DOWNLOAD_FAILED:
                    if (mGetThumb != null) {
                        mGetThumb.onError();
                    }
                    break;
            }
            return;
        }

        try {
            synchronized (mDf) {
                // The receiver is chosen by the handler name stored in the record, and the message
                // code is chosen by that handler's presenter type. A name with no entry drops the
                // update.
                Handler handler = mHandlerMap.get(info.handlerName);
                if (handler != null) {
                    if (handler instanceof RemoteFilePresenter.EventHandler) {
                        handler.removeMessages(RemoteFilePresenter.EventHandler.MSG_CHANGE_DOWNLOAD_STATE);
                        handler.obtainMessage(RemoteFilePresenter.EventHandler.MSG_CHANGE_DOWNLOAD_STATE, info).sendToTarget();
                    } else if (handler instanceof VideoPresenter.EventHandler) {
                        handler.removeMessages(VideoPresenter.EventHandler.MSG_CHANGE_DOWNLOAD_STATE);
                        handler.obtainMessage(VideoPresenter.EventHandler.MSG_CHANGE_DOWNLOAD_STATE, info).sendToTarget();
                    } else if (handler instanceof DevicePresenter.EventHandler) {
                        handler.removeMessages(DevicePresenter.EventHandler.MSG_CHANGE_DOWNLOAD_STATE);
                        handler.obtainMessage(DevicePresenter.EventHandler.MSG_CHANGE_DOWNLOAD_STATE, info).sendToTarget();
                    }
                }
            }
        } catch (Exception e) {
            Log.e(TAG, e);
        }
    }

    /**
     * Only RemoteFilePresenter and VideoPresenter handlers receive delete updates; other handler
     * types registered under the name get nothing.
     */
    private synchronized void refreshDeleteInfo(DeleteInfo info) {
        try {
            synchronized (mDf) {
                Handler handler = mHandlerMap.get(info.handlerName);
                if (handler != null) {
                    if (handler instanceof RemoteFilePresenter.EventHandler) {
                        handler.removeMessages(RemoteFilePresenter.EventHandler.MSG_CHANGE_DELETE_STATE);
                        handler.obtainMessage(RemoteFilePresenter.EventHandler.MSG_CHANGE_DELETE_STATE, info).sendToTarget();
                    } else if (handler instanceof VideoPresenter.EventHandler) {
                        handler.removeMessages(VideoPresenter.EventHandler.MSG_CHANGE_DELETE_STATE);
                        handler.obtainMessage(VideoPresenter.EventHandler.MSG_CHANGE_DELETE_STATE, info).sendToTarget();
                    }
                }
            }
        } catch (Exception e) {
            Log.e(TAG, e);
        }
    }

    /**
     * Broadcasts to every registered handler. Each one first has pending messages with this code
     * removed. DevicePresenter handlers get the code itself; MSG_DISCONNECTED and MSG_GET_SETTING
     * are translated into each other presenter's own code; other codes reach only DevicePresenter
     * handlers.
     */
    private synchronized void refreshDeviceState(int code, Object param) {
        try {
            synchronized (mDf) {
                Iterator<Handler> it = mHandlerMap.values().iterator();
                while (it.hasNext()) {
                    Handler handler = it.next();
                    if (handler == null) {
                        continue;
                    }
                    handler.removeMessages(code);
                    if (handler instanceof DevicePresenter.EventHandler) {
                        handler.removeMessages(code);
                        handler.obtainMessage(code, param).sendToTarget();
                    }
                    if (code == DevicePresenter.EventHandler.MSG_DISCONNECTED) {
                        if (handler instanceof VideoPresenter.EventHandler) {
                            handler.removeMessages(VideoPresenter.EventHandler.MSG_DISCONNECTED);
                            handler.obtainMessage(VideoPresenter.EventHandler.MSG_DISCONNECTED, param).sendToTarget();
                            continue;
                        }
                        if (handler instanceof RemoteFilePresenter.EventHandler) {
                            handler.removeMessages(RemoteFilePresenter.EventHandler.MSG_DISCONNECTED);
                            handler.obtainMessage(RemoteFilePresenter.EventHandler.MSG_DISCONNECTED, param).sendToTarget();
                        }
                        continue;
                    }

                    if (code == DevicePresenter.EventHandler.MSG_GET_SETTING) {
                        if (handler instanceof UploadPresenter.EventHandler) {
                            handler.removeMessages(UploadPresenter.EventHandler.MSG_GET_SETTING);
                            // The upload screen receives the settings notice without the settings
                            // object.
                            handler.obtainMessage(UploadPresenter.EventHandler.MSG_GET_SETTING).sendToTarget();
                            continue;
                        }
                        if (handler instanceof RemoteFilePresenter.EventHandler) {
                            handler.removeMessages(RemoteFilePresenter.EventHandler.MSG_GET_SETTING);
                            handler.obtainMessage(RemoteFilePresenter.EventHandler.MSG_GET_SETTING, param).sendToTarget();
                            continue;
                        }
                        if (handler instanceof VideoPresenter.EventHandler) {
                            handler.removeMessages(VideoPresenter.EventHandler.MSG_GET_SETTING);
                            handler.obtainMessage(VideoPresenter.EventHandler.MSG_GET_SETTING, param).sendToTarget();
                        }
                    }
                }
            }
        } catch (Exception e) {
            Log.e(TAG, e);
        }
    }

    /**
     * Events are routed by range. For example, -5 goes to onErrorEvent, 42 to onCMDEvent, and 0 or
     * 101 to onFileEvent.
     */
    @Override
    public void onCmdEvent(int event, final Object data) {
        if (event < 0) {            //错误事件
            onErrorEvent(event, data);
        } else if (event > 0 && event <= 100) {     //CMD命令事件
            onCMDEvent(event, data);
        } else {                //文件事件
            onFileEvent(event, data);
        }
    }

    private void onCMDEvent(int event, Object data) {
        switch (event) {
            case CMD_EVENT_LS:
                Log.i(TAG, "CMD_EVENT_LS:" + data);
                MediaJSONParse parse = MediaJSONParse.getInstance();
                JSONObject object = (JSONObject) data;
                // Parses the reply with the parameter of the latest list request.
                if (!parse.parseMediaJson(object, mFileParam)) {
                    refreshFileList(RemoteFilePresenter.EventHandler.MSG_GET_LIST_FAILED, "Json parse error");
                    return;
                }
                refreshFileList(RemoteFilePresenter.EventHandler.MSG_GET_LIST_SUCCESS, null);
                break;

            case CMD_EVENT_DEL:
                // Marks the batch finished when this was the last file. For example, curPosition 2
                // with fileCount 3 gives 2 + 1 == 3, so STATE_DELETE_ALL_END; curPosition 0 gives
                // STATE_DELETE_END.
                if (mDeleteInfo.curPosition + 1 == mDeleteInfo.fileCount) {
                    mDeleteInfo.status = DeleteInfo.STATE_DELETE_ALL_END;
                } else {
                    mDeleteInfo.status = DeleteInfo.STATE_DELETE_END;
                }
                Log.i(TAG, "CMD_EVENT_DEL::" + mDeleteInfo.status);
                refreshDeleteInfo(mDeleteInfo);
                break;

            case CMD_EVENT_GET_FILE:
                // data is the byte count the device will send. It must equal totalLength minus
                // offset: with totalLength 1000 and offset 400 the device must report 600, or the
                // download fails. Thumbnails skip this check.
                mDownloadInfo.remSize = (Integer) data;
                int requestSize = mDownloadInfo.totalLength - mDownloadInfo.offset;
                if (mDownloadInfo.remSize != requestSize && !mDownloadInfo.isGetThumb) {
                    mDownloadInfo.errorMsg = "设备端返回的下载文件大小和请求的大小不一致\n设备端返回文件大小："
                            + mDownloadInfo.remSize + "\n请求的文件大小：" + (requestSize);
                    mDownloadInfo.status = DeviceDownloadInfo.STATE_DOWNLOAD_FAILED;
                    Log.i(TAG, "CMD_EVENT_GET_FILE mDownloadInfo.remSize = " + mDownloadInfo.remSize
                            + ",requestSize = " + requestSize);

                    refreshDownloadInfo(mDownloadInfo);
                } else {
                    Log.e(TAG, "DeviceFileStream.getFile::" + mDownloadInfo.savePath);
                    // Starts receiving on the file channel; progress and finish come back through
                    // onDataEvent.
                    mDeviceFileStream.getFile(mDownloadInfo.savePath, mDownloadInfo.remSize);
                }
                break;

            case CMD_EVENT_PUT_FILE:
                Log.i(TAG, "CMD_EVENT_PUT_FILE:" + mUploadInfo.filePathName);
                // The device accepted the put request, so the file channel now sends the local
                // file.
                mDeviceFileStream.putFile(mUploadInfo.filePathName);
                break;

            case CMD_EVENT_PUT_FWBIN:
                Log.i(TAG, "CMD_EVENT_PUT_FWBIN:" + mUploadInfo.filePathName);
                // Device acknowledgement of the install command sent after the transfer; the
                // upload is reported as finished again.
                mUploadInfo.status = UploadInfo.STATE_UPLOADED;
                refreshUploadInfo(mUploadInfo);
                break;

            case CMD_EVENT_PUT_EDOG:
                Log.i(TAG, "CMD_EVENT_PUT_EDOG:" + mUploadInfo.filePathName);
                mUploadInfo.status = UploadInfo.STATE_UPLOADED;
                refreshUploadInfo(mUploadInfo);
                break;

            case CMD_EVENT_TAKE_VIDEO:
                Log.i(TAG, "CMD_EVENT_TAKE_VIDEO");
                // The JSON fields are read only for logging, and a missing field is ignored. The
                // raw reply object is forwarded to the device screen.
                if (data != null) {
                    object = (JSONObject) data;
                    try {
                        Log.i(TAG, "拍小视频成功:" + object.getString("param") + ", size =" + object.getInt("size"));
                    } catch (JSONException e) {
                    }
                    refreshDeviceState(DevicePresenter.EventHandler.MSG_SHORT_VIDEO_END, data);
                }
                break;

            case CMD_EVENT_TAKE_PHOTO:
                Log.i(TAG, "CMD_EVENT_TAKE_PHOTO");
                if (data != null) {
                    object = (JSONObject) data;
                    try {
                        Log.i(TAG, "拍照成功:" + object.getString("param") + ", size =" + object.getInt("size"));
                    } catch (JSONException e) {
                    }
                    refreshDeviceState(DevicePresenter.EventHandler.MSG_TAKE_PHOTO_END, data);
                }
                break;

            case CMD_EVENT_GET_ALL_SETTINGS:
                Log.i(TAG, "CMD_EVENT_GET_ALL_SETTINGS::" + data);
                // Parses the reply into the shared settings object, then broadcasts it as
                // MSG_GET_SETTING.
                mSettingInfo.parseSetting(mSettingInfo, data);
                refreshDeviceState(DevicePresenter.EventHandler.MSG_GET_SETTING, mSettingInfo);
                break;

            case CMD_EVENT_GET_DVR_STATE:
                // Expects four "#"-separated flags in this order: SD card, recording, audio
                // recording, preview, where "1" means true. For example, "1#0#1#1" gives SD card
                // present, not recording, audio on, preview on. Any other count is logged and
                // ignored.
                String[] state = ((String) data).split("#");
                Log.i(TAG, "CMD_EVENT_GET_DVR_STATE::" + Arrays.toString(state) + "," + state + ",state.len:" + state.length);
                if (state.length == 4) {
                    boolean isSDCard = state[0].equals("1");
                    boolean isRecord = state[1].equals("1");
                    boolean isAudioRecord = state[2].equals("1");
                    boolean isPreview = state[3].equals("1");

                    mSettingInfo.setAudioRecord(isAudioRecord);
                    mSettingInfo.setRecord(isRecord);
                    mSettingInfo.setSDCard(isSDCard);
                    mSettingInfo.setPreview(isPreview);
                    refreshDeviceState(DevicePresenter.EventHandler.MSG_GET_SETTING, mSettingInfo);
                    // Announces on EventBus that fresh SD-card state is available.
                    EventBus.getDefault().post(new SdCardSyncEvent());
                } else {
                    Log.e(TAG, "CMD_EVENT_GET_DVR_STATE::" + Arrays.toString(state));
                }
                break;

            case CMD_EVENT_SHOW_PREVIEW:
                // Queued on the worker, so it runs after any tasks already waiting.
                getDvrState();
                break;

            case CMD_EVENT_SET_SETTING:
                Log.i(TAG, "CMD_EVENT_SET_SETTING");
                // Only a reply of "mic" triggers a refresh of settings and recorder state.
                if (data.equals("mic")) {
                    getAllSettings();
                    getDvrState();
                }
                break;

            case CMD_EVENT_SET_WIFI:        // 设置盒子WiFi成功
                if (mSetWiFiCallback != null) {
                    mSetWiFiCallback.onSuccess();
                }
                break;

            case CMD_EVENT_GET_DEVINFO:
                Log.i(TAG, "CMD_EVENT_GET_DEVINFO:" + data.toString());
                break;

            default:
                break;
        }
    }

    private void onErrorEvent(int event, Object data) {
        switch (event) {
            case CMD_EVENT_LS_ERROR:
                Log.i(TAG, "CMD_EVENT_LS_ERROR:" + data);
                refreshFileList(RemoteFilePresenter.EventHandler.MSG_GET_LIST_FAILED, data);
                break;
            case CMD_EVENT_DEL_ERROR:
                Log.e(TAG, "CMD_EVENT_DEL_ERROR:" + data);
                // A message containing the error_26 string or "-31" is treated as if that file had
                // been deleted, so the batch position logic still decides between end and all-end.
                // Any other message fails the delete.
                mDeleteInfo.errorMsg = (String) data;
                if (mDeleteInfo.errorMsg.contains(AppUtils.getString(R.string.error_26))
                        || mDeleteInfo.errorMsg.contains("-31")) {
                    if (mDeleteInfo.curPosition + 1 == mDeleteInfo.fileCount) {
                        mDeleteInfo.status = DeleteInfo.STATE_DELETE_ALL_END;
                    } else {
                        mDeleteInfo.status = DeleteInfo.STATE_DELETE_END;
                    }
                    refreshDeleteInfo(mDeleteInfo);
                } else {
                    mDeleteInfo.status = DeleteInfo.STATE_DELETE_FAILED;
                    refreshDeleteInfo(mDeleteInfo);
                }
                break;

            case CMD_ERROR_CONNECT:
                Log.e(TAG, "CMD_ERROR_CONNECT");
                // A command-channel connect error fails every tracked operation through
                // refreshSocketDisconnectUI, with the device's message as the error text.
                refreshSocketDisconnectUI((String) data);
                break;

            case CMD_ERROR_INVALID_TOKEN:        // sessionid错误
                // Toasts must run on the UI thread, while this callback comes from a channel
                // thread.
                AppUtils.runUITask(new Runnable() {
                    @Override
                    public void run() {
                        ToastUtils.showLongToast("Invalid Session Id:" + data);
                    }
                });
                break;

            case CMD_ERROR_BROKEN_CHANNEL:
                // Dropping the channels and clearing mConnectedSSID makes the next request
                // reconnect.
                resetRemoteCamera();
                break;

            case CMD_ERROR_TIMEOUT:        // 执行命令超时
                // data carries the id of the command that timed out.
                handleTimeOut((Integer) data);
                break;

            case CMD_ERROR_RETURN_VALUE:
            case CMD_EVENT_SHOW_ALERT:
                AppUtils.runUITask(new Runnable() {
                    @Override
                    public void run() {
                        ToastUtils.showLongToast((String) data);
                    }
                });
                break;

            case CMD_EVENT_TAKE_VIDEO_ERROR:
                Log.e(TAG, "拍小视频失败:" + data);
                // Every "e19" substring is removed from the device text before it is shown.
                refreshDeviceState(DevicePresenter.EventHandler.MSG_SHORT_VIDEO_FAILED, data.toString().replace("e19", ""));
                break;

            case CMD_EVENT_TAKE_PHOTO_ERROR:
                Log.e(TAG, "拍照失败:" + data);
                refreshDeviceState(DevicePresenter.EventHandler.MSG_TAKE_PHOTO_FAILED, data.toString().replace("e19", ""));
                break;

            case CMD_EVENT_GET_DVR_STATE_ERROR:
                Log.e(TAG, "CMD_EVENT_GET_DVR_STATE_ERROR:" + data);
                break;

            case CMD_EVENT_SET_WIFI_ERROR:
            Log.e(TAG, "CMD_EVENT_SET_WIFI_ERROR:" + data);
            if (mSetWiFiCallback != null) {
                mSetWiFiCallback.onFailed((String) data);
            }
            break;

            case CMD_EVENT_SHOW_PREVIEW_ERROR:
                Log.e(TAG, "CMD_EVENT_SHOW_PREVIEW_ERROR:" + data);
                break;

            default:
                break;
        }
    }

    /**
     * Fails every tracked operation with the same message: state 1 to all handlers, file list -1,
     * delete status 2, download status 2, and upload status 6. An upload already at 5 (finished)
     * is left alone.
     */
    private void refreshSocketDisconnectUI(String errorMsg) {
        refreshDeviceState(DevicePresenter.EventHandler.MSG_CONNECT_FAILED, errorMsg);

        // Also clears isGetFileList through refreshFileList, so a new list request is not blocked
        // after the disconnect.
        refreshFileList(RemoteFilePresenter.EventHandler.MSG_GET_LIST_FAILED, errorMsg);

        if (mDeleteInfo != null) {
            mDeleteInfo.status = DeleteInfo.STATE_DELETE_FAILED;
            mDeleteInfo.errorMsg = errorMsg;
            refreshDeleteInfo(mDeleteInfo);
        }

        // A thumbnail record goes to the GetThumb callback instead of a handler.
        if (mDownloadInfo != null) {
            mDownloadInfo.status = DeviceDownloadInfo.STATE_DOWNLOAD_FAILED;
            mDownloadInfo.errorMsg = errorMsg;
            refreshDownloadInfo(mDownloadInfo);
        }

        if (mUploadInfo != null && mUploadInfo.status != UploadInfo.STATE_UPLOADED) {
            mUploadInfo.status = UploadInfo.STATE_UPLOADFAILED;
            mUploadInfo.errorMsg = errorMsg;
            refreshUploadInfo(mUploadInfo);
        }
    }

    private void onFileEvent(int event, Object data) {
        switch (event) {
            // Final event of a full download; thumbnails finish earlier on GET_FILE_COMPLETE, so
            // the MD5 is ignored for them.
            case CMD_DATA_EVENT_GET_NOTIFY_MD5:       // 分包传输结束,返回的文件MD5
                if (mDownloadInfo.isGetThumb) {
                    return;
                }
                mDownloadInfo.remoteMd5 = (String) data;
                Log.i(TAG, "CMD_DATA_EVENT_GET_NOTIFY_MD5::" + mDownloadInfo.remoteMd5);
                // Stores the media entity and decides whether this was the last file of the batch.
                saveDataBase();
                break;

            case CMD_DATA_EVENT_GET_ERROR:
            case CMD_DATA_EVENT_GET_NOTIFY_GET_FAILED:
                Log.i(TAG, "下载失败:" + data);
                mDownloadInfo.errorMsg = (String) data;
                mDownloadInfo.status = DeviceDownloadInfo.STATE_DOWNLOAD_FAILED;
                refreshDownloadInfo(mDownloadInfo);
                break;

            case CMD_DATA_EVENT_GET_FILE_COMPLETE:       // 分包传输结束
                // Full downloads finish only when the MD5 notification arrives, so they are
                // ignored here.
                if (mDownloadInfo.isGetThumb) {
                    mDownloadInfo.status = DeviceDownloadInfo.STATE_DOWNLOAD_END;
                    refreshDownloadInfo(mDownloadInfo);
                    return;
                }
                break;

            case CMD_DATA_EVENT_PUT_NOTIFY:
                // The notification is a plain string; any value other than the two handled ones is
                // only logged.
                if (data.equals("fw_upgrade_failed")) {
                    Log.e(TAG, "CMD_DATA_EVENT_PUT_NOTIFY:上传失败");
                    mUploadInfo.status = UploadInfo.STATE_UPLOADFAILED;
                    mUploadInfo.errorMsg = (String) data;
                    refreshUploadInfo(mUploadInfo);
                } else if (data.equals("put_file_complete")) {
                    Log.e(TAG, "CMD_DATA_EVENT_PUT_NOTIFY:上传成功");
                    // Tells the device to install the uploaded file: the e-dog command for e-dog
                    // uploads, otherwise the firmware command.
                    if (mUploadInfo.uploadType == UploadInfo.UPLOAD_TYPE_EDOG) {
                        mDeviceCommand.uploadEDogData();
                        Log.e(TAG, "CMD_DATA_EVENT_PUT_NOTIFY 记录仪在升级了");
                    } else {
                        mDeviceCommand.uploadFwBin();
                    }

                    mUploadInfo.status = UploadInfo.STATE_UPLOADED;
                    refreshUploadInfo(mUploadInfo);
                } else {
                    Log.e(TAG, "CMD_DATA_EVENT_PUT_NOTIFY:" + data);
                }
                break;

            case CMD_DATA_EVENT_PUT_ERROR:
                Log.i(TAG, "CMD_DATA_EVENT_PUT_ERROR");
                mUploadInfo.status = UploadInfo.STATE_UPLOADFAILED;
                mUploadInfo.errorMsg = (String) data;
                // The upload is always marked failed, but the handler is notified only when the
                // text contains neither "-21" nor "-3". Because this is a substring test, "-31"
                // also contains "-3" and is suppressed. The failure still shows the next time this
                // record is posted.
                if (!mUploadInfo.errorMsg.contains("-21") && !mUploadInfo.errorMsg.contains("-3")) {
                    refreshUploadInfo(mUploadInfo);
                }
                break;

            case CMD_DATA_PUT_EDOG_ERROR:
                Log.i(TAG, "CMD_DATA_PUT_EDOG_ERROR");
                mUploadInfo.status = UploadInfo.STATE_UPLOADFAILED;
                mUploadInfo.errorMsg = (String) data;
                if (!mUploadInfo.errorMsg.contains("-21") && !mUploadInfo.errorMsg.contains("-3")) {
                    refreshUploadInfo(mUploadInfo);
                }
                break;

            case CMD_DATA_PUT_FWBIN_ERROR:
                Log.i(TAG, "CMD_DATA_PUT_FWBIN_ERROR");
                mUploadInfo.status = UploadInfo.STATE_UPLOADFAILED;
                mUploadInfo.errorMsg = (String) data;
                // Firmware put errors are always reported, with no error-text filter.
                refreshUploadInfo(mUploadInfo);
                break;

            default:
                Log.e(TAG, "Unknown onFileEvent ::" + event + ",obj = " + data);
                break;
        }
    }

    @Override
    public void onDataEvent(int event, final Object data) {

        switch (event) {
            case DATA_EVENT_GET_START:       // 下载初始化包
                Log.i(TAG, "DATA_EVENT_GET_START::文件" + data + "开始下载");
                mDownloadInfo.status = DeviceDownloadInfo.STATE_START_DOWNLOAD;
                refreshDownloadInfo(mDownloadInfo);
                break;

            case DATA_EVENT_GET_PROGRESS:       // 下载进度包
                mDownloadInfo.status = DeviceDownloadInfo.STATE_DOWNLOADING;
                // Percent is bytes received over remSize, the size announced in
                // CMD_EVENT_GET_FILE. For example, 150 of 600 gives 25.0, which the "0" pattern
                // formats as "25%".
                mDownloadInfo.curProgress = (int) data;
                float downloadProgress = (float) ((double) mDownloadInfo.curProgress / mDownloadInfo.remSize * 100);
                mDownloadInfo.curProgressPercent = mDf.format(downloadProgress) + "%";
                refreshDownloadInfo(mDownloadInfo);
                break;

            case DATA_EVENT_GET_FINISH:       // 下载完成包
                Log.i(TAG, "DATA_EVENT_GET_FINISH :" + data);
                String fileName = data.toString().toUpperCase();
                // Restarts recording stopped by getFile; the name is upper-cased so ".mp4" also
                // matches.
                if (fileName.endsWith(".MP4")) {
                    startRecord();
                }
                break;

            case DATA_EVENT_PUT_START:       // 上传初始化包
                Log.i(TAG, "DATA_EVENT_PUT_START");
                mUploadInfo.status = UploadInfo.STATE_UPLOADING;
                refreshUploadInfo(mUploadInfo);
                break;

            case DATA_EVENT_PUT_PROGRESS:       // 上传进度包
                mUploadInfo.curProgress = (long) data;
                // Percent uses totalLength, the full file size. For example, 512 of 2048 bytes
                // gives "25%", while a zero result posts nothing.
                float uploadProgress = (float) ((double) mUploadInfo.curProgress / mUploadInfo.totalLength * 100);
                if (uploadProgress != 0) {
                    mUploadInfo.curProgressPercent = mDf.format(uploadProgress) + "%";
                    mUploadInfo.status = UploadInfo.STATE_UPLOADING;
                    refreshUploadInfo(mUploadInfo);
                }
                break;

            case DATA_EVENT_PUT_FINISH:       // 上传结束包
                Log.i(TAG, "DATA_EVENT_PUT_FINISH");
                // Takes the same install step as the "put_file_complete" notification, chosen by
                // upload type.
                if (mUploadInfo.uploadType == UploadInfo.UPLOAD_TYPE_EDOG) {
                    mDeviceCommand.uploadEDogData();
                } else {
                    mDeviceCommand.uploadFwBin();
                }
                mUploadInfo.status = UploadInfo.STATE_UPLOADED;
                refreshUploadInfo(mUploadInfo);
                break;

            case DATA_EVENT_GET_IO_ERROR:       // 写到本地文件错误
                Log.i(TAG, "DATA_EVENT_GET_IO_ERROR 下载失败:" + data);
                mDownloadInfo.errorMsg = (String) data;
                mDownloadInfo.status = DeviceDownloadInfo.STATE_DOWNLOAD_FAILED;
                refreshDownloadInfo(mDownloadInfo);
                break;

            case DATA_EVENT_PUT_IO_ERROR:       // 读本地文件错误
                Log.i(TAG, "DATA_EVENT_PUT_IO_ERROR");
                mUploadInfo.status = UploadInfo.STATE_UPLOADFAILED;
                mUploadInfo.errorMsg = (String) data;
                refreshUploadInfo(mUploadInfo);
                break;

            case DATA_ERROR_CONNECT:
                // Only shows the message; tracked operations are not failed here.
                AppUtils.runUITask(new Runnable() {
                    @Override
                    public void run() {
                        ToastUtils.showLongToast((String) data);
                    }
                });
                break;
        }
    }

    /**
     * Ends a full download: the media entity is inserted into the database when it is a
     * MediaEntity, and any other type is only logged.
     */
    private synchronized void saveDataBase() {
        if (mDownloadInfo.entity != null) {
            if (mDownloadInfo.entity instanceof MediaEntity) {
                MediaDao.getDao().insert((MediaEntity) mDownloadInfo.entity);
            } else {
                Log.e(TAG, "entity is error::" + mDownloadInfo.entity);
            }
        }

        // Uses >=, so curPosition 4 with fileCount 5 gives all-end, and a fileCount of 0 also
        // gives all-end.
        if (mDownloadInfo.curPosition + 1 >= mDownloadInfo.fileCount) {
            mDownloadInfo.status = DeviceDownloadInfo.STATE_DOWNLOAD_ALL_END;
        } else {
            mDownloadInfo.status = DeviceDownloadInfo.STATE_DOWNLOAD_END;
        }
        refreshDownloadInfo(mDownloadInfo);
    }

    // cmdType 为超时命令的编号，通知对应的界面
    private void handleTimeOut(int cmdType) {
        // Command ids without a case are ignored. Each handled id fails only the matching
        // operation, with the connect_timeout text, and records that are still null are skipped.
        String errorMsg = AppUtils.getString(R.string.connect_timeout);
        switch (cmdType) {
            case ICommand.AMBA_FORCE_SPLIT:
                refreshDeviceState(DevicePresenter.EventHandler.MSG_SHORT_VIDEO_FAILED, errorMsg);
                break;

            case ICommand.AMBA_TAKE_PHOTO:
                refreshDeviceState(DevicePresenter.EventHandler.MSG_TAKE_PHOTO_FAILED, errorMsg);
                break;

            case ICommand.AMBA_GET_MEDIA_LIST:
            case ICommand.AMBA_LS:
                refreshFileList(RemoteFilePresenter.EventHandler.MSG_GET_LIST_FAILED, errorMsg);
                break;

            case ICommand.AMBA_DEL:
                if (mDeleteInfo != null) {
                    mDeleteInfo.status = DeleteInfo.STATE_DELETE_FAILED;
                    mDeleteInfo.errorMsg = errorMsg;
                    refreshDeleteInfo(mDeleteInfo);
                }
                break;

            case ICommand.AMBA_GET_FILE:
                if (mDownloadInfo != null) {
                    mDownloadInfo.status = DeviceDownloadInfo.STATE_DOWNLOAD_FAILED;
                    mDownloadInfo.errorMsg = errorMsg;
                    refreshDownloadInfo(mDownloadInfo);
                }
                break;

            case ICommand.AMBA_SET_WIFI_AP_INFO:
                if (mSetWiFiCallback != null) {
                    mSetWiFiCallback.onFailed(errorMsg);
                }
                break;

            case ICommand.AMBA_A12FW_BIN:
            case ICommand.AMBA_SET_E_DOG:
            case ICommand.AMBA_PUT_FILE:
                if (mUploadInfo != null) {
                    mUploadInfo.status = UploadInfo.STATE_UPLOADFAILED;
                    mUploadInfo.errorMsg = errorMsg;
                    refreshUploadInfo(mUploadInfo);
                }
                break;
        }
    }

    /**
     * Static mapping from a file-type constant to its list parameter; an unknown type falls back
     * to the cyclic-video parameter.
     */
    public static String getFileParam(int type) {
        String param = FileContract.CYC_PARAM;
        switch (type) {
            case FileContract.CYCLIC_VIDEO:
                param = FileContract.CYC_PARAM;
                break;
            case FileContract.EVENT_VIDEO:
                param = FileContract.EVENT_PARAM;
                break;
            case FileContract.SNAP_SHOT:
                param = FileContract.SNAP_PARAM;
                break;

            default:
                break;
        }
        return param;
    }
}
