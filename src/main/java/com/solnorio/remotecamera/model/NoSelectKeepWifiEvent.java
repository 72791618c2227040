package com.solnorio.remotecamera.model;

/**
 * 第一次不选择保持连接wifi
 */

public class NoSelectKeepWifiEvent {
}
