/*
 * Connects the device to a Wi-Fi network described by a WiFiMsg on one background thread and
 * reports the outcome through ConnectionCallback. connect queues a ConnectRunnable on a
 * single-thread executor, so requests run one after another. Each run turns Wi-Fi on if needed,
 * waits out the enabling state, removes any saved network with the same SSID, builds a fresh
 * WifiConfiguration for the cipher type, and asks WifiManager to add and enable it. The class also
 * hands out one shared high-performance WifiLock, created on first use, and can delete a saved
 * network by SSID.
 */
package com.solnorio.remotecamera.model.net.wifi;

import android.content.Context;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiManager;

import com.solnorio.remotecamera.model.WiFiMsg;
import com.solnorio.remotecamera.utils.Log;
import com.solnorio.remotecamera.utils.NetUtils;

import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class WifiConnectManager {

    private Context mContext;

    private WifiManager mWifiManager;

    private WifiManager.WifiLock mWifiLock;

    private static final String TAG = "WifiConnectManager";

    /**
     * Single worker thread, so queued connect requests run strictly in submission order and never
     * in parallel, and two runs cannot race on removing and adding the same SSID.
     */
    private ExecutorService pool = Executors.newSingleThreadExecutor();

    public WifiConnectManager(Context context) {
        mContext = context;
        mWifiManager = (WifiManager) mContext.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
    }

    public WifiManager getWifiManager () {
        return mWifiManager;
    }

    /**
     * Creates the lock once and reuses it afterwards, so acquire and release always act on the
     * same WifiLock instance.
     */
    private WifiManager.WifiLock createWifiLock() {
        if (mWifiLock == null) {
            mWifiLock = mWifiManager.createWifiLock(WifiManager.WIFI_MODE_FULL_HIGH_PERF, "ALock");
        }
        return mWifiLock;
    }

    /**
     * Both branches acquire the same cached lock; the null check only decides whether the lock
     * must first be created.
     */
    public void acquireWifiLock() {
        if (mWifiLock != null) {
            mWifiLock.acquire();
        } else {
            createWifiLock().acquire();
        }
    }

    /**
     * Releases only when the lock exists and is held, so calling this before any acquire, or again
     * right after a release, does nothing.
     */
    public void releaseWifiLock() {
        if (mWifiLock != null && mWifiLock.isHeld()) {
            mWifiLock.release();
        }
    }

    /**
     * Returns at once; the work and the callback both run on the executor's thread, not on the
     * caller's thread.
     */
    public void connect(WiFiMsg wiFiMsg, ConnectionCallback listener) {
        pool.execute(new ConnectRunnable(wiFiMsg, listener));
    }

    /**
     * shutdownNow interrupts a run in progress and drops queued ones; the executor then rejects
     * later execute calls, so connect cannot queue work on this instance afterwards.
     */
    public void cancel() {
        pool.shutdownNow();
    }

    public void deleteWiFiConfig(String SSID) {
        WifiConfiguration tempConfig = findSavedConfig(SSID);
        if (tempConfig != null) {
            mWifiManager.removeNetwork(tempConfig.networkId);
        }
    }

    /**
     * Saved configurations store the SSID wrapped in double quotes, so the bare name is quoted
     * before comparing; e.g. MyCam matches a saved SSID of "MyCam". Returns the first match, or
     * null when nothing matches or the list is unavailable.
     */
    private WifiConfiguration findSavedConfig(String SSID) {
        List<WifiConfiguration> existingConfigs = mWifiManager.getConfiguredNetworks();
        if (existingConfigs != null) {
            for (WifiConfiguration existingConfig : existingConfigs) {
                if (existingConfig.SSID != null && existingConfig.SSID.equals("\"" + SSID + "\"")) {
                    Log.i(TAG, "findSavedConfig:::" + SSID);
                    return existingConfig;
                }
            }
        }
        return null;

    }

    /**
     * Accepts only keys of length 10, 26 or 58 that are made entirely of hex digits in either
     * case; anything else, including null, is quoted by the caller as a text key.
     */
    private static boolean isHexWepKey(String key) {
        if (key == null) {
            return false;
        }
        int len = key.length();
        if (len != 10 && len != 26 && len != 58) {
            return false;
        }
        for (int i = 0; i < len; ++i) {
            char c = key.charAt(i);
            if ((c < '0' || c > '9') && (c < 'a' || c > 'f') && (c < 'A' || c > 'F')) {
                return false;
            }
        }
        return true;
    }

    /**
     * Builds a new, unsaved configuration for one of three cipher types and returns null for
     * WIFICIPHER_INVALID, which the connect task reports as onFailed.
     */
    private WifiConfiguration createWifiConfig(String SSID, String password,
                                             WifiCipherType type) {
        WifiConfiguration config = new WifiConfiguration();
        config.status = WifiConfiguration.Status.DISABLED;
        // Same quoting convention that findSavedConfig matches against.
        config.SSID = "\"" + SSID + "\"";

        if (type == WifiCipherType.WIFICIPHER_NOPASS) {
            config.wepKeys[0] = "";
            config.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.NONE);
            config.wepTxKeyIndex = 0;
        } else if (type == WifiCipherType.WIFICIPHER_WEP) {
            // A hex key is passed through bare, while any other key is quoted; e.g. a 10-digit hex
            // key stays as it is, but abc12 becomes "abc12".
            config.wepKeys[0] = isHexWepKey(password) ? password : "\"" + password + "\"";
            config.hiddenSSID = true;
            config.allowedAuthAlgorithms
                    .set(WifiConfiguration.AuthAlgorithm.SHARED);
            config.allowedGroupCiphers
                    .set(WifiConfiguration.GroupCipher.WEP104);
            config.allowedGroupCiphers.set(WifiConfiguration.GroupCipher.WEP40);
            config.allowedGroupCiphers.set(WifiConfiguration.GroupCipher.TKIP);
            config.allowedGroupCiphers.set(WifiConfiguration.GroupCipher.CCMP);
            config.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.NONE);
            config.wepTxKeyIndex = 0;
        } else if (type == WifiCipherType.WIFICIPHER_WPA) {
            // The passphrase is always quoted, so it is treated as text rather than as a raw hex
            // key.
            config.preSharedKey = "\"" + password + "\"";

            // Both TKIP and CCMP ciphers and both RSN and WPA protocols are allowed, so the one
            // profile fits WPA and WPA2 access points.
            config.allowedAuthAlgorithms
                    .set(WifiConfiguration.AuthAlgorithm.OPEN);
            config.allowedGroupCiphers.set(WifiConfiguration.GroupCipher.TKIP);
            config.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.WPA_PSK);
            config.allowedPairwiseCiphers
                    .set(WifiConfiguration.PairwiseCipher.TKIP);
            config.allowedProtocols.set(WifiConfiguration.Protocol.RSN);
            config.allowedProtocols.set(WifiConfiguration.Protocol.WPA);

            config.allowedGroupCiphers.set(WifiConfiguration.GroupCipher.CCMP);
            config.allowedPairwiseCiphers
                    .set(WifiConfiguration.PairwiseCipher.CCMP);
        } else {
            return null;
        }
        return config;
    }

    /**
     * Returns true without touching Wi-Fi when it is already on; otherwise returns what
     * setWifiEnabled reports, which only says the request was accepted and not that Wi-Fi is up
     * yet.
     */
    public boolean openWifi() {
        boolean bRet = true;
        if (!mWifiManager.isWifiEnabled()) {
            bRet = mWifiManager.setWifiEnabled(true);
        }
        return bRet;
    }

    public enum WifiCipherType {
        WIFICIPHER_WEP, WIFICIPHER_WPA, WIFICIPHER_NOPASS, WIFICIPHER_INVALID
    }

    public interface ConnectionCallback {
        void onSuccess ();
        void onFailed ();
    }

    /**
     * Copies the request's SSID, password and cipher type when it is queued, so reassigning the
     * WiFiMsg fields later does not affect a pending run.
     */
    private class ConnectRunnable implements Runnable {

        private WifiCipherType type;
        private String ssid;
        private String password;

        private ConnectionCallback mConnectListener;

        private ConnectRunnable(WiFiMsg wiFiMsg, ConnectionCallback connectListener) {
            ssid = wiFiMsg.ssId;
            password = wiFiMsg.password;
            type = wiFiMsg.cipherType;
            mConnectListener = connectListener;
        }

        @Override
        public void run() {

            // Drops the current Wi-Fi link first, so the device is not left on the old network
            // while the new one is set up.
            if (NetUtils.isWifi()) {
                mWifiManager.disconnect();
            }
            if (!openWifi()) {
                Log.i(TAG, "openWifi failed");
                if (mConnectListener != null) {
                    mConnectListener.onFailed();
                }
                return;
            }
            // Enabling wifi takes a while, so wait until it is no longer
            // in the WIFI_STATE_ENABLING state before going on

            while (mWifiManager.getWifiState() == WifiManager.WIFI_STATE_ENABLING) {
                try {
                    Thread.sleep(100);
                } catch (InterruptedException ie) {
                    // An interrupt, such as the one cancel sends, ends the run here without
                    // calling either onSuccess or onFailed.
                    return;
                }
            }
            WifiConfiguration wifiConfig = null;
            // Any saved profile with this SSID is removed first, so the newly built configuration
            // with the current password is the one that gets added.
            WifiConfiguration tempConfig = findSavedConfig(ssid);
            if (tempConfig != null) {
                Log.w(TAG, "removeNetwork::" + ssid);
                mWifiManager.removeNetwork(tempConfig.networkId);
            }

            wifiConfig = createWifiConfig(ssid, password, type);
            if (wifiConfig == null) {
                Log.i(TAG, "wifiConfig is null!" + " connect wifi failed");
                if (mConnectListener != null) {
                    mConnectListener.onFailed();
                }
                return;
            }
            try {

                int netID = mWifiManager.addNetwork(wifiConfig);
                // Passing true asks the system to try this network over the others; enabled only
                // reports whether the request was accepted, so onSuccess means the request went
                // through, not that the link is up.
                boolean enabled = mWifiManager.enableNetwork(netID, true);
                Log.i(TAG, "connect wifi:" + "netID is " + netID);
                Log.i(TAG, "connect wifi:" + ssid + " is " + enabled);
                if (enabled) {
                    if (mConnectListener != null) {
                        mConnectListener.onSuccess();
                    }
                } else {
                    if (mConnectListener != null) {
                        mConnectListener.onFailed();
                    }
                }
            } catch (Exception e) {
                Log.e(TAG,e);
                if (mConnectListener != null) {
                    mConnectListener.onFailed();
                }
            }
        }
    }
}
