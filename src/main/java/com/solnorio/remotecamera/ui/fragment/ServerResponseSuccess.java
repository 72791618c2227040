package com.solnorio.remotecamera.ui.fragment;

/**
 * Told by DownloadRepository when the update server's config has been read.
 */
public interface ServerResponseSuccess {
    void onSuccess();
}
