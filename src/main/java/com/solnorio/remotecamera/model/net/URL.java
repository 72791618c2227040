/*
 * Holds fixed endpoint addresses as constants: one OAuth access-token service and two JSON
 * resources for update and brand-list information.
 */
package com.solnorio.remotecamera.model.net;

/**
 * 常量类
 */
public final class URL {

    public static final String GET_WX_ACCESS_TOKEN =
            "https://api.weixin.qq.com/sns/oauth2/access_token";
    public static final String GET_UPDATE_INFO =
            "http://a.camera-vendor.example/download_wifi_device/ibox_public/config.json";

    public static final String GET_BRANDLIST_INFO =
            "http://a.camera-vendor.example/download_wifi_device/ibox_public/BrandList.json";

}
