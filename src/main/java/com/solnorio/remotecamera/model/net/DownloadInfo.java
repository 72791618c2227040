/*
 * Mutable state of a single HTTP file download, written by the download task and read by whoever
 * handles its messages.
 */
package com.solnorio.remotecamera.model.net;

public class DownloadInfo {

    public static final int STATE_UNDOWNLOAD = 0;  // 未下载
    public static final int STATE_START_DOWNLOAD = 1;  // 开始下载
    public static final int STATE_DOWNLOADING = 2;  // 文件下载中
    public static final int STATE_PAUSE_DOWNLOAD = 3;  // 暂停下载
    public static final int STATE_DOWNLOAD_FAILED =4;  // 下载失败
    public static final int STATE_DOWNLOAD_END =5;  // 下载完成
    public static final int STATE_DOWNLOAD_STOP = 6;//停止下载

    public int status = STATE_UNDOWNLOAD;
    public String downloadUrl; // 下载url
    public String savePath;  // 保存文件路径
    public long curProgress;  // 当前下载进度
    /**
     * Defaults to 100 bytes, which the task compares with free storage before connecting; it is
     * replaced by the real size once the server answers.
     */
    public long totalLength = 100;//文件大小
    public String md5;//校验码
    public String errorMsg;  // 下载错误信息
}
