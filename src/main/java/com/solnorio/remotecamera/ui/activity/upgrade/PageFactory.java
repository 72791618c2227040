/*
 * Creates the upgrade flow's pages on demand and caches one instance per page id and update type,
 * so repeated navigation reuses a page along with its views and state. otherHide hides every
 * cached page except the one being shown, and releaseCache drops instances so the next request
 * builds new ones. The caches are static, so they outlive any single activity until they are
 * released.
 */
package com.solnorio.remotecamera.ui.activity.upgrade;

import android.app.Activity;
import android.util.SparseArray;

/**
 * 用于生产并缓存page
 */
public class PageFactory {
    public static final int PAGE_START = 1;
    public static final int PAGE_DOWNLOAD = 2;
    public static final int PAGE_WIFI_MODE = 3;
    public static final int PAGE_SW_WIFI = 4;
    public static final int PAGE_UPLOAD = 5;
    public static final int PAGE_UPLOAD_END = 6;

    /**
     * Holds firmware pages; pages of any other update type go to cacheDataPage.
     */
    private static final SparseArray<BasePage> cacheFirmwarePage = new SparseArray<>();
    private static final SparseArray<BasePage> cacheDataPage = new SparseArray<>();

    /**
     * Synchronized so that two callers cannot both miss the cache and build two pages for the same
     * id. For example, getPage(a, PAGE_DOWNLOAD, UPDATE_DATA) returns the cached data
     * DownloadPage, or builds one with UPDATE_DATA and stores it.
     */
    public static synchronized BasePage getPage(Activity context, int viewType, int updateType) {
        BasePage result;
        if (updateType == BasePage.UPDATE_FIRMWARE) {
             result = cacheFirmwarePage.get(viewType);
        } else {
             result = cacheDataPage.get(viewType);
        }
        if (result != null)
            return result;

        switch (viewType) {
            case PAGE_START:
                result = new StartPage(context, updateType);
                break;
            case PAGE_DOWNLOAD:
                result = new DownloadPage(context, updateType);
                break;
            case PAGE_WIFI_MODE:
                result = new WiFiModePage(context, updateType);
                break;
            case PAGE_SW_WIFI:
                result = new SwWiFiPage(context, updateType);
                break;
            case PAGE_UPLOAD:
                result = new UploadPage(context, updateType);
                break;
            case PAGE_UPLOAD_END:
                result = new UploadEndPage(context, updateType);
                break;
            default:
                // An unknown id throws before anything is cached.
                throw new IllegalArgumentException("Undefined page " + viewType);
        }
        if (updateType == BasePage.UPDATE_FIRMWARE) {
             cacheFirmwarePage.put(viewType, result);
        } else {
             cacheDataPage.put(viewType, result);
        }

        return result;
    }

    /**
     * Hides pages 1 to 6 of the firmware cache, or of the data cache where the firmware one has
     * none; viewType itself is skipped.
     */
    public static void otherHide(int viewType) {
        // For example, otherHide(PAGE_DOWNLOAD) visits ids 1, 3, 4, 5 and 6 and hides any of those
        // pages that is currently shown.
        for (int i = PAGE_START; i <= PAGE_UPLOAD_END; i++) {
            if (i == viewType) continue;
            BasePage basePage = cacheFirmwarePage.get(i, cacheDataPage.get(i));
            if (basePage != null) {
                if (!basePage.isHide()) {
                    basePage.hide();
                }
            }
        }
    }


    public static void releaseCache() {
        cacheFirmwarePage.clear();
        cacheDataPage.clear();
    }

    public static void releaseCache(int viewType) {
        cacheFirmwarePage.remove(viewType);
        cacheDataPage.remove(viewType);
    }




}
