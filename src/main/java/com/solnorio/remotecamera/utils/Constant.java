package com.solnorio.remotecamera.utils;

/**
 * App-wide switches. The debug values are empty and the test switches off in a normal build.
 */
public class Constant {

    /**
     * Connect test mode: the home page shows its connected state and the preview controls without
     * a camera stream, and a disconnect leaves the view as it is.
     */
    public static boolean isConnectTest = false;

    /**
     * Test code: an empty local file list gets a click that fills it with sample videos.
     */
    public static boolean testCode = false;

    /**
     * True sends "check update" to the application market instead of the app's own update server.
     */
    public static boolean useApplicationMarket = false;

    /**
     * When not empty, used as the brand instead of the one stored in SPUtils.
     */
    public static String pre_brand_debug = "";

    /**
     * When not empty, used as the camera's firmware version instead of the stored one.
     */
    public static String pre_debug_rom_ver = "";

    /**
     * When not empty, used as the camera's data version instead of the stored one.
     */
    public static String pre_debug_data_ver = "";
}
