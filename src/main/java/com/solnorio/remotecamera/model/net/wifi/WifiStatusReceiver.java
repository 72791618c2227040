/*
 * Listens for system broadcasts about Wi-Fi state, network connection, mobile connectivity, scan
 * results, screen off and system dialogs, and turns them into EventBus posts of WifiConnectState
 * and WiFiMsg. It keeps the last reported Wi-Fi name in mPreWiFiName, so a WiFiMsg is posted only
 * when the connected network changes or a reported connection is lost. Scans go through
 * setScanResultCallback, which starts a timeout task on the UI thread; whichever comes first, the
 * scan-results broadcast or the timeout, delivers a list to the callback. On the home key or
 * screen off, it ends the app's process when the home screen is shown and no upload or download
 * page is open.
 */
package com.solnorio.remotecamera.model.net.wifi;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiManager;
import android.os.Handler;
import android.os.Process;
import android.text.TextUtils;

import com.solnorio.remotecamera.model.WiFiMsg;
import com.solnorio.remotecamera.model.WifiConnectState;
import com.solnorio.remotecamera.ui.activity.HomeActivity;
import com.solnorio.remotecamera.ui.activity.upgrade.DownloadPage;
import com.solnorio.remotecamera.ui.activity.upgrade.UploadPage;
import com.solnorio.remotecamera.utils.AppUtils;
import com.solnorio.remotecamera.utils.Log;
import com.solnorio.remotecamera.utils.NetUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class WifiStatusReceiver extends BroadcastReceiver {

    public static final String TAG = "WifiStatusReceiver";
    /**
     * Milliseconds after setScanResultCallback before mScanTask reports the current list, in case
     * no scan broadcast arrives in time.
     */
    private static final int SCAN_TIME_OUT = 6000;

    /**
     * Last Wi-Fi name posted as a WiFiMsg; null or empty means none has been reported, which
     * limits the empty WiFiMsg on disconnect to one post.
     */
    private String mPreWiFiName;

    // The Intent extra's key used to determine the reason for the system dialog.
    public static final String SYSTEM_DIALOG_REASON_KEY = "reason";

    // Home button pressed.
    public static final String SYSTEM_DIALOG_REASON_HOME_KEY = "homekey";

    // Recent apps button pressed.
    public static final String SYSTEM_DIALOG_REASON_RECENT_APPS = "recentapps";

    // Global Actions screen shown.
    public static final String SYSTEM_DIALOG_REASON_GLOBAL_ACTIONS =
            "globalactions";

    // Assist invoked.
    public static final String SYSTEM_DIALOG_REASON_ASSIST = "assist";

    private ScanResultCallback mResultCallback;

    /**
     * Set when a callback is registered and cleared once a scan broadcast delivers results, so the
     * timeout task then skips a second delivery.
     */
    private boolean isScaning;

    /**
     * Removing the pending task before posting it restarts the timeout, so repeated calls leave
     * one pending task. Passing null clears the callback without cancelling the task, which then
     * returns at its null check.
     */
    public void setScanResultCallback (ScanResultCallback callback) {
        if (callback != null) {
            isScaning = true;
            AppUtils.removeUITask(mScanTask);
            AppUtils.runUITask(mScanTask, SCAN_TIME_OUT);
        }

        mResultCallback = callback;
    }

    /**
     * Runs on the UI thread when the timeout expires and substitutes an empty list for null, so
     * the callback never receives null from this path.
     */
    private Runnable mScanTask = new Runnable() {
        @Override
        public void run() {
            if (mResultCallback == null) {
                return;
            }
            if (isScaning) {
                List<ScanResult> resultList = NetUtils.getWiFiList();
                if (mResultCallback != null) {
                    mResultCallback.onScanResult(resultList != null ? resultList : new ArrayList<ScanResult>());
                }
            }
        }
    };

    @Override
    public void onReceive(Context context, Intent intent) {
        if(intent == null){
            return;
        }
        String action = intent.getAction();
        if(action == null) {
            Log.d(TAG, "onReceive Action = null");
            return;
        }

        WifiManager wifiManager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);

        switch (action) {
            case WifiManager.WIFI_STATE_CHANGED_ACTION:
                // A missing extra defaults to disabled, so such a broadcast is handled like Wi-Fi
                // being turned off.
                int wifiState = intent.getIntExtra(WifiManager.EXTRA_WIFI_STATE, WifiManager.WIFI_STATE_DISABLED);
                if (wifiState == WifiManager.WIFI_STATE_DISABLED) {
                    Log.i(TAG, "系统关闭wifi");
                    EventBus.getDefault().post(new WifiConnectState(false, ""));
                } else if (wifiState == WifiManager.WIFI_STATE_ENABLED) {
                    Log.i(TAG, "系统开启wifi");
                }
                break;
            case WifiManager.NETWORK_STATE_CHANGED_ACTION:
                NetworkInfo wifiNetworkInfo = intent.getParcelableExtra(WifiManager.EXTRA_NETWORK_INFO);
                String extinfo = wifiNetworkInfo.getExtraInfo();
                Log.i(TAG, "NETWORK_STATE_CHANGED_ACTION info.getState:" + wifiNetworkInfo.getState() + ";extinfo:" + extinfo);
                // Every disconnect posts a not-connected state, but the empty WiFiMsg goes out
                // only if a name was reported before; e.g. two disconnects in a row post it once.
                if (wifiNetworkInfo.getState().equals(NetworkInfo.State.DISCONNECTED)) {
                    EventBus.getDefault().post(new WifiConnectState(false, ""));
                    if (!TextUtils.isEmpty(mPreWiFiName)) {
                        mPreWiFiName = "";
                        EventBus.getDefault().post(new WiFiMsg());
                        Log.i(TAG, "WiFI断开连接");
                    }
                } else if (wifiNetworkInfo.getState().equals(NetworkInfo.State.CONNECTED)) {
                    wifiManager.getConnectionInfo();
                    String wifiname = NetUtils.getSSIDFromWifiManager();
                    Log.i(TAG, "onMessage WiFiMsg-1:" + wifiname + ";" + mPreWiFiName);
                    EventBus.getDefault().post(new WifiConnectState(true, wifiname));
                    // When the name differs from the last reported one, the WiFiMsg is posted
                    // later by postdelaymsg, and mPreWiFiName is updated only when that delayed
                    // task runs.
                    if (!wifiname.equals(mPreWiFiName)) {
                        Log.i(TAG, "onMessage WiFiMsg0:" + wifiname + ";" + mPreWiFiName);
                        postdelaymsg(wifiname);
                    }
                }
                break;
            case Intent.ACTION_CLOSE_SYSTEM_DIALOGS:
                String reason = intent.getStringExtra(SYSTEM_DIALOG_REASON_KEY);
                Log.i(TAG, "ACTION_CLOSE_SYSTEM_DIALOGS reason " + reason);
                if (reason != null) {
                    if (reason.equals(SYSTEM_DIALOG_REASON_HOME_KEY)) {
                        // Ends the whole process at once, but only when the home screen is shown
                        // and neither the upload page nor the download page is open; the
                        // screen-off case below uses the same test.
                        if (!UploadPage.isInUploadPage && !DownloadPage.isIndownPage && HomeActivity.isHome) {
                            Process.killProcess(Process.myPid());
                        }
                    } else if (reason.equals(SYSTEM_DIALOG_REASON_RECENT_APPS)) {
                    }
                }
                break;
            case Intent.ACTION_SCREEN_OFF:
                Log.i(TAG, "ACTION_SCREEN_OFF onReceive");

                if (!UploadPage.isInUploadPage && !DownloadPage.isIndownPage && HomeActivity.isHome) {
                    Process.killProcess(Process.myPid());
                }
                break;
            case ConnectivityManager.CONNECTIVITY_ACTION:
                ConnectivityManager con = (ConnectivityManager) context.getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
                if (con == null) {
                    return;
                }
                // Mobile data is reported as a WiFiMsg whose ssId is GPRS; when mobile is not
                // connected, nothing is posted.
                NetworkInfo info = con.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
                if (null != info && info.isConnected()) {
                    WiFiMsg msg = new WiFiMsg();
                    msg.ssId = "GPRS";
                    EventBus.getDefault().post(msg);
                }
                break;
            case WifiManager.SCAN_RESULTS_AVAILABLE_ACTION:
                List<ScanResult> resultList = wifiManager.getScanResults();
                // Results are consumed only when a callback is registered; clearing isScaning
                // keeps the pending timeout task from reporting a second time.
                if(resultList != null && mResultCallback != null) {
                    mResultCallback.onScanResult(resultList);
                    isScaning = false;
                }
                break;
            default:
                break;
        }
    }

    public interface ScanResultCallback {
        void onScanResult(List<ScanResult> result);
    }

    /**
     * Waits 2000 ms on a Handler tied to the calling thread's Looper. It then reads the name again
     * through NetUtils.getWiFiName instead of using the wifiname argument, records it as
     * mPreWiFiName and posts it.
     */
    private void postdelaymsg(final String wifiname) {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                mPreWiFiName = NetUtils.getWiFiName();
                WiFiMsg msg = new WiFiMsg();
                msg.ssId = mPreWiFiName;
                EventBus.getDefault().post(msg);
            }
        }, 2000);
    }
}
