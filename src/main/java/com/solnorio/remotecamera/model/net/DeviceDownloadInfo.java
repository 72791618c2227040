/*
 * Mutable progress record for fetching files from a device. It ties a list item to status codes,
 * per-file and overall sizes, the local save path and source address, and progress kept both as a
 * number and as a percent string. Callers update the public fields in place and call copy() when
 * they need a stable snapshot. toString() renders the fields for logging.
 */
package com.solnorio.remotecamera.model.net;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class DeviceDownloadInfo {

    /**
     * Status codes run from -1 (not started) to 7; 3 marks the MD5 check step between downloading
     * and end, and 6 and 7 report low storage space and an already existing file.
     */
    public static final int STATE_UN_DOWNLOAD = -1;  // 未下载
    public static final int STATE_START_DOWNLOAD = 0;  // 开始下载
    public static final int STATE_DOWNLOADING = 1;  // 文件下载中
    public static final int STATE_DOWNLOAD_FAILED =2;  // 下载失败
    public static final int STATE_DOWNLOAD_VERIFY_MD5 =3; // MD5校验
    public static final int STATE_DOWNLOAD_END =4;  // 下载结束
    public static final int STATE_DOWNLOAD_ALL_END =5; //下载全部文件结束
    public static final int STATE_SDCARD_NO_AVAILABLE = 6; //SDCARD空间不足
    public static final int STATE_DOWNLOAD_EXIST = 7; //文件已经存在

    public @interface STATE {
    }

    /**
     * List item this download belongs to; it is held by reference and not carried over by copy().
     */
    public MultiItemEntity entity;
    public boolean isGetThumb = false;  // 缩略图是否已下载
    public int fileCount;  // 文件个数
    public int curPosition;  // 当前文件
    public String handlerName;//处理器名字
    public int status;
    public String  remoteMd5;//远程的md5
    public long allVideoSize; // 所有视频总大小(b)
    public long sdCardAvailSize; // SDCARD可用空间大小(b)
    public String savePath;  // 保存文件路径
    public String downloadUrl; // 下载url
    public int totalLength; // 文件大小
    public int offset;        // 偏移量
    public int remSize;       // 剩余数量
    /**
     * Progress starts at zero, both as a number and as the string "0", so a fresh record can be
     * shown before any update.
     */
    public int curProgress = 0;  // 当前下载进度
    public String curProgressPercent = "0";  // 当前下载进度百分比
    public String errorMsg;  // 下载错误信息

    /**
     * Copies the count, size, path, progress and error fields; entity, isGetThumb and handlerName
     * stay at their defaults in the copy.
     */
    public DeviceDownloadInfo copy(){
        DeviceDownloadInfo entity = new DeviceDownloadInfo();
        entity.fileCount = this.fileCount;
        entity.curPosition = this.curPosition;
        entity.status = this.status;
        entity.remoteMd5 = this.remoteMd5;
        entity.allVideoSize = this.allVideoSize;
        entity.sdCardAvailSize = this.sdCardAvailSize;
        entity.savePath = this.savePath;
        entity.downloadUrl = this.downloadUrl;
        entity.totalLength = this.totalLength;
        entity.offset = this.offset;
        entity.remSize = this.remSize;
        entity.curProgress = this.curProgress;
        entity.curProgressPercent = this.curProgressPercent;
        entity.errorMsg = this.errorMsg;
        return entity;
    }

    @Override
    public String toString() {
        return "DeviceDownloadInfo{" +
                "entity=" + entity +
                ", fileCount=" + fileCount +
                ", curPosition=" + curPosition +
                ", status=" + status +
                ", allVideoSize=" + allVideoSize +
                ", sdCardAvailSize=" + sdCardAvailSize +
                ", savePath='" + savePath + '\'' +
                ", downloadUrl='" + downloadUrl + '\'' +
                ", totalLength=" + totalLength +
                ", offset=" + offset +
                ", remSize=" + remSize +
                ", curProgress=" + curProgress +
                ", curProgressPercent='" + curProgressPercent + '\'' +
                ", errorMsg='" + errorMsg + '\'' +
                '}';
    }
}
