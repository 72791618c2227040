/*
 * Sends JSON commands to a camera device over the inherited connection and turns the device's
 * replies and notifications into events for the inherited listener. Most request methods are
 * synchronized: they build a DeviceJSON with a message id and the current session id, make sure a
 * session exists through checkSessionID, and send the request. Replies come back through
 * handleResponse, which dispatches on msg_id and passes either the payload or an error text from
 * ERR_CODE to the listener. The shared mSessionId is set when a start-session reply is handled,
 * and that handling also asks the repository for all settings; a stop-session reply resets it to
 * zero. wakeup works apart from the session, sending UDP discovery datagrams and waiting for any
 * answer.
 */
package com.solnorio.remotecamera.model.net.device;

import com.solnorio.remotecamera.event.GotAllSettings;
import com.solnorio.remotecamera.model.json.DeviceJSON;
import com.solnorio.remotecamera.model.repository.DeviceRepository;
import com.solnorio.remotecamera.utils.Log;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.util.Arrays;
import java.util.Date;
import java.util.Iterator;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 指令模块
 */

public class DeviceCommand extends DeviceConnect {
    /**
     * Tag passed to every Log call in this class, so all of its log lines can be filtered
     * together.
     */
    private final static String TAG = "DeviceCommand";

    /**
     * Short-circuits when mSessionId is already positive, so no extra request is sent. Otherwise
     * it sends a start-session request and returns whether that send succeeded. mSessionId itself
     * is assigned only in handleResponse, when the AMBA_START_SESSION reply is processed.
     */
    private synchronized boolean checkSessionID() {
        return mSessionId > 0 || startSession();
    }

    /**
     * 连接
     * @return 是否连接
     */
    @Override
    public synchronized boolean connect() {
        // The IO thread is started only after the inherited connect reports success; on failure
        // nothing is started and false is returned.
        if (super.connect()) {
            startIOThread();
            return true;
        }
        return false;
    }

    /**
     * 释放
     */
    public synchronized void release() {
        // The connection is torn down before the listener is cleared. After this, handleResponse
        // stops at its null-listener guard for every reply.
        disconnect();
        mListener = null;
    }

    /**
     * 断开连接并关闭IO线程
     */
    @Override
    public void disconnect() {
        // The inherited connection is closed first, then the IO thread.
        super.disconnect();
        closeIOThread();
    }

