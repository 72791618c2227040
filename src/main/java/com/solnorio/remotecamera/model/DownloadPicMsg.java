/*
 * Holds a picture URL in a single public field.
 */
package com.solnorio.remotecamera.model;

public class DownloadPicMsg {
    public String url;
    public DownloadPicMsg(String url) {
        this.url = url;
    }
}
