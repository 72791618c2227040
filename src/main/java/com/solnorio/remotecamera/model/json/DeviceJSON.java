/*
 * Builds the JSON request messages the phone sends to the recorder and pairs each one with a
 * readable label for log lines. A constructor writes "token" and "msg_id" and then runs initCont
 * to pick the label from the message id. Callers add any further fields through the chained put
 * methods, each of which returns the same object. getMd and getFlag then append the label to the
 * message for logging.
 */
package com.solnorio.remotecamera.model.json;

import com.solnorio.remotecamera.model.net.device.ICommand;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * dvr的jsonObject
 */

public class DeviceJSON extends JSONObject {
    /**
     * Every constructor overwrites this in initCont. The default branch there also yields a
     * non-empty label, so the "" start value is never seen once construction finishes.
     */
    private String mContent = "";

    /**
     * For calls made without a session token, the token is written as 0.
     */
    public DeviceJSON(int msgId) throws JSONException {
        this.put("token", 0);
        this.put("msg_id", msgId);
        initCont(msgId);
    }

    /**
     * The second argument goes into "token", not into a separate id field.
     */
    public DeviceJSON(int msgId, int id) throws JSONException {
        this.put("token", id);
        this.put("msg_id", msgId);
        initCont(msgId);
    }

    /**
     * Serialized JSON plus the label and direction marker. For an id that no case matches, such as
     * 999, the result ends with "+999 phone==>dvr".
     */
    public String getMd() {
        return this.toString() + "+" + mContent + " phone==>dvr";
    }

    /**
     * Same suffix as getMd without the JSON text, for callers that log the body separately.
     */
    public String getFlag() {
        return "+" + mContent + " phone==>dvr";
    }

    /**
     * Case labels must be compile-time constants in ICommand. An id that matches no case falls to
     * default, where its decimal text becomes the label.
     */
    private void initCont(int msgId) {
        switch (msgId) {
            case ICommand.AMBA_GET_ALL:
                mContent = "获取记录仪端版本数据等信息";
                break;
            case ICommand.AMBA_START_SESSION:
                mContent = "电子狗升级包上传完了，可以进行升级了???";
                break;
            case ICommand.AMBA_SET_CLINT_INFO:
                mContent = "下载上传前把手机ip报给dvr";
                break;
            case ICommand.AMBA_FORCE_SPLIT:
                mContent = "获取微视频列表";
                break;
            case ICommand.AMBA_TAKE_PHOTO:
                mContent = "拍照";
                break;
            case ICommand.AMBA_GET_MEDIA_LIST:
                mContent = "获取视频或照片分页指令";
                break;
            case ICommand.AMBA_A12FW_BIN:
                mContent = "记录仪固件上传完了，可以进行升级了";
                break;
            case ICommand.AMBA_GET_OPTIONS:
                mContent = "获取录音开关设置信息";
                break;
            case ICommand.AMBA_STOP_RECORD:
                mContent = "停止 录像 指令";
                break;
            case ICommand.AMBA_START_RECORD:
                mContent = "开始录像 录像 指令";
                break;
            case ICommand.AMBA_SET_E_DOG:
                mContent = "电子狗升级包上传完了，可以进行升级了";
                break;
            case ICommand.AMBA_GET_DVR_STATE:
                mContent = "获取记录仪设备端的卡，录像，录音状态";
                break;
            case ICommand.AMBA_GET_FILE:
                mContent = "下载指定文件";
                break;
            case ICommand.AMBA_PUT_FILE:
                mContent = "开始上传固件了";
                break;
            default:
                mContent = "" + msgId;
                break;
        }
    }

    /**
     * JSONObject.put replaces any earlier value under the same key, so calling a putter twice
     * keeps only the last value. Returning this lets calls chain, e.g. new DeviceJSON(id,
     * token).putType(t).putParam(p).
     */
    public DeviceJSON putParam(String param) throws JSONException {
        this.put("param", param);
        return this;
    }

    public DeviceJSON putType(String type) throws JSONException {
        this.put("type", type);
        return this;
    }

    /**
     * Writes the same "type" key as the String overload, so whichever is called last decides the
     * value and its JSON type.
     */
    public DeviceJSON putType(int type) throws JSONException {
        this.put("type", type);
        return this;
    }

    /**
     * Taken as long so offsets past the int range are written unchanged.
     */
    public DeviceJSON putOffset(long offset) throws JSONException {
        this.put("offset", offset);
        return this;
    }

