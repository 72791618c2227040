package com.brisavio.streamview;

/**
 * Receives the stream's playback events from AmbaStreamSource.
 */
public interface AmbaStreamListener {
    void onStreamViewEvent(int status);
}
