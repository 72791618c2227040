/*
 * Handles each broadcast by checking its action, reading the active network from the system
 * ConnectivityManager, and writing one log line with the network's type name or a disconnected
 * message. It keeps no state between broadcasts.
 */
package com.solnorio.remotecamera.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.solnorio.remotecamera.utils.Log;

/**
 * Registered by HomeActivity for CONNECTIVITY_ACTION: logs the active network after each change.
 */
public class NetWorkStateReceiver extends BroadcastReceiver {

    private static final String TAG = "NetWorkStateReceiver";

    @Override
    public void onReceive(Context context, Intent intent) {
        // A null intent or any other action ends the call without logging anything.
        if (intent == null || !ConnectivityManager.CONNECTIVITY_ACTION.equals(intent.getAction())) {
            return;
        }
        ConnectivityManager manager = (ConnectivityManager) context.getApplicationContext()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager == null) {
            return;
        }
        NetworkInfo info = manager.getActiveNetworkInfo();
        // No active network at all counts as disconnected, the same as one that exists but is not
        // connected yet.
        if (info != null && info.isConnected()) {
            Log.i(TAG, "network connected: " + info.getTypeName());
        } else {
            Log.i(TAG, "network disconnected");
        }
    }
}
