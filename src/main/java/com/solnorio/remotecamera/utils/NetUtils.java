/*
 * Reads the phone's Wi-Fi and connectivity state through the WifiManager and ConnectivityManager
 * system services, looked up from MyApp's context on every call. WifiInfo reports the IP address
 * as an int with the first octet in the lowest byte, and shifting and masking turn it into dotted
 * text. getWiFiName tries the active network's extra info, then WifiManager, then falls back to
 * SSID_NONE. The device-link checks test either the IP text for a fixed subnet or the SSID for the
 * DEVICE_NAME prefix. The class also parses Wi-Fi QR text into a WiFiMsg and maps type strings to
 * cipher types.
 */
package com.solnorio.remotecamera.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.text.TextUtils;

import com.solnorio.remotecamera.MyApp;
import com.solnorio.remotecamera.model.WiFiMsg;
import com.solnorio.remotecamera.model.net.wifi.WifiConnectManager;

import java.util.List;
import java.util.Locale;

public class NetUtils {

	// WiFi name to get
	public final static String SSID_OK = "iBOX-F5-WiFi-";
	/**
	 * Placeholder returned by getWiFiName when no name can be found; it matches the text Android
	 * reports for an unknown SSID.
	 */
	public static final String SSID_NONE = "<unknown ssid>";

	/**
	 * Public and non-final, so other code can change the prefix that isConnectDeviceWiFiBySsid
	 * matches. It starts with the same text as SSID_OK.
	 */
	public static String DEVICE_NAME = "iBOX-F5-WiFi-";
	private static final String TAG = "NetUtils";

	public static String getWiFiIpAddr() {

		WifiManager wifiManager = (WifiManager) MyApp.getContext().getApplicationContext().getSystemService(Context.WIFI_SERVICE);
		// Returns an empty string when the service is missing; an address int of 0 formats as
		// 0.0.0.0.
		if (wifiManager == null) return "";
		WifiInfo wifiInfo = wifiManager.getConnectionInfo();
		int ipAddress = wifiInfo.getIpAddress();
		// Locale.US keeps the digits ASCII. The lowest byte is the first octet, so 0x012AA8C0
		// gives 192.168.42.1.
		return String.format(Locale.US, "%d.%d.%d.%d",
				(ipAddress & 0xff), (ipAddress >> 8 & 0xff), (ipAddress >> 16 & 0xff), (ipAddress >> 24 & 0xff));

	}

	/**
	 * Never returns null: each null or blank result moves on to the next source, ending at
	 * SSID_NONE.
	 */
	public static String getWiFiName() {
		String ssid = null;

		ssid = getSSIDFromNetworkInfo();
		if (ssid == null || "".equals(ssid.trim())) {
			ssid = getSSIDFromWifiManager();
		}
		if (ssid == null || "".equals(ssid.trim())) {
			ssid = SSID_NONE;
		}
		Log.i(TAG, "wifi ssid == " + ssid);

		return ssid;
	}

	private String getIp() {
		WifiManager wim = (WifiManager) MyApp.getContext().getApplicationContext().getSystemService(Context.WIFI_SERVICE);

		if (!wim.isWifiEnabled()) {
			// Turns Wi-Fi on as a side effect when it is off, before reading the address.
			wim.setWifiEnabled(true);// Open WLAN if it is disabled
		}
		WifiInfo info = wim.getConnectionInfo();
		int ipAddress = info.getIpAddress();
		return intToIp(ipAddress);
	}

	// Convert int to Ip format
	private String intToIp(int i) {
		// Uses the same byte order as getWiFiIpAddr.
		return (i & 0xFF) + "." + ((i >> 8) & 0xFF) + "." + ((i >> 16) & 0xFF) + "." + (i >> 24 & 0xFF);
	}

	/**
	 * The active network's extra info with quotes removed, when that network is Wi-Fi; null when
	 * it is another network or has none.
	 */
	private static String getSSIDFromNetworkInfo() {
		// Obtain Wi-Fi connection information
		ConnectivityManager manager = (ConnectivityManager) MyApp.getContext().getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo networkInfo = manager.getActiveNetworkInfo();

		if (networkInfo == null || networkInfo.getType() != ConnectivityManager.TYPE_WIFI) return null;

		String extraInfo = networkInfo.getExtraInfo();

		if (extraInfo == null) return null;

		// Strips the quotes around the name, so "cam" in quotes becomes cam.
		return extraInfo.replace("\"", "");
	}