    /**
     * 消息响应
     * @param result 结果
     */
    @Override
    protected void handleResponse(String result) {
        try {
            // Without a listener no reply is parsed at all, so even a start-session reply would
            // not set mSessionId.
            if (mListener == null) {
                Log.e(TAG, "handleResponse::mListener = null");
                return;
            }
            String[] responses;

            // two JSON objects may arrive glued together in one response
            if (result.contains("}{")) {
                // Only the first "}{" is split. For "{\"a\":1}{\"b\":2}" the index is 6, so responses[0]
                // is {"a":1} and responses[1] is {"b":2}. A third glued object stays inside responses[1], and
                // parsing it throws JSONException.
                int index = result.indexOf("}{");
                responses = new String[2];
                responses[0] = result.substring(0, index + 1);
                responses[1] = result.substring(index + 1);
                Log.i(TAG, "responses[0] = " + responses[0]);
                Log.i(TAG, "responses[1] = " + responses[1]);
            } else {
                // The common case: the whole result is treated as one JSON object.
                responses = new String[1];
                responses[0] = result;
            }

            // An error rval makes the method return, so any object after it in responses is never
            // handled. A parse failure in responses[1] comes after responses[0] has already been delivered.
            for (String response : responses) {
                // Invalid JSON text throws JSONException here, which jumps to the catch at the end
                // of the method.
                JSONObject jobj = new JSONObject(response);

                // Objects without rval are skipped. msg_id is read only when rval exists, and a
                // missing msg_id throws JSONException.
                if (jobj.has("rval")) {
                    int rval = jobj.getInt("rval");
                    int msgId = jobj.getInt("msg_id");

                    // Each case calls errorRval first with its own error key. A negative rval
                    // sends that error event and returns from the whole method, so no success
                    // event follows.
                    switch (msgId) {
                        case AMBA_SET_SETTING: // setSetting
                            if (errorRval(rval, IEventListener.CMD_ERROR_RETURN_VALUE)) return;
                            // A successful set-setting reply is reported with its "type" field, so
                            // the listener can tell which setting was applied.
                            mListener.onCmdEvent(IEventListener.CMD_EVENT_SET_SETTING, jobj.getString("type"));
                            break;
                        case AMBA_GET_ALL: // getAllSettings
                            if (errorRval(rval, IEventListener.CMD_ERROR_RETURN_VALUE)) return;
                            // The listener receives the param array first, and only then is
                            // GotAllSettings posted on the default EventBus, so subscribers see it
                            // after the listener has handled the data.
                            mListener.onCmdEvent(IEventListener.CMD_EVENT_GET_ALL_SETTINGS, jobj.getJSONArray("param"));
                            //初始化所有设置
                            EventBus.getDefault().post(new GotAllSettings());
                            break;
                        case AMBA_FORMAT_SD:
                            if (errorRval(rval, IEventListener.CMD_ERROR_RETURN_VALUE)) return;
                            mListener.onCmdEvent(IEventListener.CMD_EVENT_FORMAT_SD, null);
                            break;
                        case AMBA_GET_SPACE:
                            if (errorRval(rval, IEventListener.CMD_ERROR_RETURN_VALUE)) return;
                            mListener.onCmdEvent(IEventListener.CMD_EVENT_GET_SPACE, jobj.getString("param"));
                            break;
                        case AMBA_GET_NUM_FILES:
                            if (errorRval(rval, IEventListener.CMD_ERROR_RETURN_VALUE)) return;
                            mListener.onCmdEvent(IEventListener.CMD_EVENT_GET_NUM_FILES, jobj.getString("param"));
                            break;
                        case AMBA_A12FW_BIN: // uploadFwBin
                            if (errorRval(rval, IEventListener.CMD_DATA_PUT_FWBIN_ERROR)) return;
                            mListener.onCmdEvent(IEventListener.CMD_EVENT_PUT_FWBIN, jobj);
                            break;
                        case AMBA_GET_OPTIONS: // getSettingOptions
                            if (errorRval(rval, IEventListener.CMD_ERROR_RETURN_VALUE)) return;
                            mListener.onCmdEvent(IEventListener.CMD_EVENT_GET_OPTIONS, jobj);
                            break;
                        case AMBA_GET_DEVINFO: // getDevInfo
                            if (errorRval(rval, IEventListener.CMD_ERROR_RETURN_VALUE)) return;
                            mListener.onCmdEvent(IEventListener.CMD_EVENT_GET_DEVINFO, jobj);
                            break;
                        case AMBA_BATTERY_LEVEL: // battery level
                            if (errorRval(rval, IEventListener.CMD_ERROR_RETURN_VALUE)) return;
                            mListener.onCmdEvent(IEventListener.CMD_EVENT_BATTERY_LEVEL, "Battery Level: " + jobj.getString("param"));
                            break;
                        case AMBA_ZOOM:
                            if (errorRval(rval, IEventListener.CMD_ERROR_RETURN_VALUE)) return;
                            // The rval itself is passed on. Here it is zero or positive, because
                            // negative values have already returned.
                            mListener.onCmdEvent(IEventListener.CMD_EVENT_SET_ZOOM, rval);
                            break;
                        case AMBA_ZOOM_INFO:
                            if (errorRval(rval, IEventListener.CMD_ERROR_RETURN_VALUE)) return;
                            mListener.onCmdEvent(IEventListener.CMD_EVENT_GET_ZOOM_INFO, jobj.getString("param"));
                            break;
                        case AMBA_START_SESSION://开始会话
                            if (errorRval(rval, IEventListener.CMD_ERROR_RETURN_VALUE)) return;
                            //获取会话ID
                            mSessionId = Integer.parseInt(jobj.getString("param"));
                            Log.i(TAG, "CMD_EVENT_START_SESSION::mSessionId = " + mSessionId);
                            // Once a session id is known, the repository is asked for all
                            // settings.
                            DeviceRepository.getInstance().getAllSettings();
                            break;
                        case AMBA_STOP_SESSION: // stopSession
                            // The reset has no errorRval check and sends no listener event: a
                            // stop-session reply clears the session whatever its rval.
                            mSessionId = 0;
                            break;
                        case AMBA_RESETVF: // resetViewfinder
                            if (errorRval(rval, IEventListener.CMD_ERROR_RETURN_VALUE)) return;
                            mListener.onCmdEvent(IEventListener.CMD_EVENT_RESETVF, null);
                            break;
                        case AMBA_STOP_VF: // stopViewfinder
                            if (errorRval(rval, IEventListener.CMD_ERROR_RETURN_VALUE)) return;
                            mListener.onCmdEvent(IEventListener.CMD_EVENT_STOP_VF, null);
                            break;
                        case AMBA_SET_WIFI_AP_INFO: // changeWiFi
                            if (errorRval(rval, IEventListener.CMD_EVENT_SET_WIFI_ERROR)) return;
                            mListener.onCmdEvent(IEventListener.CMD_EVENT_SET_WIFI, jobj);
                            break;
                        case AMBA_SET_E_DOG: // uploadEDogData
                            if (errorRval(rval, IEventListener.CMD_DATA_PUT_EDOG_ERROR)) return;
                            mListener.onCmdEvent(IEventListener.CMD_EVENT_PUT_EDOG, jobj);
                            break;
                        case AMBA_GET_DVR_STATE: // getDvrState
                            if (errorRval(rval, IEventListener.CMD_EVENT_GET_DVR_STATE_ERROR)) return;
                            mListener.onCmdEvent(IEventListener.CMD_EVENT_GET_DVR_STATE, jobj.getString("param"));
                            break;
                        case AMBA_SHOW_PREVIEW: // showPreview
                            if (errorRval(rval, IEventListener.CMD_EVENT_SHOW_PREVIEW_ERROR)) return;
                            mListener.onCmdEvent(IEventListener.CMD_EVENT_SHOW_PREVIEW, null);
                            break;
                        case AMBA_RECORD_TIME:
                            if (errorRval(rval, IEventListener.CMD_ERROR_RETURN_VALUE)) return;
                            mListener.onCmdEvent(IEventListener.CMD_EVENT_RECORD_TIME, jobj);
                            break;
                        case AMBA_FORCE_SPLIT: // forceSplitVideo
                            if (errorRval(rval, IEventListener.CMD_EVENT_TAKE_VIDEO_ERROR)) return;
                            mListener.onCmdEvent(IEventListener.CMD_EVENT_TAKE_VIDEO, jobj);
                            break;
                        case AMBA_TAKE_PHOTO: // takePhoto
                            if (errorRval(rval, IEventListener.CMD_EVENT_TAKE_PHOTO_ERROR)) return;
                            mListener.onCmdEvent(IEventListener.CMD_EVENT_TAKE_PHOTO, jobj);
                            break;
                        case AMBA_GET_THUMB: // getThumb
                            if (errorRval(rval, IEventListener.CMD_ERROR_RETURN_VALUE)) return;
                            mListener.onCmdEvent(IEventListener.CMD_EVENT_GET_THUMB, jobj);
                            break;
                        case AMBA_GET_MEDIAINFO: // getMediaInfo
                            if (errorRval(rval, IEventListener.CMD_ERROR_RETURN_VALUE)) return;
                            // The text is built only for the log line. The listener receives the
                            // whole jobj. thumb_file and duration are optional, but resolution,
                            // size, date and media_type are required, and a missing one throws
                            // JSONException. With no thumb_file the text starts with a newline.
                            String mediaInfoText = "";
                            if (jobj.has("thumb_file")) {
                                mediaInfoText += "thumb: " + jobj.getString("thumb_file");
                            }
                            if (jobj.has("duration")) {
                                mediaInfoText += "\nduration: " + jobj.getString("duration");
                            }
                            mediaInfoText += "\nresolution: " + jobj.getString("resolution");
                            mediaInfoText += "\nsize: " + jobj.getString("size");
                            mediaInfoText += "\ndate: " + jobj.getString("date");
                            mediaInfoText += "\ntype: " + jobj.getString("media_type");
                            Log.i(TAG, "AMBA_GET_MEDIAINFO:mediaInfoText=" + mediaInfoText);
                            mListener.onCmdEvent(IEventListener.CMD_EVENT_GET_INFO, jobj);
                            break;
                        case AMBA_SET_ATTRIBUTE:
                            if (errorRval(rval, IEventListener.CMD_ERROR_RETURN_VALUE)) return;
                            mListener.onCmdEvent(IEventListener.CMD_EVENT_SET_ATTRIBUTE, rval);
                            break;
                        case AMBA_DEL: // deleteFile
                            if (errorRval(rval, IEventListener.CMD_EVENT_DEL_ERROR)) return;
                            mListener.onCmdEvent(IEventListener.CMD_EVENT_DEL, null);
                            break;
                        case AMBA_LS: // listDir
                            if (errorRval(rval, IEventListener.CMD_EVENT_LS_ERROR)) return;
                            JSONArray allFiles = jobj.getJSONArray("listing");
                            mListener.onCmdEvent(IEventListener.CMD_EVENT_LS, allFiles);
                            break;
                        case AMBA_GET_FILE: // getDeviceFile
                            if (errorRval(rval, IEventListener.CMD_DATA_EVENT_GET_ERROR)) return;
                            Log.i(TAG, "AMBA_GET_FILE::" + jobj.toString());
                            int totalSize = jobj.getInt("size");
                            // rem_size is the value forwarded to the listener. Like size, it must
                            // be present, or getInt throws JSONException.
                            int remsize = jobj.getInt("rem_size");
                            mListener.onCmdEvent(IEventListener.CMD_EVENT_GET_FILE, remsize);
                            break;
                        case AMBA_PUT_FILE: // putFile
                            if (errorRval(rval, IEventListener.CMD_DATA_EVENT_PUT_ERROR)) return;
                            Log.i(TAG, "AMBA_PUT_FILE::" + jobj.toString());
                            mListener.onCmdEvent(IEventListener.CMD_EVENT_PUT_FILE, null);
                            break;
                        case AMBA_GET_MEDIA_LIST: // getMediaFile
                            if (errorRval(rval, IEventListener.CMD_EVENT_LS_ERROR)) return;
                            try {
                                // Delivery waits one second on the thread running handleResponse.
                                // An interrupt is only printed, and delivery still happens.
                                Thread.sleep(1000L);
                            } catch (InterruptedException e) {
                                e.printStackTrace();
                            }
                            // Sends the same CMD_EVENT_LS as the AMBA_LS case. Here the payload is
                            // the whole reply object, not the listing array.
                            mListener.onCmdEvent(IEventListener.CMD_EVENT_LS, jobj);
                            break;
                        // Unknown msg_id values are ignored silently.
                        default:
                            break;
                    }
                }
            }
        } catch (JSONException e) {
            // Objects delivered before the failure stay delivered. The raw result is written to SD
            // with a timestamp for later inspection, and an alert goes to the listener if one is
            // still set.
            Log.e(TAG, "JSON Error: " + e.getMessage());
            Log.writeSD(TAG, new Date().toString() + "\n" + result);
            if (mListener != null) {
                mListener.onCmdEvent(IEventListener.CMD_EVENT_SHOW_ALERT, "JSON Error: " + e.getMessage());
            }
        }
    }

