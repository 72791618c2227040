package com.solnorio.remotecamera;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.avtocifra.app";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "ibox";
  public static final int VERSION_CODE = 3120;
  public static final String VERSION_NAME = "3.1.2";
  public static final String CHANNEL = "ibox_public";
  public static final String MyFilePath = "iBOX F5";
  public static final String WIFI_PRE = "iBOX-F5-WiFi-";
}
