package org.videolan.libvlc.util;

import android.content.Context;

import com.solnorio.remotecamera.utils.Log;

import org.videolan.libvlc.LibVLC;

/**
 * Holds the one LibVLC of the process that the RTSP view plays with. The stream's own options
 * (caching, no audio) are set on each Media by the player view, so the library gets none.
 */
public class VLCInstance {

    private static final String TAG = "VLCInstance";

    private static LibVLC sLibVLC = null;

    /**
     * Creates the LibVLC on first use, with the application context, and returns the same one
     * afterwards.
     */
    public static synchronized LibVLC get(Context context) {
        if (sLibVLC == null) {
            sLibVLC = new LibVLC(context.getApplicationContext());
            Log.i(TAG, "LibVLC created");
        }
        return sLibVLC;
    }

    /**
     * Whether the player can run on this CPU. The player on the class path is not a native library,
     * so every CPU is compatible.
     */
    public static boolean testCompatibleCPU(Context context) {
        return true;
    }
}
