package com.solnorio.remotecamera.event;

/**
 * 连接设备（router）
 */

public class ConnectDeviceEvent {
}
