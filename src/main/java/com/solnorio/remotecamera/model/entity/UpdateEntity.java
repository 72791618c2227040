/*
 * Holds update metadata read from a JSON document: version names, codes and download URLs for the
 * app, a device ROM and a data package, plus release notes and connect, help and protocol page
 * URLs in several languages, and ad timing and link strings. The constructor reads the language
 * once and picks built-in default page URLs for it. parseUpdateJson then fills every field from
 * the JSON and, using the same language mapping, copies one language's notes and URLs into
 * apkUpdateInfo, connectUrl, helpUrl and protocolUrl. Callers construct an instance, call
 * parseUpdateJson, and then read the getters.
 */
package com.solnorio.remotecamera.model.entity;

import com.solnorio.remotecamera.utils.AppUtils;
import com.solnorio.remotecamera.utils.Log;

import org.json.JSONException;
import org.json.JSONObject;

public class UpdateEntity {

    private static final String TAG = "UpdateEntity";

    /**
     * Language codes compared against the stored language in both switches. HK and TW both map to
     * the CHT variants. Any value not listed here, including "zh-rCN", falls to the CHS variants.
     */
    public final static String EN = "en";
    public final static String HK = "zh-rHK";
    public final static String TW = "zh-rTW";
    public final static String VI = "vi";
    public final static String RU = "ru";

    /**
     * Versions are kept as the raw JSON strings; nothing in this class compares them numerically.
     */
    private String apkVersionName;
    private String apkVersionCode;
    private String dvrRomVersionName;
    private String dvrRomVersionCode;
    private String dataVersionName;
    private String dataRomVersionCode;
    private String apkUrl;
    private String romUrl;
    private String dataUrl;

    /**
     * Per-language release notes. parseUpdateJson copies exactly one of them into apkUpdateInfo.
     */
    private String apkVersionContent_CHS;
    private String apkVersionContent_CHT;
    private String apkVersionContent_EN;
    private String apkVersionContent_VI;
    private String apkVersionContent_RU;
    /**
     * Stays null until parseUpdateJson reaches its language switch, which happens only when every
     * required key was read.
     */
    private String apkUpdateInfo;

    /**
     * Per-language connect page URLs from the JSON. connectUrl holds the one chosen for the
     * current language.
     */
    private String connectUrl_CHS;
    private String connectUrl_CHT;
    private String connectUrl_EN;
    private String connectUrl_VI;
    private String connectUrl_RU;
    /**
     * Starts as the constructor's built-in default and is replaced only when parsing finishes
     * without a JSONException.
     */
    private String connectUrl;

    private String helpUrl_CHS;
    private String helpUrl_CHT;
    private String helpUrl_EN;
    private String helpUrl_VI;
    private String helpUrl_RU;
    private String helpUrl;

    private String protocolUrl_CHS;
    private String protocolUrl_CHT;
    private String protocolUrl_EN;
    private String protocolUrl_RU;
    private String protocolUrl_VI;
    private String protocolUrl;

    /**
     * Read once per instance during field initialization, which runs before the constructor body,
     * so the constructor switch sees it. A later language change does not affect an existing
     * instance. The value must be non-null, because a Java switch on a null String throws
     * NullPointerException.
     */
    private String language = AppUtils.getLanguage();


    /**
     * Initialized to empty strings, so these getters return "" rather than null on an instance
     * that was never parsed. They are package-private, unlike the other fields.
     */
    String adStartDate="";
    String adOutDate="";
    String adUrl = "";
    String adSplashUrl = "";

