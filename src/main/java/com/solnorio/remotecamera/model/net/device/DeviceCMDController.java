package com.solnorio.remotecamera.model.net.device;

/**
 * Camera 控制器
 */
public class DeviceCMDController {

}
