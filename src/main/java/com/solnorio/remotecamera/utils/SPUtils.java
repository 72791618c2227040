/*
 * Keeps app settings in one private SharedPreferences file named "UPDATE_SP" so they survive a
 * restart, plus a brand list held only in memory. Every accessor first calls checkPreferences,
 * which opens the file lazily from the application context, so no setup call is needed but MyApp
 * must already have a context. Each setter writes one key and queues the write with apply. Each
 * getter returns a fixed default when its key is absent, and several return a non-empty debug
 * value from Constant in place of the stored one. Firmware and data versions each have separate
 * current, cache and server keys.
 */
package com.solnorio.remotecamera.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.solnorio.remotecamera.MyApp;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 缓存在手机里的信息，下次启动还是读取里面的信息
 */
public class SPUtils {
    /**
     * Shared handle used by every accessor; it stays null until checkPreferences first runs and is
     * then reused for the life of the process.
     */
    private static SharedPreferences mPreferences;

    private static void checkPreferences() {
        // Every public preference method calls this before touching mPreferences, so callers never
        // meet a null handle.
        if (mPreferences == null) {
            mPreferences = MyApp.getContext().getSharedPreferences("UPDATE_SP", Context.MODE_PRIVATE);
        }
    }
    public static String waitUploadFile = "";
    //////////////////////////////Pre Brand
    public static void commit() {
        checkPreferences();
        // Commits an empty edit synchronously; commit blocks until the store is written, unlike
        // the apply calls used by the setters.
        mPreferences.edit().commit();
    }
    public static void setPreBrand(String brand) {
        checkPreferences();
        SharedPreferences.Editor editor = mPreferences.edit();
        editor.putString("pre_brand", brand);
        editor.apply();
    }

    public static String getPreBrand() {
        checkPreferences();
        // A non-empty debug brand in Constant takes precedence over the stored value; when neither
        // is set, the result is "ibox_public".
        if(!TextUtils.isEmpty(Constant.pre_brand_debug)) {
            return Constant.pre_brand_debug;
        }
        return mPreferences.getString("pre_brand", "ibox_public");
    }
    //////////////////////////更新配置文件////////////////////////////
    /**
     * 保存固件版本号
     *
     */
    public static void setFirmwareVersion(String version) {
        checkPreferences();
        SharedPreferences.Editor editor = mPreferences.edit();
        editor.putString("FirmwareVersion", version);
        // apply returns at once and writes to disk in the background, but the new value is already
        // visible to getFirmwareVersion in this process.
        editor.apply();
    }

    public static void setCacheFirmwareVersion(String version) {
        checkPreferences();

        SharedPreferences.Editor editor = mPreferences.edit();
        editor.putString("CacheFirmwareVersion", version);
        editor.apply();
    }
    /**
     * 获取固件版本号
     * @return 固件版本号
     */
    public static String getFirmwareVersion() {
        // This method and getCacheFirmwareVersion return the same debug ROM version when it is
        // set, so both report the same string; without it, an unset key reads as "0".
        if(!TextUtils.isEmpty(Constant.pre_debug_rom_ver)) {
            return Constant.pre_debug_rom_ver;
        }
        checkPreferences();
        return mPreferences.getString("FirmwareVersion", "0");
    }
    public static String getCacheFirmwareVersion() {
        if(!TextUtils.isEmpty(Constant.pre_debug_rom_ver)) {
            return Constant.pre_debug_rom_ver;
        }
        checkPreferences();
        return mPreferences.getString("CacheFirmwareVersion", "0");
    }
    ////////////////////
    public static Boolean isFirstRun() {
        checkPreferences();
        // Reads the flag and then clears it: the first call on a fresh install returns true and
        // stores false, so every later call, even within the same run, returns false.
        Boolean result = mPreferences.getBoolean("isFirstRun", true);
        SharedPreferences.Editor editor = mPreferences.edit();
        editor.putBoolean("isFirstRun", false);
        editor.apply();
        return result;
    }


    /**
     * 保存固件的版本名称
     * @param name 版本名称
     */
    public static void setFirmwareVersionName(String name) {
        checkPreferences();
        SharedPreferences.Editor editor = mPreferences.edit();
        editor.putString("FirmwareVersionName", name);
        editor.apply();
    }

    public static void setCacheFirmwareVersionName(String name) {
        checkPreferences();
        SharedPreferences.Editor editor = mPreferences.edit();
        editor.putString("CacheFirmwareVersionName", name);
        editor.apply();
    }
    /**
     * 获取固件的版本名称
     * @return 版本名称
     */
    public static String getFirmwareVersionName() {
        checkPreferences();
        // An unset name reads as "0", the same default that the version getters use.
        return mPreferences.getString("FirmwareVersionName", "0");
    }

    public static String getCacheFirmwareVersionName() {
        checkPreferences();
        return mPreferences.getString("CacheFirmwareVersionName", "0");
    }
    /**
     * 保存服务器上最新的固件版本号
     * @param version 版本号
     */
    public static void setServerFirmwareVersion(String version) {
        checkPreferences();
        SharedPreferences.Editor editor = mPreferences.edit();
        editor.putString("FirmwareVersion_server", version);
        editor.apply();
    }

    /**
     * 获取服务器上最新的固件版本号
     * @return 版本号
     */
    public static String getServerFirmwareVersion() {
        checkPreferences();
        return mPreferences.getString("FirmwareVersion_server", "0");
    }

