/*
 * Bridges a native stream library: static native methods start and stop Wi-Fi or Bluetooth
 * streaming and push Bluetooth data in, and playback events are relayed to one static listener.
 */
package com.brisavio.streamview;

import android.util.Log;

import java.nio.ByteBuffer;

public class AmbaStreamSource {
    public static AmbaStreamListener listener;
    private static final String TAG="AmbaStreamSource";

    public static void setListener(AmbaStreamListener listener) {
        AmbaStreamSource.listener = listener;
    }

    public static native void setTimeBase(long base);
    public static native int startWifi(String addr);
    public static native int stopWifi();
    public static native void startBT();
    public static native void stopBT();

    public static native void recvFromBT(ByteBuffer buffer, int length, int offset, int track, long timestamp);

    /**
     * Relays an event code to the listener; if none is set, the event is only logged and dropped.
     */
    public static void onPlaybackEvent(int type) {
        Log.w(TAG,"onPlaybackEvent type:"+type);
        if (listener != null) {
            listener.onStreamViewEvent(type);
        }else{
            Log.e(TAG,"onPlaybackEvent listener == null");
        }
    }
}
