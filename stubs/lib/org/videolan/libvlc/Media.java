/*
 * Stand-in for org.videolan.libvlc.Media (not available here: the real one is native). Holds the
 * members VLCRTSPView calls.
 */
package org.videolan.libvlc;

import android.net.Uri;

import java.util.ArrayList;
import java.util.List;

/**
 * A media location with its ":option" strings.
 */
public class Media {
    private final LibVLC mLibVLC;
    private final Uri mUri;
    private final List<String> mOptions = new ArrayList<>();

    public Media(LibVLC libVLC, Uri uri) {
        mLibVLC = libVLC;
        mUri = uri;
    }

    public void addOption(String option) {
        mOptions.add(option);
    }
}