    /**
     * 错误回应
     *
     * @param rval 回应码
     * @return 是否出错
     */
    private boolean errorRval(int rval, int key) {
        // A negative rval marks an error, and its absolute value indexes ERR_CODE. For example,
        // rval -3 sends ERR_CODE[3] when the table has more than three entries. If -3 is past the
        // table, the text is "UnKnown Error Code:-3". Zero and positive values return false.
        // mListener is used without a null check, which depends on handleResponse having checked
        // it on entry.
        if (rval < 0) {
            int errCode = Math.abs(rval);
            if (errCode < ERR_CODE.length) {
                mListener.onCmdEvent(key, ERR_CODE[errCode]);
            } else {
                mListener.onCmdEvent(key, "UnKnown Error Code:" + rval);
            }
            return true;
        }
        return false;
    }

    /**
     * 消息通知
     *
     * @param result 结果
     */
    @Override
    protected void handleNotification(String result) {
        try {
            // Every failure here, including a missing field or a bad msg_id, is caught by the
            // broad catch below and only logged.
            JSONObject jobj = new JSONObject(result);

            switch (jobj.getInt("msg_id")) {
                // Only AMBA_NOTIFICATION messages are handled; every other msg_id is ignored.
                case AMBA_NOTIFICATION:

                    String type;

                    type = jobj.getString("type");
                    switch (type) {
                        // The completion event is sent first. Then each param element is read as
                        // text and parsed as a JSON object, and the first md5sum key found is sent
                        // and ends the method. Later entries are not examined. If no entry has
                        // md5sum, only the completion event is sent.
                        case "get_file_complete":
                            if (mListener != null) {
                                mListener.onCmdEvent(IEventListener.CMD_DATA_EVENT_GET_FILE_COMPLETE, null);
                            }
                            JSONArray param = jobj.getJSONArray("param");
                            String paramEntry = "";
                            for (int i = 0; i < param.length(); i++) {
                                paramEntry = param.getString(i);
                                JSONObject item = new JSONObject(paramEntry);

                                Iterator<String> keys = item.keys();
                                while (keys.hasNext()) {
                                    String key = keys.next();
                                    if ("md5sum".equals(key)) {
                                        String md5sum = item.getString(key);
                                        if (mListener != null) {
                                            mListener.onCmdEvent(IEventListener.CMD_DATA_EVENT_GET_NOTIFY_MD5, md5sum);
                                        }
                                        return;
                                    }
                                }
                            }
                            break;
                        case "get_file_fail":
                            String errInfo;
                            // type is always "get_file_fail" in this branch, so the log shows that
                            // literal. The listener gets a fixed text instead of any detail from
                            // the message.
                            Log.e(TAG, "get_file_fail: " + type + "!");
                            errInfo = "未知原因";
                            mListener.onCmdEvent(IEventListener.CMD_DATA_EVENT_GET_NOTIFY_GET_FAILED, errInfo);
                            break;
                        default:
                            // Any other notification type is forwarded as the put-notify event,
                            // with the type string as payload.
                            if (mListener != null) {
                                mListener.onCmdEvent(IEventListener.CMD_DATA_EVENT_PUT_NOTIFY, type);
                            }
                            break;
                    }

                    break;
            }
        } catch (Exception e) {
            Log.e(TAG, e);
        }
    }