    /**
     * Chooses default page URLs so connectUrl, helpUrl and protocolUrl are usable even if
     * parseUpdateJson fails or is never called.
     */
    public UpdateEntity() {
        Log.i("UpdateEntity", "-----UpdateEntity----language-------" + language);
        // Example: "zh-rTW" selects the CHT pages, "vi" selects the VI pages, and an unlisted code
        // such as "fr" reaches default and gets the CHS pages.
        switch (language) {
            case HK:
            case TW:
                connectUrl = "http://b.docs.example/download_wifi_device/public/connect/connect_CHT.htm";
                helpUrl = "http://b.docs.example/download_wifi_device/public/help/help_CHT.htm";
                protocolUrl = "http://b.docs.example/download_wifi_device/public/protocol/protocol_CHT.htm";
                break;
            case EN:
                connectUrl = "http://b.docs.example/download_wifi_device/public/connect/connect_EN.htm";
                helpUrl = "http://b.docs.example/download_wifi_device/public/help/help_EN.htm";
                protocolUrl = "http://b.docs.example/download_wifi_device/public/protocol/protocol_EN.htm";
                break;
            case VI:
                connectUrl = "http://b.docs.example/download_wifi_device/public/connect/connect_VI.htm";
                helpUrl = "http://b.docs.example/download_wifi_device/public/help/help_VI.htm";
                protocolUrl = "http://b.docs.example/download_wifi_device/public/protocol/protocol_VI.htm";
                break;
            case RU:
                connectUrl = "http://b.docs.example/download_wifi_device/public/connect/connect_RU.htm";
                helpUrl = "http://b.docs.example/download_wifi_device/public/help/help_RU.htm";
                protocolUrl = "http://a.docs.example/download_wifi_device/public/protocol/protocol_RU.htm";
                break;
            // The default label sits above case "zh-rCN" and falls through into its body. Java
            // matches default only when no case label matches, so the order of the labels does not
            // change the result.
            default:
            case "zh-rCN":
                connectUrl = "http://b.docs.example/download_wifi_device/public/connect/connect_CHS.htm";
                helpUrl = "http://b.docs.example/download_wifi_device/public/help/help_CHS.htm";
                protocolUrl = "http://b.docs.example/download_wifi_device/public/protocol/protocol_CHS.htm";
                break;
        }
    }

