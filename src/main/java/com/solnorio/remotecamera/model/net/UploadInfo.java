/*
 * Mutable state of one upload of a firmware or data file from a source path to a destination path.
 * It holds a status code, byte progress with a percent string, the size, the MD5 and an error
 * text. copy() gives an independent snapshot and toString() gives a log line.
 */
package com.solnorio.remotecamera.model.net;

public class UploadInfo {
    /**
     * Codes start at 1, and MD5 generation (2) comes before uploading (4).
     */
    public static final int STATE_PREPARE_UPLOAD = 1;  // 准备上传
    public static final int STATE_GENERATES_MD5 = 2;  // 生成MD5
    public static final int STATE_PAUSE_UPLOAD = 3;  // 暂停上传
    public static final int STATE_UPLOADING = 4;  // 上传中
    public static final int STATE_UPLOADED = 5;  // 上传完成
    public static final int STATE_UPLOADFAILED = 6;  // 上传失败

    public static final int UPLOAD_TYPE_FW = 1; //固件
    public static final int UPLOAD_TYPE_EDOG = 2;//电子狗数据

    public String fileName;
    public String filePathName;//源路径
    public String dstPathName;//目的路径
    public long curProgress;  // 当前上传进度 unit:byte
    public String curProgressPercent;
    /**
     * New records start in the prepare state.
     */
    public int status = STATE_PREPARE_UPLOAD;
    public String errorMsg;  // 错误信息
    public long totalLength = 0;//文件大小
    public String md5;  //校验码
    public int uploadType;

    /**
     * Copies every field, so the snapshot is unaffected by later progress updates to this object.
     */
    public UploadInfo copy(){
        UploadInfo entity = new UploadInfo();
        entity.fileName = this.fileName;
        entity.filePathName = this.filePathName;
        entity.status = this.status;
        entity.dstPathName = this.dstPathName;
        entity.curProgress = this.curProgress;
        entity.curProgressPercent = this.curProgressPercent;
        entity.errorMsg = this.errorMsg;
        entity.md5 = this.md5;
        entity.totalLength = this.totalLength;
        entity.uploadType = this.uploadType;
        return entity;
    }

    /**
     * Log text covering paths, progress, status, error, size and MD5.
     */
    @Override
    public String toString() {
        return "UploadInfo{" +
                "fileName='" + fileName + '\'' +
                ", filePathName='" + filePathName + '\'' +
                ", dstPathName='" + dstPathName + '\'' +
                ", curProgress=" + curProgress +
                ", status=" + status +
                ", errorMsg='" + errorMsg + '\'' +
                ", totalLength=" + totalLength +
                ", md5='" + md5 + '\'' +
                '}';
    }
}