    /**
     * Also a long; it is stored under "fetch_size".
     */
    public DeviceJSON putFetchSize(long size) throws JSONException {
        this.put("fetch_size", size);
        return this;
    }

    /**
     * Writes size and md5sum in one call so the two fields are never sent apart.
     */
    public DeviceJSON putUploadInfo(long size, String md5sum) throws JSONException {
        this.put("size", size);
        this.put("md5sum", md5sum);
        return this;
    }

    /**
     * General escape hatch for int fields that have no dedicated putter. The key is not checked
     * against the fixed names above, so it can overwrite them.
     */
    public DeviceJSON putInt(String key, int value) throws JSONException {
        this.put(key, value);
        return this;
    }

    public static String TEST_JS = "{\"rval\": 0,\"msg_id\": 1290,\"maxCount\": 10,\"media\": [{\"fileName\": \"AMBA0469.MP4\",\"mediaType\": 1,\"filePath\": \"/tmp/SD0/DCIM/100MEDIA/AMBA0469.MP4\",\"fileSize\": 83886080,\"fileDate\": \"2014-01-01 01:22:16\",\"duration\": 60,\"resolution\": \"2304x1296\",\"eventType\": 1},{\"fileName\": \"AMBA0470.MP4\",\"mediaType\": 1,\"filePath\": \"/tmp/SD0/DCIM/100MEDIA/AMBA0470.MP4\",\"fileSize\": 83886080,\"fileDate\": \"2014-01-01 01:23:16\",\"duration\": 60,\"resolution\": \"2304x1296\",\"eventType\": 1},{\"fileName\": \"AMBA0471.MP4\",\"mediaType\": 1,\"filePath\": \"/tmp/SD0/DCIM/100MEDIA/AMBA0471.MP4\",\"fileSize\": 83886080,\"fileDate\": \"2014-01-01 01:24:17\",\"duration\": 60,\"resolution\": \"2304x1296\",\"eventType\": 1},{\"fileName\": \"AMBA0472.MP4\",\"mediaType\": 1,\"filePath\": \"/tmp/SD0/DCIM/100MEDIA/AMBA0472.MP4\",\"fileSize\": 83886080,\"fileDate\": \"2014-01-01 01:25:17\",\"duration\": 60,\"resolution\": \"2304x1296\",\"eventType\": 1},{\"fileName\": \"AMBA0473.MP4\",\"mediaType\": 1,\"filePath\": \"/tmp/SD0/DCIM/100MEDIA/AMBA0473.MP4\",\"fileSize\": 83886080,\"fileDate\": \"2014-01-01 01:26:18\",\"duration\": 60,\"resolution\": \"2304x1296\",\"eventType\": 1},{\"fileName\": \"AMBA0474.MP4\",\"mediaType\": 1,\"filePath\": \"/tmp/SD0/DCIM/100MEDIA/AMBA0474.MP4\",\"fileSize\": 62914560,\"fileDate\": \"2014-01-01 01:27:18\",\"duration\": 60,\"resolution\": \"2304x1296\",\"eventType\": 1},{\"fileName\": \"AMBA0475.MP4\",\"mediaType\": 1,\"filePath\": \"/tmp/SD0/DCIM/100MEDIA/AMBA0475.MP4\",\"fileSize\": 62914560,\"fileDate\": \"2014-01-01 01:28:18\",\"duration\": 60,\"resolution\": \"2304x1296\",\"eventType\": 1},{\"fileName\": \"AMBA0476.MP4\",\"mediaType\": 1,\"filePath\": \"/tmp/SD0/DCIM/100MEDIA/AMBA0476.MP4\",\"fileSize\": 62914560,\"fileDate\": \"2014-01-01 01:29:19\",\"duration\": 60,\"resolution\": \"2304x1296\",\"eventType\": 1},{\"fileName\": \"AMBA0477.MP4\",\"mediaType\": 1,\"filePath\": \"/tmp/SD0/DCIM/100MEDIA/AMBA0477.MP4\",\"fileSize\": 62914560,\"fileDate\": \"2014-01-01 01:30:19\",\"duration\": 60,\"resolution\": \"2304x1296\",\"eventType\": 1},{\"fileName\": \"AMBA0478.MP4\",\"mediaType\": 1,\"filePath\": \"/tmp/SD0/DCIM/100MEDIA/AMBA0478.MP4\",\"fileSize\": 62914560,\"fileDate\": \"2014-01-01 01:31:20\",\"duration\": 60,\"resolution\": \"2304x1296\",\"eventType\": 1}]}";
}
