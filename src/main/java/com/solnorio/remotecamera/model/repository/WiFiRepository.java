/*
 * Wraps a WifiConnectManager and a WifiStatusReceiver for connecting to, locking and scanning
 * Wi-Fi. initWiFiManager must run before connect, the lock methods and startScan, which otherwise
 * throw NullPointerException. The receiver is registered on the application context, and scan
 * results reach the caller through the callback placed on it by startScan. releaseWiFiManager
 * detaches that callback and cancels the manager, but unregistering the receiver is a separate
 * call.
 */
package com.solnorio.remotecamera.model.repository;

import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.wifi.WifiManager;

import com.solnorio.remotecamera.MyApp;
import com.solnorio.remotecamera.model.WiFiMsg;
import com.solnorio.remotecamera.model.net.wifi.WifiConnectManager;
import com.solnorio.remotecamera.model.net.wifi.WifiStatusReceiver;
import com.solnorio.remotecamera.utils.Log;

import java.util.ArrayList;

public class WiFiRepository {

    private static final String TAG = "WiFiRepository";

    private static WiFiRepository INSTANCE;

    private WifiConnectManager mWifiConnectManager;

    private WifiStatusReceiver mWifiReceiver;

    public static WiFiRepository getInstance() {
        if (INSTANCE == null) {
            INSTANCE = new WiFiRepository();
        }
        return INSTANCE;
    }

    private WiFiRepository() {
    }

    /**
     * Repeat calls keep the existing manager.
     */
    public void initWiFiManager() {
        if (mWifiConnectManager == null) {
            mWifiConnectManager = new WifiConnectManager(MyApp.getContext());
        }
    }

    /**
     * The receiver stays registered; only its scan callback is cleared.
     */
    public void releaseWiFiManager() {
        if (mWifiReceiver != null) {
            mWifiReceiver.setScanResultCallback(null);
        }
        if (mWifiConnectManager != null) {
            mWifiConnectManager.cancel();
            mWifiConnectManager = null;
        }
    }

    /**
     * Clears only the static reference. The manager and receiver are not released, so
     * releaseWiFiManager and unregisterWiFIReceiver should run first.
     */
    public static void destoryInstance() {
        INSTANCE = null;
    }

    public void connect(WiFiMsg wiFiMsg, WifiConnectManager.ConnectionCallback connectionCallback) {
        if (mWifiConnectManager == null) {
            throw new NullPointerException("mWifiConnectManager is not be null");
        } else {
            mWifiConnectManager.connect(wiFiMsg, connectionCallback);
        }
    }

    public void acquireWifiLock() {
        if (mWifiConnectManager == null) {
            throw new NullPointerException("mWifiConnectManager is not be null");
        } else {
            mWifiConnectManager.acquireWifiLock();
        }
    }

    public void releaseWifiLock() {
        if (mWifiConnectManager == null) {
            throw new NullPointerException("mWifiConnectManager is not be null");
        } else {
            mWifiConnectManager.releaseWifiLock();
        }
    }

    /**
     * Registers one receiver for network, Wi-Fi state, scan result, connectivity, system dialog
     * and screen-off broadcasts. Further calls do nothing until it is unregistered.
     */
    public void registerWiFiReceiver() {
        if (mWifiReceiver == null) {
            mWifiReceiver = new WifiStatusReceiver();
            IntentFilter filter = new IntentFilter();
            filter.addAction(WifiManager.NETWORK_STATE_CHANGED_ACTION);
            filter.addAction(WifiManager.WIFI_STATE_CHANGED_ACTION);
            filter.addAction(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION);
            filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
            filter.addAction(Intent.ACTION_CLOSE_SYSTEM_DIALOGS);
            filter.addAction(Intent.ACTION_SCREEN_OFF);
            MyApp.getContext().registerReceiver(mWifiReceiver, filter);
        }
    }

    public void unregisterWiFIReceiver() {
        if (mWifiReceiver != null) {
            MyApp.getContext().unregisterReceiver(mWifiReceiver);
            mWifiReceiver = null;
        }
    }

    public void startScan(WifiStatusReceiver.ScanResultCallback callback) {
        if (mWifiConnectManager == null) {
            throw new NullPointerException("mWifiConnectManager is not be null");
        }

        Log.d(TAG, "startScan");
        // If Wi-Fi cannot be switched on, the callback at once gets an empty list. Without a
        // registered receiver, the scan still starts but no callback is attached to report its
        // results.
        if (mWifiConnectManager.openWifi()) {
            if (mWifiReceiver != null) {
                mWifiReceiver.setScanResultCallback(callback);
            }
            mWifiConnectManager.getWifiManager().startScan();
        } else {
            callback.onScanResult(new ArrayList<>());
        }
    }
}
