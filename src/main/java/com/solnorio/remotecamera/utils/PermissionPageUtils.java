/*
 * Stores the context passed to the constructor, along with a fixed tag and a fixed package name
 * string.
 */
package com.solnorio.remotecamera.utils;

import android.content.Context;

public class PermissionPageUtils {
    private final String TAG;
    private String packageName;
    private Context mContext;
    
    public PermissionPageUtils(Context context) {
        TAG = "PermissionPageManager";
        packageName = "com.example.demo";
        this.mContext=context;
    }
}
