/*
 * Stand-in for org.videolan.libvlc.LibVLC (not available here: the real one loads a native
 * player). Holds only what the app's VLCInstance needs to create it.
 */
package org.videolan.libvlc;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/**
 * The player library instance that MediaPlayer and Media are built with; it keeps its options.
 */
public class LibVLC {
    private final Context mContext;
    private final List<String> mOptions;

    public LibVLC(Context context, List<String> options) {
        mContext = context;
        mOptions = options != null ? options : new ArrayList<String>();
    }

    public LibVLC(Context context) {
        this(context, null);
    }
}
