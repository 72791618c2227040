package com.solnorio.remotecamera.model;

/**
 * SD卡文件同步
 */
public class SdCardSyncEvent {
}
