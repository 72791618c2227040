/*
 * Stand-in for org.videolan.libvlc.LibVLC (not available here: the real one loads a native
 * player). Holds only what the app's VLCInstance needs to create it.
 */
package org.videolan.libvlc;

import android.content.Context;

/**
 * The player library instance that MediaPlayer and Media are built with.
 */
public class LibVLC {
    private final Context mContext;

    public LibVLC(Context context) {
        mContext = context;
    }
}
