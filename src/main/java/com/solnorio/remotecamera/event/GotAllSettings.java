package com.solnorio.remotecamera.event;

/**
 * 获取到所有的机芯配置（whole)
 */
public class GotAllSettings {

}