    /**
     * Reports the start, resolves DeviceRepository.HOST, then makes up to WAKEUP_MAX_TRY attempts.
     * Each attempt binds a new socket to clientPort, sends the discovery text to serverPort and
     * waits up to READ_TIME_OUT for any datagram. The first reply counts as success, whatever its
     * content. If every attempt fails, it reports CMD_ERROR_WAKEUP and returns false. With a limit
     * of 3, for example, at most three datagrams are sent.
     */
    public synchronized boolean wakeup(int clientPort, int serverPort) {
        if (mListener != null) {
            mListener.onCmdEvent(IEventListener.CMD_EVENT_WAKEUP_START, null);
        }
        InetAddress bcAddr;
        try {
            // getByName signals failure with UnknownHostException, a subclass of IOException, so
            // this catch handles it.
            bcAddr = InetAddress.getByName(DeviceRepository.HOST);
        } catch (IOException e) {
            Log.e(TAG, "Can't get broadcast address!!!");
            if (mListener != null) {
                mListener.onCmdEvent(IEventListener.CMD_ERROR_WAKEUP, null);
            }
            return false;
        }

        int retry = WAKEUP_MAX_TRY;
        for (int i = 0; i < retry; i++) {
            DatagramSocket socket = null;
            try {
                Log.e(TAG, "bcAddr is " + bcAddr.toString());

                socket = new DatagramSocket(clientPort);

                Log.e(TAG, "created socket " + socket.toString());
                String message = "amba discovery";
                // message.length() is used as the byte count, which matches getBytes() here
                // because the text is plain ASCII.
                DatagramPacket packet = new DatagramPacket(message.getBytes(), message.length(), bcAddr, serverPort);
                Log.e(TAG, "created packet " + packet.toString());
                socket.send(packet);
                Log.e(TAG, "Sent the wakeup message ");

                byte[] data = new byte[1024];
                // The timeout is set before receive, so a silent device causes
                // SocketTimeoutException. That is an IOException, so the catch below handles it
                // and the loop tries again.
                socket.setSoTimeout(READ_TIME_OUT);
                DatagramPacket inPacket = new DatagramPacket(data, data.length);
                socket.receive(inPacket);
                // The buffer is cut to the received length for logging. A datagram longer than
                // 1024 bytes is truncated by the receive.
                data = Arrays.copyOf(data, inPacket.getLength());
                Log.e(TAG, "Received message " + new String(data, "UTF-8"));

                // The socket is closed on success too, before returning, so clientPort is freed.
                socket.close();
                if (mListener != null) {
                    mListener.onCmdEvent(IEventListener.CMD_EVENT_WAKEUP_OK, null);
                }
                return true;
            } catch (IOException e) {
                Log.e(TAG, e);
                // socket is still null when the constructor itself failed, for example because the
                // port could not be bound. Closing it after a failure lets the next attempt bind
                // the same port again.
                if (socket != null) socket.close();
            }
        }
        if (mListener != null) {
            mListener.onCmdEvent(IEventListener.CMD_ERROR_WAKEUP, null);
        }
        return false;
    }

