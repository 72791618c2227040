package com.solnorio.remotecamera.utils;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.solnorio.remotecamera.BuildConfig;
import com.solnorio.remotecamera.MyApp;
import com.solnorio.remotecamera.ui.activity.wifi.WifiListActivity;

import java.io.Closeable;
import java.io.File;
import java.util.Locale;

/**
 * App-wide helpers: resources, tasks on the UI thread, version checks, APK install and the app's
 * cache.
 */
public class AppUtils {

    private static final String TAG = "AppUtils";

    public static String getString(int resId) {
        return MyApp.getContext().getString(resId);
    }

    public static int getColor(int colorId) {
        return ContextCompat.getColor(MyApp.getContext(), colorId);
    }

    /**
     * Posts the task to the main thread's handler.
     */
    public static void runUITask(Runnable task) {
        MyApp.getUIHandler().post(task);
    }

    /**
     * Posts the task to the main thread's handler, to run after delayMillis.
     */
    public static void runUITask(Runnable task, long delayMillis) {
        MyApp.getUIHandler().postDelayed(task, delayMillis);
    }

    /**
     * Drops a task posted by runUITask that has not run yet.
     */
    public static void removeUITask(Runnable task) {
        MyApp.getUIHandler().removeCallbacks(task);
    }

    /**
     * Returns reference, or throws NullPointerException when it is null.
     */
    public static <T> T checkNotNull(T reference) {
        if (reference == null) {
            throw new NullPointerException();
        }
        return reference;
    }

    /**
     * Closes quietly; null is ignored.
     */
    public static void close(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (Exception e) {
                Log.e(TAG, e);
            }
        }
    }

    public static void sleep(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            Log.e(TAG, e);
        }
    }

    /**
     * The Activity behind context, unwrapping ContextWrappers; null if there is none.
     */
    public static Activity scanForActivity(Context context) {
        if (context == null) {
            return null;
        }
        if (context instanceof Activity) {
            return (Activity) context;
        }
        if (context instanceof ContextWrapper) {
            return scanForActivity(((ContextWrapper) context).getBaseContext());
        }
        return null;
    }

    /**
     * Opens the Wi-Fi settings, as WifiListActivity.startActivity does.
     */
    public static void startWiFiActivity(Context context) {
        WifiListActivity.startActivity(scanForActivity(context));
    }

    public static Intent getWifiSettingIntent() {
        return new Intent(Settings.ACTION_WIFI_SETTINGS);
    }

    /**
     * The language in the form of the resource folders: "en", "vi", "ru", and for Chinese
     * "zh-r" plus the country, e.g. "zh-rCN", "zh-rTW", "zh-rHK" ("zh-rCN" when no country is set).
     */
    public static String getLanguage() {
        Locale locale = Locale.getDefault();
        String language = locale.getLanguage();
        if ("zh".equals(language)) {
            String country = locale.getCountry();
            return "zh-r" + (country.isEmpty() ? "CN" : country);
        }
        return language;
    }

    /**
     * True when the server's APK version code is higher than this app's.
     */
    public static boolean checkApkVersion(String serverVersionCode) {
        return isNewer(String.valueOf(BuildConfig.VERSION_CODE), serverVersionCode);
    }

    /**
     * True when the server's data version is higher than the device's.
     */
    public static boolean checkDevVersion(String devVersion, String serverVersion) {
        return isNewer(devVersion, serverVersion);
    }

    /**
     * True when the server's firmware version is higher than the device's.
     */
    public static boolean checkDevRomVersion(String devVersion, String serverVersion) {
        return isNewer(devVersion, serverVersion);
    }

    /**
     * Compares two numeric version codes; anything that is not a number counts as not newer.
     */
    private static boolean isNewer(String curVersion, String serverVersion) {
        try {
            return Integer.parseInt(serverVersion.trim()) > Integer.parseInt(curVersion.trim());
        } catch (Exception e) {
            Log.e(TAG, "version compare failed: " + curVersion + " / " + serverVersion);
            return false;
        }
    }

    /**
     * Hands the APK file to the system installer.
     */
    public static void installAPK(Context context, File apkFile) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(Uri.fromFile(apkFile), "application/vnd.android.package-archive");
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public static String getVersionName() {
        return BuildConfig.VERSION_NAME;
    }

    /**
     * Size of the app's external cache; the caller counts the internal cache folder itself.
     */
    public static long getCacheSize(Context context) {
        return FileUtils.getFileSize(context.getExternalCacheDir());
    }

    /**
     * Deletes the files of the app's external cache, keeping its folders.
     */
    public static void clearAppCache(Context context) {
        FileUtils.deleteFilesByDirectory(context.getExternalCacheDir());
    }

    /**
     * text with [start, end) drawn in color and calling listener when tapped; the TextView needs a
     * LinkMovementMethod.
     */
    public static SpannableString getClickableSpan(String text, int start, int end, final int color,
                                                   final View.OnClickListener listener) {
        SpannableString span = new SpannableString(text);
        span.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                listener.onClick(widget);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(color);
            }
        }, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return span;
    }
}
