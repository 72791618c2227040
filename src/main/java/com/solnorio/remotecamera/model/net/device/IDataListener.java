/*
 * Callback for file-transfer status: DeviceConnect sends DATA_ERROR_CONNECT with a text message,
 * and DeviceFileStream sends start, progress, finish and I/O error events with a path, byte count
 * or message.
 */
package com.solnorio.remotecamera.model.net.device;

/**
 * 数据传输回调接口
 */
public interface IDataListener {
    /**
     * 数据回调（传输状态）
     */
    int DATA_ERROR_CONNECT = -1;

    int DATA_EVENT_GET_START = 101;

    int DATA_EVENT_GET_PROGRESS = 102;

    int DATA_EVENT_GET_FINISH = 103;

    int DATA_EVENT_PUT_START = 104;

    int DATA_EVENT_PUT_PROGRESS = 105;

    int DATA_EVENT_PUT_FINISH = 106;

    int DATA_EVENT_PUT_IO_ERROR = 107;

    int DATA_EVENT_GET_IO_ERROR = 108;

    void onDataEvent(int event, Object object);
}