    /**
     * Reads the required keys with getString, which throws JSONException when a key is missing.
     * That ends parsing at that point: fields set earlier keep their parsed values, later ones
     * keep their previous values, and the language selection below is skipped. Malformed JSON text
     * fails in the JSONObject constructor and is handled the same way.
     */
    public UpdateEntity parseUpdateJson(String fileJson) {
        try {
            JSONObject rjsonObj = new JSONObject(fileJson);
            setApkVersionName(rjsonObj.getString("apkVersionName"));
            setApkVersionCode(rjsonObj.getString("apkVersionCode"));
            setApkUrl(rjsonObj.getString("apkUrl"));
            setDvrRomVersionName(rjsonObj.getString("dvrRomVersionName"));
            setDvrRomVersionCode(rjsonObj.getString("dvrRomVersionCode"));
            setRomUrl(rjsonObj.getString("romUrl"));
            setDataVersionName(rjsonObj.getString("dataVersionName"));
            setDataRomVersionCode(rjsonObj.getString("dataRomVersionCode"));
            setDataUrl(rjsonObj.getString("dataUrl"));

            setApkVersionContent_CHS(rjsonObj.getString("apkVersionContent_CHS"));
            setApkVersionContent_CHT(rjsonObj.getString("apkVersionContent_CHT"));
            setApkVersionContent_EN(rjsonObj.getString("apkVersionContent_EN"));
            setApkVersionContent_RU(rjsonObj.getString("apkVersionContent_RU"));
            // The VI keys are optional: each one has its own try, so a missing VI entry only
            // prints a stack trace and leaves that field null while parsing continues. The same
            // pattern repeats for the connect, help and protocol VI keys.
            try {
                setApkVersionContent_VI(rjsonObj.getString("apkVersionContent_VI"));
            } catch (Exception e) {
                e.printStackTrace();
            }

            setConnectUrl_CHS(rjsonObj.getString("connectUrl_CHS"));
            setConnectUrl_CHT(rjsonObj.getString("connectUrl_CHT"));
            setConnectUrl_EN(rjsonObj.getString("connectUrl_EN"));
            setConnectUrl_RU(rjsonObj.getString("connectUrl_RU"));
            try {
                setConnectUrl_VI(rjsonObj.getString("connectUrl_VI"));
            } catch (Exception e) {
                e.printStackTrace();
            }

            setHelpUrl_CHS(rjsonObj.getString("helpUrl_CHS"));
            setHelpUrl_CHT(rjsonObj.getString("helpUrl_CHT"));
            setHelpUrl_EN(rjsonObj.getString("helpUrl_EN"));
            setHelpUrl_RU(rjsonObj.getString("helpUrl_RU"));
            try {
                setHelpUrl_VI(rjsonObj.getString("helpUrl_VI"));
            } catch (Exception e) {
                e.printStackTrace();
            }

            setProtocolUrl_CHS(rjsonObj.getString("protocolUrl_CHS"));
            setProtocolUrl_CHT(rjsonObj.getString("protocolUrl_CHT"));
            setProtocolUrl_EN(rjsonObj.getString("protocolUrl_EN"));
            setProtocolUrl_RU(rjsonObj.getString("protocolUrl_RU"));
            try {
                setProtocolUrl_VI(rjsonObj.getString("protocolUrl_VI"));
            } catch (Exception e) {
                e.printStackTrace();
            }

            // The ad fields use different JSON key names: AdOutTime goes to adOutDate, AdPage to
            // adSplashUrl, AdStartTime to adStartDate, and AdPageLink to adUrl. These keys are
            // required, so a missing one skips the language selection. The page URLs then stay at
            // the constructor defaults and apkUpdateInfo stays null.
            setAdOutDate(rjsonObj.getString("AdOutTime"));
            setAdSplashUrl(rjsonObj.getString("AdPage"));
            setAdStartDate(rjsonObj.getString("AdStartTime"));
            setAdUrl(rjsonObj.getString("AdPageLink"));

            Log.i("UpdateEntity", "-----parseUpdateJson--------------");

            // Repeats the constructor's language mapping but takes the values from the JSON. The
            // chosen value overwrites the default even when it is null. Example: with language
            // "vi" and no helpUrl_VI key, helpUrl becomes null, not the built-in VI help page.
            switch (language) {
                case HK:
                case TW:
                    setApkUpdateInfo(getApkVersionContent_CHT());
                    setConnectUrl(getConnectUrl_CHT());
                    setHelpUrl(getHelpUrl_CHT());
                    setProtocolUrl(getProtocolUrl_CHT());
                    break;

                case EN:
                    setApkUpdateInfo(getApkVersionContent_EN());
                    setConnectUrl(getConnectUrl_EN());
                    setHelpUrl(getHelpUrl_EN());
                    setProtocolUrl(getProtocolUrl_EN());

                    break;
                case RU:
                    setApkUpdateInfo(getApkVersionContent_RU());
                    setConnectUrl(getConnectUrl_RU());
                    setHelpUrl(getHelpUrl_RU());
                    setProtocolUrl(getProtocolUrl_RU());
                    break;
                case VI:
                    setApkUpdateInfo(getApkVersionContent_VI());
                    setConnectUrl(getConnectUrl_VI());
                    setHelpUrl(getHelpUrl_VI());
                    setProtocolUrl(getProtocolUrl_VI());
                    break;
                default:
                case "zh-rCN":
                    setApkUpdateInfo(getApkVersionContent_CHS());
                    setConnectUrl(getConnectUrl_CHS());
                    setHelpUrl(getHelpUrl_CHS());
                    setProtocolUrl(getProtocolUrl_CHS());
                    break;
            }
            // Logs only what toString includes, namely the version and download fields.
            Log.i("parseUpdateJson", toString());
        } catch (JSONException e) {
            // The failure is only logged; the partly filled object is still returned below.
            Log.e("parseUpdateJson", e);
        }

        // On a JSON failure the method returns this, not null, so callers cannot tell success from
        // the return value. Checking a field such as apkVersionName for null shows whether the
        // first required key was read.
        return this;
    }


    /**
     * The per-language accessors below only store and return values; parseUpdateJson calls the
     * setters and then reads back the getters of the chosen language.
     */
    public String getApkVersionContent_CHS() {
        return apkVersionContent_CHS;
    }

    public void setApkVersionContent_CHS(String apkVersionContent_CHS) {
        this.apkVersionContent_CHS = apkVersionContent_CHS;
    }

    public String getApkVersionContent_CHT() {
        return apkVersionContent_CHT;
    }

    public void setApkVersionContent_CHT(String apkVersionContent_CHT) {
        this.apkVersionContent_CHT = apkVersionContent_CHT;
    }

    public String getApkVersionContent_EN() {
        return apkVersionContent_EN;
    }

    public void setApkVersionContent_EN(String apkVersionContent_EN) {
        this.apkVersionContent_EN = apkVersionContent_EN;
    }

