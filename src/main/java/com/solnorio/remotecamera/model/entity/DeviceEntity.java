/*
 * Holds the settings reported by the device and parses them from a JSON array of single-key
 * objects. Parsing writes into the Setting passed in, not into the instance it is called on. Some
 * setters also persist their value through SPUtils. Reading the brand saves it as the pre-brand
 * and posts a ConnectDeviceEvent on the default EventBus. mic and isAudioRecord mirror each other:
 * setMic derives the flag, and isAudioRecord rewrites mic from the flag.
 */
package com.solnorio.remotecamera.model.entity;

import com.solnorio.remotecamera.event.ConnectDeviceEvent;
import com.solnorio.remotecamera.utils.Log;
import com.solnorio.remotecamera.utils.SPUtils;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DeviceEntity {
    private static final String TAG = "DeviceEntity";

    //设备信息
    public static class Info {
    }

    //机芯信息
    public static class Setting {

       /**
        *  {"mic":"0"},
        "brand":"TTW_CD",
        "version":"P01",
        "date":"2018-01-31",
        "code":"P11_CIU2180WA a8_S1_M2_C1_P2_P3_V2_D1805 1.0.1.3",
        "data":"S32_ser_ble_v1.3_6b00_2xpwm_gsensor"
        */
        private String mic;  //话筒状态 0 关  1打开
        private String brand; //品牌
        private String version; //固件版本号
        private String date;   //配置日期
        private String code;   //固件版本号
        private String data;   //初始化数据版本号

        /**
         * The four flags are set only through their setters. parseSetting changes isAudioRecord
         * only, through setMic.
         */
        private boolean isSDCard;//SD卡状态
        private boolean isPreview;//预览状态
        private boolean isRecord;//录像状态
        private boolean isAudioRecord;//录音状态

        public boolean isSDCard() {
            return isSDCard;
        }

        public boolean isPreview() {
            return isPreview;
        }

        public void setPreview(boolean preview) {
            isPreview = preview;
        }

        public void setSDCard(boolean SDCard) {
            isSDCard = SDCard;
        }

        public boolean isRecord() {
            return isRecord;
        }

        public void setRecord(boolean record) {
            isRecord = record;
        }

        /**
         * This getter also rewrites mic from the flag, "1" when true and "0" otherwise. Reading it
         * therefore overwrites whatever mic string was set before.
         */
        public boolean isAudioRecord() {
            mic = isAudioRecord ? "1" : "0";
            return isAudioRecord;
        }

        public void setAudioRecord(boolean audioRecord) {
            isAudioRecord = audioRecord;
        }

        //[{"mic":"0"},{"brand":"TTW_CD"},{"version":"P01"},{"date":"2018-01-31"},{"code":"P11_CIU2180WA a8_S1_M2_C1_P2_P3_V2_D1805 1.0.1.3"},{"data":"S32_ser_ble_v1.3_6b00_2xpwm_gsensor"}]

        public void parseSetting(Setting setting, Object settings) {
            // Expects settings to be a JSONArray of single-key objects as in the sample above. Any other
            // type throws ClassCastException, which is not caught here.
            JSONObject jsonObject = null;
            JSONArray jsonArray = (JSONArray) settings;
            try {
                int length = jsonArray.length();
                Log.i(TAG, "parseSetting::" + jsonArray);
                Log.i(TAG, "length::" + length);
                for (int i = 0; i < length; i++) {
                    // Each array element is read as a string and parsed again into its own
                    // JSONObject. An element that is not an object raises JSONException.
                    jsonObject = new JSONObject(jsonArray.getString(i));
                    // Each element is matched by its key, tried in this order. A JSONException
                    // stops the loop, and fields already set are kept.
                    if (jsonObject.has("mic")) {
                        setting.setMic(jsonObject.getString("mic"));
                    } else if (jsonObject.has("brand")) {
                        setting.setBrand(jsonObject.getString("brand"));
                        // The brand is saved as the pre-brand before the event is posted.
                        SPUtils.setPreBrand(setting.getBrand());
                        // Posts once for each element holding "brand", after the brand is stored
                        // on the setting.
                        EventBus.getDefault().post(new ConnectDeviceEvent());//获取到品牌描述标志连接OK
                    } else if (jsonObject.has("version")) {
                        setting.setVersion(jsonObject.getString("version"));
                    } else if (jsonObject.has("date")) {
                        setting.setDate(jsonObject.getString("date"));
                    } else if (jsonObject.has("code")) {
                        setting.setCode(jsonObject.getString("code"));
                    } else if (jsonObject.has("data")) {
                        setting.setData(jsonObject.getString("data"));
                    }
                }
                // This line is reached only if every element parsed without a JSONException.
                Log.i(TAG, "mSettingInfo = " + setting.toString());

            } catch (JSONException e) {
                Log.e(TAG, e.toString());
            }
        }

        public String getMic() {
            return mic;
        }

        public void setMic(String mic) {
            this.mic = mic;
            // mic must not be null, or equals throws NullPointerException. "1" sets isAudioRecord
            // to true, and any other value sets it to false.
            isAudioRecord = mic.equals("1");
        }

        public String getBrand() {
            return brand;
        }

        public void setBrand(String brand) {
            this.brand = brand;
        }

        public String getVersion() {
            return version;
        }

        public void setVersion(String version) {
            this.version = version;
        }

        public String getDate() {
            return date;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
            // The code string is persisted as the firmware version each time it is set.
            SPUtils.setFirmwareVersion(code);
        }

        public String getData() {
            return data;
        }

        public void setData(String data) {
            this.data = data;
            // The data string is persisted as the data version each time it is set.
            SPUtils.setDataVersion(data);
            Log.i("#test#","setData 机子里的版本是===="+data);
        }

        @Override
        public String toString() {
            return "Setting{" +
                    "mic='" + mic + '\'' +
                    ", brand='" + brand + '\'' +
                    ", version='" + version + '\'' +
                    ", date='" + date + '\'' +
                    ", code='" + code + '\'' +
                    ", data='" + data + '\'' +
                    '}';
        }
    }
}
