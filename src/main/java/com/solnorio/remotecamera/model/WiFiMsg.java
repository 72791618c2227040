/*
 * Carries a Wi-Fi network's SSID, password and cipher type as public fields. Each field may be
 * left null.
 */
package com.solnorio.remotecamera.model;

import com.solnorio.remotecamera.model.net.wifi.WifiConnectManager;

/**
 * WiFi信息
 */

public class WiFiMsg {
    public String ssId;
    public String password;
    public WifiConnectManager.WifiCipherType cipherType;

    public WiFiMsg() {
    }

    public WiFiMsg(String ssId) {
        this.ssId = ssId;
    }


    /**
     * The text includes the password as it is stored.
     */
    @Override
    public String toString() {
        return "WiFiMsg{" +
                "ssId='" + ssId + '\'' +
                ", password='" + password + '\'' +
                ", cipherType='" + cipherType + '\'' +
                '}';
    }
}