    public String getApkVersionContent_RU() {
        return apkVersionContent_RU;
    }

    public String getApkVersionContent_VI() {
        return apkVersionContent_VI;
    }

    public void setApkVersionContent_RU(String apkVersionContent_RU) {
        this.apkVersionContent_RU = apkVersionContent_RU;
    }

    public void setApkVersionContent_VI(String apkVersionContent_VI) {
        this.apkVersionContent_VI = apkVersionContent_VI;
    }

    public String getConnectUrl_CHS() {
        return connectUrl_CHS;
    }

    public void setConnectUrl_CHS(String connectUrl_CHS) {
        this.connectUrl_CHS = connectUrl_CHS;
    }

    public String getConnectUrl_CHT() {
        return connectUrl_CHT;
    }

    public void setConnectUrl_CHT(String connectUrl_CHT) {
        this.connectUrl_CHT = connectUrl_CHT;
    }

    public String getConnectUrl_EN() {
        return connectUrl_EN;
    }

    public void setConnectUrl_EN(String connectUrl_EN) {
        this.connectUrl_EN = connectUrl_EN;
    }

    public String getConnectUrl_RU() {
        return connectUrl_RU;
    }

    public String getConnectUrl_VI() {
        return connectUrl_VI;
    }

    public void setConnectUrl_RU(String connectUrl_RU) {
        this.connectUrl_RU = connectUrl_RU;
    }

    public void setConnectUrl_VI(String connectUrl_VI) {
        this.connectUrl_VI = connectUrl_VI;
    }

    public String getHelpUrl_CHS() {
        return helpUrl_CHS;
    }

    public void setHelpUrl_CHS(String helpUrl_CHS) {
        this.helpUrl_CHS = helpUrl_CHS;
    }

    public String getHelpUrl_CHT() {
        return helpUrl_CHT;
    }

    public String getHelpUrl_VI() {
        return helpUrl_VI;
    }

    public void setHelpUrl_CHT(String helpUrl_CHT) {
        this.helpUrl_CHT = helpUrl_CHT;
    }

    public String getHelpUrl_EN() {
        return helpUrl_EN;
    }

    public void setHelpUrl_EN(String helpUrl_EN) {
        this.helpUrl_EN = helpUrl_EN;
    }

    public String getHelpUrl_RU() {
        return helpUrl_RU;
    }

    public void setHelpUrl_RU(String helpUrl_RU) {
        this.helpUrl_RU = helpUrl_RU;
    }

    public void setHelpUrl_VI(String helpUrl_VI) {
        this.helpUrl_VI = helpUrl_VI;
    }

    public String getProtocolUrl_CHS() {
        return protocolUrl_CHS;
    }

    public void setProtocolUrl_CHS(String protocolUrl_CHS) {
        this.protocolUrl_CHS = protocolUrl_CHS;
    }

    public String getProtocolUrl_CHT() {
        return protocolUrl_CHT;
    }

    public String getProtocolUrl_VI() {
        return protocolUrl_VI;
    }

    public void setProtocolUrl_CHT(String protocolUrl_CHT) {
        this.protocolUrl_CHT = protocolUrl_CHT;
    }

    public String getProtocolUrl_EN() {
        return protocolUrl_EN;
    }

    public void setProtocolUrl_EN(String protocolUrl_EN) {
        this.protocolUrl_EN = protocolUrl_EN;
    }

    public String getProtocolUrl_RU() {
        return protocolUrl_RU;
    }

    public void setProtocolUrl_RU(String protocolUrl_RU) {
        this.protocolUrl_RU = protocolUrl_RU;
    }

    public void setProtocolUrl_VI(String protocolUrl_VI) {
        this.protocolUrl_VI = protocolUrl_VI;
    }

    /**
     * Returns the release notes for the stored language. This is null if parsing failed before the
     * language switch, or if the chosen language's notes key was absent.
     */
    public String getApkUpdateInfo() {
        return apkUpdateInfo;
    }

    public void setApkUpdateInfo(String apkUpdateInfo) {
        this.apkUpdateInfo = apkUpdateInfo;
    }

    public String getApkVersionName() {
        return apkVersionName;
    }