    /**
     * 开始会话
     * @return 是否开始
     */
    public synchronized boolean startSession() {
        try {
            // Sent without checkSessionID and without a session id. A failure while building the
            // JSON is logged and gives false.
            return sendRequest(new DeviceJSON(AMBA_START_SESSION));
        } catch (JSONException e) {
            Log.e(TAG, e);
        }
        return false;
    }

    /**
     * 结束会话
     * @return 是否结束
     */
    public synchronized boolean stopSession() {
        try {
            // If there is no session, checkSessionID starts one first. Because && evaluates left
            // to right, the DeviceJSON is built only after that and takes mSessionId at that
            // moment. mSessionId becomes zero only when the stop reply is handled.
            return checkSessionID() && sendRequest(new DeviceJSON(AMBA_STOP_SESSION, mSessionId));
        } catch (JSONException e) {
            Log.e(TAG, e);
        }
        return false;
    }

    public synchronized boolean standBy() {
        try {
            DeviceJSON req = new DeviceJSON(AMBA_POWER_MANAGE, mSessionId);
            // The power-manage request carries the fixed param "cam_stb".
            return checkSessionID() && sendRequest(req.putParam("cam_stb"));
        } catch (JSONException e) {
            Log.e(TAG, e);
        }
        return false;
    }

