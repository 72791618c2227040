package com.solnorio.remotecamera.utils;

import java.io.File;
import java.io.FileWriter;

/**
 * The app's log: hands every line on to android.util.Log, and writeSD appends a record to a log
 * file in the app's own folder (FileUtils.getMyFilePath()).
 */
public class Log {

    private static final String TAG = "RemoteCamera";

    /**
     * Name of the file writeSD appends to, inside FileUtils.getMyFilePath().
     */
    private static final String LOG_FILE_NAME = "log.txt";

    public static void i(String msg) {
        android.util.Log.i(TAG, msg);
    }

    public static void i(String tag, String msg) {
        android.util.Log.i(tag, msg);
    }

    public static void d(String tag, String msg) {
        android.util.Log.d(tag, msg);
    }

    public static void w(String tag, String msg) {
        android.util.Log.w(tag, msg);
    }

    public static void e(String tag, String msg) {
        android.util.Log.e(tag, msg);
    }

    public static void e(String tag, Throwable tr) {
        android.util.Log.e(tag, String.valueOf(tr), tr);
    }

    public static void e(String tag, String msg, Throwable tr) {
        android.util.Log.e(tag, msg, tr);
    }

    /**
     * Appends title and content, each on its own line, to the log file. A failure to write is only
     * logged.
     */
    public static synchronized void writeSD(String title, String content) {
        FileWriter writer = null;
        try {
            File file = new File(FileUtils.getMyFilePath(), LOG_FILE_NAME);
            writer = new FileWriter(file, true);
            writer.write(title + "\n" + content + "\n");
        } catch (Exception e) {
            android.util.Log.e(TAG, "writeSD failed", e);
        } finally {
            AppUtils.close(writer);
        }
    }
}
