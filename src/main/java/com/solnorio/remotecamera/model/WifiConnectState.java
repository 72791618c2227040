package com.solnorio.remotecamera.model;

/**
 * Event posted on EventBus when Wi-Fi connects (with its SSID) or disconnects (empty SSID).
 */
public class WifiConnectState {

    private final boolean connected;
    private final String ssid;

    public WifiConnectState(boolean connected, String ssid) {
        this.connected = connected;
        this.ssid = ssid;
    }

    public boolean isConnected() {
        return connected;
    }

    public String getSSID() {
        return ssid;
    }
}