    public synchronized boolean setClntInfo(String type, String osInfo) {
        try {
            DeviceJSON req = new DeviceJSON(AMBA_SET_CLINT_INFO, mSessionId);
            // Sends the client's type and OS text to the device.
            req.putType(type).putParam(osInfo);
            return checkSessionID() && sendRequest(req);
        } catch (JSONException e) {
            Log.e(TAG, e);
        }
        return false;
    }

    /**
     * The device's reply is reported in handleResponse as CMD_EVENT_SET_SETTING, carrying the
     * reply's type.
     */
    public synchronized boolean setSetting(String type, String param) {
        try {
            DeviceJSON req = new DeviceJSON(AMBA_SET_SETTING, mSessionId);
            req.putType(type).putParam(param);
            return checkSessionID() && sendRequest(req);
        } catch (JSONException e) {
            Log.e(TAG, e);
        }
        return false;
    }

    /**
     * op names the setting whose options are requested. The reply object is passed whole as
     * CMD_EVENT_GET_OPTIONS.
     */
    public synchronized boolean getSettingOptions(String op) {
        try {
            DeviceJSON req = new DeviceJSON(AMBA_GET_OPTIONS, mSessionId);
            return checkSessionID() && sendRequest(req.putParam(op));
        } catch (JSONException e) {
            Log.e(TAG, e);
        }
        return false;
    }

    /**
     * The reply's param array goes to the listener and also triggers the GotAllSettings event.
     */
    public synchronized boolean getAllSettings() {
        try {
            DeviceJSON req = new DeviceJSON(AMBA_GET_ALL, mSessionId);
            return checkSessionID() && sendRequest(req);
        } catch (JSONException e) {
            Log.e(TAG, e);
        }
        return false;
    }

    /**
     * The reply object is passed whole to the listener as CMD_EVENT_GET_DEVINFO.
     */
    public synchronized boolean getDevInfo() {
        try {
            DeviceJSON req = new DeviceJSON(AMBA_GET_DEVINFO, mSessionId);
            return checkSessionID() && sendRequest(req);
        } catch (JSONException e) {
            Log.e(TAG, e);
        }
        return false;
    }

    /**
     * The reply's param string is delivered as CMD_EVENT_GET_DVR_STATE.
     */
    public synchronized boolean getDvrState() {
        try {
            DeviceJSON req = new DeviceJSON(AMBA_GET_DVR_STATE, mSessionId);
            return checkSessionID() && sendRequest(req);
        } catch (JSONException e) {
            Log.e(TAG, e);
        }
        return false;
    }

    /**
     * The session is checked before CMD_EVENT_START_LS is sent, so no start event appears when no
     * session could be requested. The suffix is added to the path as given. For example,
     * "/tmp/SD0" becomes "/tmp/SD0 -D -S". The reply's listing array arrives as CMD_EVENT_LS.
     */
    public synchronized boolean listDir(String path) {
        if (!checkSessionID()) {
            return false;
        }
        if (mListener != null) {
            mListener.onCmdEvent(IEventListener.CMD_EVENT_START_LS, null);
        }
        try {
            DeviceJSON req = new DeviceJSON(AMBA_LS, mSessionId);
            return sendRequest(req.putParam(path + " -D -S"));
        } catch (JSONException e) {
            Log.e(TAG, e);
        }
        return false;
    }

    /**
     * Sends the same start event as listDir. The reply is handled in the AMBA_GET_MEDIA_LIST case,
     * which waits one second and then delivers the whole reply as CMD_EVENT_LS.
     */
    public synchronized boolean getMediaFile(String type, int page, int page_size) {
        if (!checkSessionID()) {
            return false;
        }
        if (mListener != null) {
            mListener.onCmdEvent(IEventListener.CMD_EVENT_START_LS, null);
        }
        try {
            DeviceJSON req = new DeviceJSON(AMBA_GET_MEDIA_LIST, mSessionId);
            // type goes in param, and page and page_size go in as separate integer fields.
            req.putParam(type).putInt("page", page).putInt("page_size", page_size);
            return sendRequest(req);
        } catch (JSONException e) {
            Log.e(TAG, e);
        }
        return false;
    }