	public static String getSSIDFromWifiManager() {
		WifiManager wifiMgr = (WifiManager) MyApp.getContext().getApplicationContext().getSystemService(Context.WIFI_SERVICE);
		// Obtain Wi-Fi connection information
		WifiInfo wifiInfo = wifiMgr.getConnectionInfo();
		String ssid = null;
		// Null comes back only when there is no connection info. Otherwise the quoted name is
		// unquoted, the literal 0x is treated as no name, and a blank result becomes SSID_NONE.
		if (wifiInfo != null) {
			ssid = wifiInfo.getSSID();
			if (ssid != null) {
				ssid = ssid.replaceAll("\"", "");
				if (ssid.equals("0x")) {
					ssid = null;
				}
			}
			if (ssid == null || "".equals(ssid.trim())) {
				ssid = SSID_NONE;
			}
		}
		return ssid;
	}

	public static boolean isConnectDeviceWiFi() {
		Log.i(TAG, "--isConnectDeviceWiFi--ip----" + getWiFiIpAddr());
		Log.i(TAG, "--isConnectDeviceWiFi--ippp----" + (getWiFiIpAddr() != null));
		Log.i(TAG, "--isConnectDeviceWiFi--ip----" + getWiFiIpAddr().contains("192.168.42."));

		return getWiFiIpAddr() != null && getWiFiIpAddr().contains("192.168.42.");
	}

	/**
	 * True when the Wi-Fi name starts with the device's name prefix.
	 */
	public static boolean isConnectDeviceWiFiBySsid() {
		String wiFiName = getWiFiName();
		// startsWith cannot hit null here, because getWiFiName always returns a value.
		return wiFiName.startsWith(DEVICE_NAME);
	}

	// Scanning nearby WiFi
	public static List<ScanResult> getWiFiList() {
		WifiManager mWifiManager = (WifiManager) MyApp.getContext().getApplicationContext().getSystemService(Context.WIFI_SERVICE);
		// Returns the results of the latest scan known to the system; it does not start a new
		// scan.
		return mWifiManager.getScanResults();
	}

	/**
	 * Disconnect WiFi
	 */
	public static void disconnectWifi() {
		WifiManager wifiManager = (WifiManager) MyApp.getContext().getApplicationContext().getSystemService(Context.WIFI_SERVICE);
		// Disabling the current network removes it as a candidate for association. disconnect is
		// used only as a fallback when disabling is refused.
		boolean isSuccess = wifiManager.disableNetwork(wifiManager.getConnectionInfo().getNetworkId());
		if (!isSuccess) {
			wifiManager.disconnect();
		}
	}

	/**
	 * Judge whether to open Wi-Fi
	 */
	public static boolean isWifiEnabled() {
		WifiManager wifiManager = (WifiManager) MyApp.getContext().getApplicationContext().getSystemService(Context.WIFI_SERVICE);
		return wifiManager.isWifiEnabled();
	}

	/**
	 * check the current network environment is WiFi
	 *
	 * @return true means yes, false means no
	 */
	public static boolean isWifi() {
		ConnectivityManager connectivityManager = (ConnectivityManager) MyApp.getContext().getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
		return activeNetworkInfo != null
				&& activeNetworkInfo.getType() == ConnectivityManager.TYPE_WIFI;
	}

	/**
	 * check the network status is available
	 */
	public static boolean isNetWorkAvailable() {
		try {
			ConnectivityManager mConnectivityManager = (ConnectivityManager) MyApp.getContext().getSystemService(
					Context.CONNECTIVITY_SERVICE);
			if (mConnectivityManager != null) {
				NetworkInfo networkInfo = mConnectivityManager.getActiveNetworkInfo();
				// Counts only a network that is both available and CONNECTED. A missing service,
				// no active network or any exception gives false.
				if (networkInfo != null && networkInfo.isAvailable()
						&& (networkInfo.getState() == NetworkInfo.State.CONNECTED)) {
					return true;
				} else {
					return false;
				}
			}
		} catch (Exception e) {
			return false;
		}
		return false;
	}