    public void setApkVersionName(String apkVersionName) {
        this.apkVersionName = apkVersionName;
    }

    public String getApkVersionCode() {
        return apkVersionCode;
    }

    public void setApkVersionCode(String apkVersionCode) {
        this.apkVersionCode = apkVersionCode;
    }

    public String getDvrRomVersionName() {
        return dvrRomVersionName;
    }

    public void setDvrRomVersionName(String dvrRomVersionName) {
        this.dvrRomVersionName = dvrRomVersionName;
    }

    public String getDvrRomVersionCode() {
        return dvrRomVersionCode;
    }

    public void setDvrRomVersionCode(String dvrRomVersionCode) {
        this.dvrRomVersionCode = dvrRomVersionCode;
    }

    public String getDataVersionName() {
        return dataVersionName;
    }

    public void setDataVersionName(String dataVersionName) {
        this.dataVersionName = dataVersionName;
    }

    public String getDataRomVersionCode() {
        return dataRomVersionCode;
    }

    public void setDataRomVersionCode(String dataRomVersionCode) {
        this.dataRomVersionCode = dataRomVersionCode;
    }

    public String getApkUrl() {
        return apkUrl;
    }

    public void setApkUrl(String apkUrl) {
        this.apkUrl = apkUrl;
    }

    public String getRomUrl() {
        return romUrl;
    }

    public void setRomUrl(String romUrl) {
        this.romUrl = romUrl;
    }

    public String getDataUrl() {
        return dataUrl;
    }

    public void setDataUrl(String dataUrl) {
        this.dataUrl = dataUrl;
    }

    /**
     * Returns either the constructor's default connect page or the JSON value picked for the
     * language, depending on whether parsing completed.
     */
    public String getConnectUrl() {
        return connectUrl;
    }

    public void setConnectUrl(String connectUrl) {
        this.connectUrl = connectUrl;
    }

    /**
     * Follows the same rule as getConnectUrl: a built-in default until a complete parse replaces
     * it.
     */
    public String getHelpUrl() {
        return helpUrl;
    }

    public void setHelpUrl(String helpUrl) {
        this.helpUrl = helpUrl;
    }

    /**
     * Follows the same rule as getConnectUrl. With language "ru" the default is a page on a
     * different host than the other defaults.
     */
    public String getProtocolUrl() {
        return protocolUrl;
    }

    public void setProtocolUrl(String protocolUrl) {
        this.protocolUrl = protocolUrl;
    }

    /**
     * Returns the AdStartTime string exactly as given in the JSON; no date parsing happens in this
     * class.
     */
    public String getAdStartDate() {
        return adStartDate;
    }

    public void setAdStartDate(String adStartDate) {
        this.adStartDate = adStartDate;
    }

    /**
     * Returns the raw AdOutTime value, or "" before a successful read of that key.
     */
    public String getAdOutDate() {
        return adOutDate;
    }

    public void setAdOutDate(String adOutDate) {
        this.adOutDate = adOutDate;
    }

    /**
     * Holds the JSON AdPage value.
     */
    public String getAdSplashUrl() {
        return adSplashUrl;
    }

    public void setAdSplashUrl(String adSplashUrl) {
        this.adSplashUrl = adSplashUrl;
    }

    /**
     * Holds the JSON AdPageLink value.
     */
    public String getAdUrl() {
        return adUrl;
    }

    public void setAdUrl(String adUrl) {
        this.adUrl = adUrl;
    }

    /**
     * Covers only the version and download fields. Release notes, page URLs, language and ad
     * fields are left out, so the parse log does not show which language values were selected.
     */
    @Override
    public String toString() {
        return "UpdateEntity{" +
                "apkVersionName='" + apkVersionName + '\'' +
                ", apkVersionCode='" + apkVersionCode + '\'' +
                ", dvrRomVersionName='" + dvrRomVersionName + '\'' +
                ", dvrRomVersionCode='" + dvrRomVersionCode + '\'' +
                ", dataVersionName='" + dataVersionName + '\'' +
                ", dataRomVersionCode='" + dataRomVersionCode + '\'' +
                ", apkUrl='" + apkUrl + '\'' +
                ", romUrl='" + romUrl + '\'' +
                ", dataUrl='" + dataUrl + '\'' +
                '}';
    }
}