    /**
     * Success is reported as CMD_EVENT_DEL with no payload, and failure uses the
     * CMD_EVENT_DEL_ERROR key.
     */
    public synchronized boolean deleteFile(String path) {
        try {
            DeviceJSON req = new DeviceJSON(AMBA_DEL, mSessionId);
            return checkSessionID() && sendRequest(req.putParam(path));
        } catch (JSONException e) {
            Log.e(TAG, e);
        }
        return false;
    }

    public synchronized boolean setBitRate(int bitRate) {
        try {
            DeviceJSON req = new DeviceJSON(AMBA_SET_BITRATE, mSessionId);
            // The bit rate is sent as decimal text, so 4000000 becomes "4000000".
            req.putParam(String.valueOf(bitRate));
            return checkSessionID() && sendRequest(req);
        } catch (JSONException e) {
            Log.e(TAG, e);
        }
        return false;
    }

    public synchronized boolean getThumb(String path, String type) {
        try {
            DeviceJSON req = new DeviceJSON(AMBA_GET_THUMB, mSessionId);
            // type is set before path. The reply object reaches the listener as
            // CMD_EVENT_GET_THUMB.
            return checkSessionID() && sendRequest(req.putType(type).putParam(path));
        } catch (JSONException e) {
            Log.e(TAG, e);
        }
        return false;
    }

    public synchronized boolean getDeviceFile(String path, int offset) {
        try {
            Log.i(TAG, "getDeviceFile::path = " + path + ",offset = " + offset);
            DeviceJSON req = new DeviceJSON(AMBA_GET_FILE, mSessionId);
            // Requests the file from the given byte offset with fetch size 0. The reply reports
            // rem_size through CMD_EVENT_GET_FILE. A later get_file_complete notification can
            // carry the md5sum.
            req.putOffset(offset).putFetchSize(0L).putParam(path);
            return checkSessionID() && sendRequest(req);
        } catch (JSONException e) {
            Log.e(TAG, e);
        }
        return false;
    }

    public synchronized boolean putFile(String path, String md5, long size) {
        try {
            Log.i(TAG, "putFile::" + path);
            DeviceJSON req = new DeviceJSON(AMBA_PUT_FILE, mSessionId);
            // Uploads always start at offset 0 and declare the size and md5 up front. The reply
            // gives CMD_EVENT_PUT_FILE. Later put notifications arrive through the default branch
            // of handleNotification.
            req.putOffset(0L).putUploadInfo(size, md5).putParam(path);
            return checkSessionID() && sendRequest(req);
        } catch (JSONException e) {
            Log.e(TAG, e);
        }
        return false;
    }

    public synchronized boolean startIboxRecord() {
        try {
            Log.i(TAG, "stopIboxRecord!");
            // Uses the same AMBA_START_RECORD message id as startRecord, so the device receives
            // the same kind of request.
            DeviceJSON req = new DeviceJSON(AMBA_START_RECORD, mSessionId);
            Log.i(TAG, "---DeviceJSON----ibox_isrecording----startRecord---18");
            return checkSessionID() && sendRequest(req);
        } catch (JSONException e) {
            Log.e(TAG, e);
        }
        return false;
    }
    public synchronized boolean stopIboxRecord() {
        try {
            Log.i(TAG, "stopIboxRecord!");
            Log.i(TAG, "---DeviceJSON----ibox_isrecording----startRecord---267");
            // Uses AMBA_IBOX_STOP_VIDEO, a different message id from the AMBA_STOP_RECORD used by
            // stopRecord.
            DeviceJSON req = new DeviceJSON(AMBA_IBOX_STOP_VIDEO, mSessionId);
            return checkSessionID() && sendRequest(req);
        } catch (JSONException e) {
            Log.e(TAG, e);
        }
        return false;
    }

    public synchronized boolean stopRecord() {
        try {
            Log.i(TAG, "stopRecord!");
            DeviceJSON req = new DeviceJSON(AMBA_STOP_RECORD, mSessionId);
            return checkSessionID() && sendRequest(req);
        } catch (JSONException e) {
            Log.e(TAG, e);
        }
        return false;
    }

