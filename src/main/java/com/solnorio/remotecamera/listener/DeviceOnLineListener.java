/*
 * Callback interface that reports whether the device is online.
 */
package com.solnorio.remotecamera.listener;

/**
 * 设备在线状态
 */

public interface DeviceOnLineListener {
    void onLineListener(boolean isOnline);
}
