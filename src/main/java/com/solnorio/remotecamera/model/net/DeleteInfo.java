/*
 * Mutable record of one delete job's progress, holding a status code from the constants below, the
 * file count and current index, the target path and an error text; copy() gives a separate
 * snapshot.
 */
package com.solnorio.remotecamera.model.net;

public class DeleteInfo {

    public static final int STATE_UN_DELETE = -1;  // 未删除
    public static final int STATE_START_DELETE = 0;  // 开始删除
    public static final int STATE_DELETE_END = 1;  // 删除结束
    public static final int STATE_DELETE_FAILED = 2;  // 删除失败
    public static final int STATE_DELETE_ALL_END = 3; //当前视频列表全部删除显示完毕

    public int status = STATE_UN_DELETE;
    public int fileCount;  // 文件个数
    public int curPosition;  // 当前文件
    public String handlerName;//处理器名字
    public String delPath;
    public String errorMsg;  // 删除错误信息

    /**
     * Snapshot copy of status, position, count, path and error text; handlerName is left null in
     * the copy.
     */
    public DeleteInfo copy() {
        DeleteInfo entity = new DeleteInfo();
        entity.status = this.status;
        entity.curPosition = this.curPosition;
        entity.fileCount = this.fileCount;
        entity.delPath = this.delPath;
        entity.errorMsg = this.errorMsg;
        return entity;
    }
}