    public synchronized boolean startRecord() {
        try {
            Log.i(TAG, "startRecord!");
            DeviceJSON req = new DeviceJSON(AMBA_START_RECORD, mSessionId);
            return checkSessionID() && sendRequest(req);
        } catch (JSONException e) {
            Log.e(TAG, e);
        }
        return false;
    }

    public synchronized boolean getMediaInfo(String path) {
        try {
            // The reply must hold resolution, size, date and media_type, or handling it throws
            // JSONException.
            DeviceJSON req = new DeviceJSON(AMBA_GET_MEDIAINFO, mSessionId);
            return checkSessionID() && sendRequest(req.putParam(path));
        } catch (JSONException e) {
            Log.e(TAG, e);
        }
        return false;
    }

    public synchronized boolean setMediaAttribute(String path, int attr) {
        try {
            DeviceJSON req = new DeviceJSON(AMBA_SET_ATTRIBUTE, mSessionId);
            // path goes in param, and the integer attribute goes in type. A successful reply
            // reports its rval.
            req.putParam(path).putType(attr);
            return checkSessionID() && sendRequest(req);
        } catch (JSONException e) {
            Log.e(TAG, e);
        }
        return false;
    }

    public synchronized boolean resetViewfinder() {
        try {
            DeviceJSON req = new DeviceJSON(AMBA_RESETVF, mSessionId);
            // Sent with the fixed param "none_force". Success gives CMD_EVENT_RESETVF with no
            // payload.
            return checkSessionID() && sendRequest(req.putParam("none_force"));
        } catch (JSONException e) {
            Log.e(TAG, e);
        }
        return false;
    }

    public synchronized boolean stopViewfinder() {
        try {
            DeviceJSON req = new DeviceJSON(AMBA_STOP_VF, mSessionId);
            // Success gives CMD_EVENT_STOP_VF with no payload.
            return checkSessionID() && sendRequest(req);
        } catch (JSONException e) {
            Log.e(TAG, e);
        }
        return false;
    }

    public synchronized boolean takePhoto() {
        try {
            DeviceJSON req = new DeviceJSON(AMBA_TAKE_PHOTO, mSessionId);
            // Errors are reported with the CMD_EVENT_TAKE_PHOTO_ERROR key, not the generic
            // return-value key.
            return checkSessionID() && sendRequest(req);
        } catch (JSONException e) {
            Log.e(TAG, e);
        }
        return false;
    }

    public synchronized boolean forceSplitVideo() {
        try {
            DeviceJSON req = new DeviceJSON(AMBA_FORCE_SPLIT, mSessionId);
            // The reply, or its error, is reported under the take-video event keys.
            return checkSessionID() && sendRequest(req);
        } catch (JSONException e) {
            Log.e(TAG, e);
        }
        return false;
    }

    public synchronized boolean changeWiFi(String ssid, String passwd) {
        try {
            DeviceJSON req = new DeviceJSON(AMBA_SET_WIFI_AP_INFO, mSessionId);
            // ssid and passwd are added as top-level fields, not in param. Errors use the
            // CMD_EVENT_SET_WIFI_ERROR key.
            req.put("ssid", ssid);
            req.put("passwd", passwd);
            return checkSessionID() && sendRequest(req);
        } catch (JSONException e) {
            Log.e(TAG, e);
        }
        return false;
    }

    public synchronized boolean uploadFwBin() {
        try {
            DeviceJSON req = new DeviceJSON(AMBA_A12FW_BIN, mSessionId);
            // The firmware path always comes from the repository constant; callers cannot pass a
            // path.
            req.putParam(DeviceRepository.FW_PATH);
            return checkSessionID() && sendRequest(req);
        } catch (JSONException e) {
            Log.e(TAG, e);
        }
        return false;
    }

    public synchronized boolean uploadEDogData() {
        try {
            DeviceJSON req = new DeviceJSON(AMBA_SET_E_DOG, mSessionId);
            req.putParam(DeviceRepository.E_DOG_PATH);
            // This is the only request here sent through sendRequestAsync; every other request
            // uses sendRequest.
            return checkSessionID() && sendRequestAsync(req);
        } catch (JSONException e) {
            Log.e(TAG, e);
        }
        return false;
    }

    public synchronized boolean showPreview() {
        try {
            DeviceJSON req = new DeviceJSON(AMBA_SHOW_PREVIEW, mSessionId);
            // Errors use CMD_EVENT_SHOW_PREVIEW_ERROR. Success gives CMD_EVENT_SHOW_PREVIEW with
            // no payload.
            return checkSessionID() && sendRequest(req);
        } catch (JSONException e) {
            Log.e(TAG, e);
        }
        return false;
    }
}
