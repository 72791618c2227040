/*
 * Numeric msg_id values for camera commands, inherited by DeviceConnect and its subclasses.
 * Settings and status commands use small decimal numbers, while the others are grouped by their
 * high byte, e.g. 0x04 for media and 0x05 for file system, as the comments mark.
 */
package com.solnorio.remotecamera.model.net.device;

/**
 * Device 命令
 */
public interface ICommand {

    int AMBA_START_SESSION = 0x0101;    //PTP;
    int AMBA_STOP_SESSION = 0x0102;
    int AMBA_RESETVF = 0x0103;
    int AMBA_STOP_VF = 0x0104;
    int AMBA_SET_CLINT_INFO = 0x0105;
    int AMBA_SET_WIFI_AP_INFO = 0x0107;
    int AMBA_SET_E_DOG = 0x0108;
    int AMBA_SHOW_PREVIEW = 0x010a;
    int AMBA_IBOX_STOP_VIDEO = 0x010b;   //停止录像


    int AMBA_GET_SETTING = 1;
    int AMBA_SET_SETTING = 2;
    int AMBA_GET_ALL = 3;
    int AMBA_FORMAT_SD = 4;
    int AMBA_GET_SPACE = 5;
    int AMBA_GET_NUM_FILES = 6;
    int AMBA_GET_OPTIONS = 9;
    int AMBA_GET_DEVINFO = 11;
    int AMBA_POWER_MANAGE = 12;
    int AMBA_BATTERY_LEVEL = 13;

    // For Zoom cmds
    int AMBA_ZOOM = 14;
    int AMBA_ZOOM_INFO = 15;
    // For BitRate cmds
    int AMBA_SET_BITRATE = 16;
    //For factory
    int AMBA_TAKE_PHOTO = 0x0301;
    int AMBA_STOP_PHOTO = 0x0302;


    int AMBA_STOP_RECORD = 17;
    int AMBA_START_RECORD = 18;
    // Notification Category
    int AMBA_NOTIFICATION = 7;
    // For A12F/W upgrade
    int AMBA_A12FW_BIN = 8;

    // Get EDog and firmware upgrade status
    int AMBA_GET_DVR_STATE = 0x0109;
    // media category 0x04
    int AMBA_GET_THUMB = 0x0401;
    int AMBA_GET_MEDIAINFO = 0x0402;
    int AMBA_SET_ATTRIBUTE = 0x0403;

    // file system category 0x05
    int AMBA_LS = 0x0502;
    int AMBA_DEL = 0x0501;
    int AMBA_CD = 0x0503;
    int AMBA_PWD = 0x0504;
    int AMBA_GET_FILE = 0x0505;
    int AMBA_PUT_FILE = 0x0506;
    int AMBA_CANCLE_XFER = 0x0507;
    int AMBA_GET_MEDIA_LIST = 0x050A;

    // internal cmds
    int AMBA_RECORD_START = 0x0201;
    int AMBA_RECORD_STOP = 0x0202;
    int AMBA_RECORD_TIME = 0x0203;
    /**
     * One of the ids waitForReply gives a longer reply timeout: 20000 ms here, and 10000 ms for
     * AMBA_LS and AMBA_GET_MEDIA_LIST.
     */
    int AMBA_FORCE_SPLIT = 0x0204;
}