	/**
	 * Parsing returned WiFi QR code data
	 */
	public static WiFiMsg parseWiFi(String strResult) {
		// Expects "WIFI:S:cam;T:WPA;P:12345678;;" style text, giving ssId "cam", WPA and password
		// "12345678". Each of S:, T:, P: must be followed by ';', otherwise substring throws.
		// Fields are found by their first occurrence; text without one of them gives null.
		if (!strResult.contains("P:") || !strResult.contains("T:") || !strResult.contains("S:")) {
			Log.e(TAG, "parseWiFi error,strResult is "+strResult);
			return null;
		} else {
			WiFiMsg wiFiMsg = new WiFiMsg();
			Log.e("扫描返回的结果----->", strResult);
			String passwordPart = strResult.substring(strResult.indexOf("P:"));
			wiFiMsg.password = passwordPart.substring(2, passwordPart.indexOf(";"));
			String wifiType = strResult.substring(strResult.indexOf("T:"));
			wifiType = wifiType.substring(2, wifiType.indexOf(";"));
			// WEP is tested before WPA, so a type naming both maps to WEP. Matching only finds
			// all-upper or all-lower text, so Wep falls to NOPASS, as does an empty type.
			if (wifiType.contains("WEP") || wifiType.contains("wep")) {
				wiFiMsg.cipherType = wifiType.contains("WEP")
						|| wifiType.contains("wep") ? WifiConnectManager.WifiCipherType.WIFICIPHER_WEP
						: WifiConnectManager.WifiCipherType.WIFICIPHER_WPA;

			} else if (wifiType.contains("WPA") || wifiType.contains("wpa")) {
				wiFiMsg.cipherType = wifiType.contains("WPA")
						|| wifiType.contains("wpa") ? WifiConnectManager.WifiCipherType.WIFICIPHER_WPA
						: WifiConnectManager.WifiCipherType.WIFICIPHER_WEP;

			} else {
				wiFiMsg.cipherType = WifiConnectManager.WifiCipherType.WIFICIPHER_NOPASS;
			}
			String ssidPart = strResult.substring(strResult.indexOf("S:"));
			wiFiMsg.ssId = ssidPart.substring(2, ssidPart.indexOf(";"));
			return wiFiMsg;
		}
	}

	/**
	 * Tests WPA before WEP, the reverse of parseWiFi, so WPA/WEP gives WPA here. Null or empty
	 * input gives WIFICIPHER_INVALID rather than NOPASS.
	 */
	public static WifiConnectManager.WifiCipherType getWiFiType(String type) {
		if (!TextUtils.isEmpty(type)) {
			WifiConnectManager.WifiCipherType wifiCipherType;
			if (type.contains("WPA") || type.contains("wpa")) {
				wifiCipherType = type.contains("WPA")
						|| type.contains("wpa") ? WifiConnectManager.WifiCipherType.WIFICIPHER_WPA
						: WifiConnectManager.WifiCipherType.WIFICIPHER_WEP;

			} else if (type.contains("WEP") || type.contains("wep")) {
				wifiCipherType = type.contains("WEP")
						|| type.contains("wep") ? WifiConnectManager.WifiCipherType.WIFICIPHER_WEP
						: WifiConnectManager.WifiCipherType.WIFICIPHER_NOPASS;

			} else {
				wifiCipherType = WifiConnectManager.WifiCipherType.WIFICIPHER_NOPASS;
			}

			return wifiCipherType;
		} else {
			return WifiConnectManager.WifiCipherType.WIFICIPHER_INVALID;
		}
	}

	public static void check_WiFi_sw_en(final IDataListener listener) {
		String localIpAddress = getLocalIpAddress(MyApp.getContext());
		// Calls the listener synchronously, exactly once, with true when the address text contains
		// the prefix. The error text from getLocalIpAddress does not contain the prefix, so a
		// failure reports false.
		if (localIpAddress.contains("192.168.42")){
			listener.success(true);
		}else {
			listener.success(false);
		}
	}

	/**
	 * get local ip
	 */
	public static String getLocalIpAddress(Context context) {
		// Uses the given context directly rather than the application context. Any exception, such
		// as a missing service, returns a fixed error message plus the exception's message instead
		// of an address, so callers must not assume dotted form.
		try {
			// wifi manager
			WifiManager wifiManager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
			// Get on-site ip by wifimanager
			WifiInfo wifiInfo = wifiManager.getConnectionInfo();
			// Casting ip address as an integer
			int ipAddress = wifiInfo.getIpAddress();
			// Convert integer to an address style string
			return int2ip(ipAddress);
		} catch (Exception ex) {
			return " 获取IP出错鸟!!!!请保证是WIFI,或者请重新打开网络!\n" + ex.getMessage();
		}
	}

	/**
	 * Converting integer ip addresses to address-style strings
	 *
	 * @param ipInt
	 */
	private static String int2ip(int ipInt) {
		// Lowest byte first, so 0x0100A8C0 gives 192.168.0.1.
		return (ipInt & 0xFF) + "." + ((ipInt >> 8) & 0xFF) + "." + ((ipInt >> 16) & 0xFF) + "." + ((ipInt >> 24) & 0xFF);
	}

	/**
	 * Single-method callback that check_WiFi_sw_en uses to deliver its result.
	 */
	public interface IDataListener {
		void success(boolean data);
	}
}
