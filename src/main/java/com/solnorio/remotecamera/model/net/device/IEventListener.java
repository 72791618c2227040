/*
 * Callback contract for command-channel events: onCmdEvent gets an event code and an object whose
 * type depends on the code. Negative codes are errors; DeviceConnect raises CMD_ERROR_TIMEOUT with
 * the msg_id as an Integer, and CMD_ERROR_CONNECT and CMD_ERROR_BROKEN_CHANNEL with a text
 * message.
 */
package com.solnorio.remotecamera.model.net.device;

/**
 * 命令监听
 */
public interface IEventListener {
    //Device command errors
    int CMD_ERROR_TIMEOUT = -1;
    int CMD_ERROR_INVALID_TOKEN = -2;
    int CMD_ERROR_BROKEN_CHANNEL = -3;
    int CMD_ERROR_WAKEUP = -4;
    int CMD_ERROR_CONNECT = -5;
    int CMD_ERROR_RETURN_VALUE = -6;
    // The slave command events
    int CMD_MSG = 0X00000000;
    /**
     * Keeps bits 8 to 30 and drops the low byte and sign bit, e.g. 0x00000113 & MSG_MASK gives
     * 0x00000100.
     */
    int MSG_MASK = 0x7FFFFF00;
    // Device application events
    int CMD_EVENT_INIT = 0X00000001;
    int CMD_EVENT_SHUTDOWN = 0X00000002;
    int CMD_EVENT_LOG = 0X00000003;
    int CMD_EVENT_SHOW_ALERT = 0X00000004;
    int CMD_EVENT_LS = 0X00000005;
    int CMD_EVENT_DEL = 0X00000006;
    int CMD_EVENT_GET_FILE = 0X00000007;
    int CMD_EVENT_GET_INFO = 0X00000008;
    int CMD_EVENT_RESETVF = 0X00000009;
    int CMD_EVENT_GET_ALL_SETTINGS = 0X0000000A;
    int CMD_EVENT_GET_OPTIONS = 0X0000000B;
    int CMD_EVENT_SET_SETTING = 0X0000000C;
    int CMD_EVENT_CONNECTED = 0X0000000D;
    int CMD_EVENT_GET_SPACE = 0X0000000E;
    int CMD_EVENT_GET_NUM_FILES = 0X0000000F;
    int CMD_EVENT_GET_DEVINFO = 0x00000010;
    int CMD_EVENT_FORMAT_SD = 0x00000011;
    int CMD_EVENT_PUT_FILE = 0x00000012;
    int CMD_EVENT_BATTERY_LEVEL = 0x00000013;
    int CMD_EVENT_RECORD_TIME = 0x00000014;
    int CMD_EVENT_STOP_VF = 0x00000015;
    int CMD_EVENT_START_SESSION = 0x00000016;
    int CMD_EVENT_START_CONNECT = 0x00000017;
    int CMD_EVENT_START_LS = 0x00000018;
    int CMD_EVENT_WAKEUP_START = 0x00000019;
    int CMD_EVENT_WAKEUP_OK = 0x0000001A;
    int CMD_EVENT_GET_ZOOM_INFO = 0x0000001E;
    int CMD_EVENT_SET_ZOOM = 0x0000001D;
    int CMD_EVENT_GET_THUMB = 0x0000001C;
    int CMD_EVENT_SET_ATTRIBUTE = 0x0000001B;
    int CMD_EVENT_PUT_FWBIN = 0x00000022;   //A12F/W upgrade
    int CMD_EVENT_PUT_EDOG = 0x00000023;    //E.dog upgrade
    int CMD_EVENT_SET_WIFI = 0x00000021;
    int CMD_EVENT_GET_DVR_STATE = 0x00000024;
    int CMD_EVENT_SHOW_PREVIEW = 0x00000025;

    int CMD_EVENT_TAKE_PHOTO = 0x0000001F;
    /**
     * Command-specific errors run from -100 down to -106, clear of the channel errors -1 to -6.
     */
    int CMD_EVENT_TAKE_PHOTO_ERROR = -100;  //CMD_ERROR_TAKE_PHOTO;
    int CMD_EVENT_TAKE_VIDEO = 0x00000020;
    int CMD_EVENT_TAKE_VIDEO_ERROR = -101;  //CMD_ERROR_TAKE_VIDEO;

    int CMD_EVENT_DEL_ERROR = -102;         //CMD_ERROR_DEL;
    int CMD_EVENT_LS_ERROR = -103;          //CMD_ERROR_LS;
    int CMD_EVENT_SET_WIFI_ERROR = -104;    //CMD_ERROR_SET_WIFI;
    int CMD_EVENT_GET_DVR_STATE_ERROR = -105; //CMD_ERROR_GET_DVR_STATE;
    int CMD_EVENT_SHOW_PREVIEW_ERROR = -106; //CMD_ERROR_SHOW_PREVIEW;

    /**
     * Data-transfer event codes occupy 0x6B to 0x72, above every CMD_EVENT value.
     */
    int CMD_DATA_EVENT_PUT_ERROR = 0x0000006B;
    int CMD_DATA_EVENT_PUT_NOTIFY = 0x0000006D;

    int CMD_DATA_EVENT_GET_NOTIFY_MD5 = 0x0000006E;// MD5 SHA1文件获取文件通知
    int CMD_DATA_EVENT_GET_NOTIFY_GET_FAILED = 0x0000006F;// MD5 SHA1文件获取文件通知➙失败
    int CMD_DATA_EVENT_GET_FILE_COMPLETE = 0x00000072;// 文件传输成功

    int CMD_DATA_PUT_EDOG_ERROR = 0x00000071;
    int CMD_DATA_PUT_FWBIN_ERROR = 0x00000070;
    int CMD_DATA_EVENT_GET_ERROR = 0x0000006C;

    /**
     * The code alone decides how object is read, so handlers must check the code before casting
     * it.
     */
    void onCmdEvent(int eventCode, Object object);
}
