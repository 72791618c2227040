/*
 * Stand-in for cn.jpush.android.api.JPushInterface of the JPush SDK (not available here): the push
 * service is not part of this build, so the calls the app makes only log.
 */
package cn.jpush.android.api;

import android.content.Context;
import android.util.Log;

import java.util.Set;

/**
 * Push service entry point. Nothing is registered and no message ever arrives.
 */
public class JPushInterface {
    private static final String TAG = "JPushInterface";
    private static boolean sDebug;

    public static void setDebugMode(boolean debug) {
        sDebug = debug;
    }

    public static void init(Context context) {
        if (sDebug) Log.d(TAG, "init (push service not present)");
    }

    public static void setAlias(Context context, int sequence, String alias) {
        if (sDebug) Log.d(TAG, "setAlias " + sequence + ": " + alias);
    }

    public static void setTags(Context context, int sequence, Set<String> tags) {
        if (sDebug) Log.d(TAG, "setTags " + sequence + ": " + tags);
    }
}