    // 目前数据的版本信息与缓存数据的版本信息分开保存
    public static void setDataVersion(String version) {
        checkPreferences();
        SharedPreferences.Editor editor = mPreferences.edit();
        editor.putString("DataVersion", version);
        editor.apply();
    }
    public static void setDataCacheVersion(String version) {
        checkPreferences();
        SharedPreferences.Editor editor = mPreferences.edit();
        editor.putString("DataCacheVersion", version);
        editor.apply();
    }
    /**
     * 获取目前数据的版本号
     */
    public static String getDataVersion() {
        // Only the current data version has a debug override; getDataCacheVersion and
        // getServerDataVersion always read the stored value.
        if(!TextUtils.isEmpty(Constant.pre_debug_data_ver)) {
            return Constant.pre_debug_data_ver;
        }
        checkPreferences();
        return mPreferences.getString("DataVersion", "0");
    }
    public static String getDataCacheVersion() {
        checkPreferences();
        return mPreferences.getString("DataCacheVersion", "0");
    }
    /**
     * 保存服务器上最新的数据版本号
     */
    public static void setServerDataVersion(String version) {
        checkPreferences();
        SharedPreferences.Editor editor = mPreferences.edit();
        editor.putString("DataVersion_server", version);
        editor.apply();
    }
    /**
     * 获取服务器上最新的数据版本号
     */
    public static String getServerDataVersion() {
        checkPreferences();
        return mPreferences.getString("DataVersion_server", "0");
    }
    /**
     * 获取广告图地址
     */
    public static String getAdImageLink() {
        checkPreferences();
        // The links default to "#" both when never stored and, through the setters, when stored
        // empty, so callers get "#" rather than an empty string in both cases.
        return mPreferences.getString("AdImageLink", "#");
    }
    /**
     * 获取活动页面地址
     */
    public static String getAdPageLink() {
        checkPreferences();
        return mPreferences.getString("AdPageLink", "#");
    }
    /**
     * 获取广告图开始时间
     */
    public static String getAdStartDate() {
        checkPreferences();
        return mPreferences.getString("AdStartDate", "0");
    }
    /**
     * 获取广告图截止时间
     */
    public static String getAdOutDate() {
        checkPreferences();
        // Returns "" only if no end date was ever saved, because setAdOutDate replaces empty input
        // with a fixed 1971 timestamp.
        return mPreferences.getString("AdOutDate", "");
    }
    /**
     * 保存广告图截止时间
     */
    public static void setAdOutDate(String date) {
        checkPreferences();
        SharedPreferences.Editor editor = mPreferences.edit();
        if(TextUtils.isEmpty(date)) {
            // Null or empty input becomes "1971-01-01 00:00:00", so any saved end date is a
            // non-empty string in the same date-time shape.
            date = "1971-01-01 00:00:00";
        }
        editor.putString("AdOutDate", date);
        editor.apply();
    }
    /**
     * 保存广告图开始时间
     */
    public static void setAdStartDate(String date) {
        checkPreferences();
        SharedPreferences.Editor editor = mPreferences.edit();
        if(TextUtils.isEmpty(date)) {
            // Same substitution as setAdOutDate, so the start and end dates share one placeholder.
            date = "1971-01-01 00:00:00";
        }
        editor.putString("AdStartDate", date);
        editor.apply();
    }
    /**
     * 保存活动页面地址
     */
    public static void setAdPageLink( String link) {
        checkPreferences();
        SharedPreferences.Editor editor = mPreferences.edit();
        if(TextUtils.isEmpty(link)) {
            // An empty link is stored as "#", which matches the getter's default.
            link = "#";
        }
        editor.putString("AdPageLink", link);
        editor.apply();
    }
    /**
     * 保存广告图的图片地址
     */
    public static void setAdImageLink(String link) {
        checkPreferences();
        SharedPreferences.Editor editor = mPreferences.edit();
        if(TextUtils.isEmpty(link)) {
            link = "#";
        }
        editor.putString("AdImageLink", link);
        editor.apply();
    }

    public static String getAdShowDate() {
        checkPreferences();
        return mPreferences.getString("AdShowDate", "");
    }

    public static void setAdShowDate(String date) {
        checkPreferences();
        SharedPreferences.Editor editor = mPreferences.edit();
        if(TextUtils.isEmpty(date)) {
            // Null becomes "" before it is stored; getAdShowDate also returns "" when the key is
            // unset, so both cases read the same.
            date = "";
        }
        editor.putString("AdShowDate", date);
        editor.apply();
    }

    ////////////////////////////////
    static JSONArray mBrandList;
    public static void setBrandList(JSONArray brandList) {
        // Keeps the caller's array reference in memory only and does not persist it, so after a
        // restart getConfigUrl returns "" until this is called again.
        mBrandList = brandList;
    }
    public static String getConfigUrl(String brand) {
        try {
            // Linear scan that returns the PathJson of the first entry whose Brand equals the
            // argument; for example, brand "b" over
            // [{Brand:"a",PathJson:"x"},{Brand:"b",PathJson:"p"}] returns "p". If the list was
            // never set, or an entry checked before the match lacks Brand or PathJson, the thrown
            // exception is caught and the result is "".
            for(int i=0;i<mBrandList.length();i++) {
                JSONObject object = mBrandList.getJSONObject(i);
                String name = object.getString("Brand");
                String url = object.getString("PathJson");
                if(name.equals(brand)) {
                    return url;
                }
            }
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        // Also reached when no entry matches or when brand is null.
        return "";
    }
}
