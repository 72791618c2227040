/*
 * Robolectric tests of how the app finds and joins the camera's Wi-Fi, run against the shadowed
 * WifiManager and ConnectivityManager of the test application. Each test starts from
 * CameraPhone.freshProcess() with the phone on "Home" at 192.168.1.5. The helpers set what a scan
 * returns (scan and ap) and which network the phone is on (onNetwork), open WifiListActivity,
 * ScanQRCodeActivity or HomeActivity, and tap views only after idling the main looper. Timed
 * behaviour is checked by moving the paused looper's clock with idleFor. After each connect tap,
 * connect waits on the repository's pool before the looper is run again.
 */
package com.solnorio.remotecamera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkInfo;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Looper;
import android.provider.Settings;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.solnorio.remotecamera.model.repository.WiFiRepository;
import com.solnorio.remotecamera.ui.activity.HomeActivity;
import com.solnorio.remotecamera.ui.activity.other.ConHelpActivity;
import com.solnorio.remotecamera.ui.activity.wifi.ScanQRCodeActivity;
import com.solnorio.remotecamera.ui.activity.wifi.WifiListActivity;

import java.net.InetAddress;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetwork;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWifiInfo;
import org.robolectric.util.ReflectionHelpers;

/** Finding and joining the camera's Wi-Fi: the list, connect, the connect guide and state tracking. */
@RunWith(RobolectricTestRunner.class)
public class WifiTest {

    /**
     * SSID the tests use for the camera's network, in scans and in the configuration that connect
     * adds.
     */
    private static final String CAM = "iBOX-F5-WiFi-x";

    /**
     * Runs before every test, so the current-SSID label reads "Home" until a row is tapped, as the
     * tests at 74 and 198 rely on.
     */
    @Before
    public void freshWifiState() {
        CameraPhone.freshProcess();
        onNetwork("Home", "192.168.1.5");
    }

    @Test
    public void listShowsTheConnectedNetworkAndTheScanRefreshesAndTapSelects() {
        // The first access point is WPA2-secured and the second is open ([ESS] only); the rows
        // come out in scan order.
        scan(ap(CAM, "[WPA2-PSK-CCMP][ESS]"), ap("Cafe", "[ESS]"));
        WifiListActivity list = Robolectric.buildActivity(WifiListActivity.class).setup().get();
        assertEquals("Home", label(list));
        assertEquals(Arrays.asList(CAM, "Cafe"), rows(list));

        scan(ap(CAM, "[WPA2-PSK-CCMP][ESS]"), ap("Cafe", "[ESS]"), ap("Office", "[WPA2-PSK-CCMP]"));
        // The refresh tap shows a dialog that stays open until the looper delivers the new
        // results; then it closes and a third row appears.
        tap(list.findViewById(R.id.refresh_btn));
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        idle();                                     // the phone's scan-results broadcast
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(Arrays.asList(CAM, "Cafe", "Office"), rows(list));

        ListView lv = list.findViewById(R.id.wifi_list_view);
        // Tapping row 2 puts its SSID, "Office", in the label even though the phone is still on
        // "Home".
        lv.performItemClick(lv.getChildAt(2), 2, 2);
        assertEquals("Office", label(list));
    }

    @Test
    public void wifiOffIsTurnedOnAndAnEmptyScanEndsByTheTimer() {
        // Wi-Fi is off before the list opens; the assertion at 94 shows that opening the list
        // turns it on.
        wifi().setWifiEnabled(false);
        scan(ap(CAM, "[WPA2-PSK-CCMP][ESS]"));
        WifiListActivity list = Robolectric.buildActivity(WifiListActivity.class).setup().get();
        assertTrue(wifi().isWifiEnabled());
        assertEquals(Arrays.asList(CAM), rows(list));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());

        scan();                                     // nothing in range: the phone sends no broadcast
        tap(list.findViewById(R.id.refresh_btn));
        // With no broadcast, the dialog is still open after 5 seconds of looper time and closed
        // after 6, so the scan ends on a timer that fires between the two; the list is then empty.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(0, rows(list).size());
    }

    @Test
    public void guideAsksItsPermissionsAndOpensWifiSettingsOrTheListAndHelp() {
        ScanQRCodeActivity guide = Robolectric.buildActivity(ScanQRCodeActivity.class).setup().get();
        // On setup the guide asks for the camera and phone-state permissions together, in that
        // order.
        ShadowActivity.PermissionsRequest asked = shadowOf(guide).getLastRequestedPermission();
        assertEquals(Arrays.asList("android.permission.CAMERA", "android.permission.READ_PHONE_STATE"),
                Arrays.asList(asked.requestedPermissions));
        shadowOf(guide).getNextStartedActivity();   // the system's permission prompt

        tap(guide.findViewById(R.id.bottom_btn));
        // The first tap on the bottom button starts the system Wi-Fi settings screen.
        assertEquals(Settings.ACTION_WIFI_SETTINGS, shadowOf(guide).getNextStartedActivity().getAction());
        // A phone without a Wi-Fi settings screen gets the app's own list.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        // With checkActivities(true), Robolectric fails a start of an intent that no registered
        // activity resolves, so the guide falls back to starting WifiListActivity.
        tap(guide.findViewById(R.id.bottom_btn));
        assertEquals(WifiListActivity.class.getName(),
                shadowOf(guide).getNextStartedActivity().getComponent().getClassName());

        // The toolbar's right button opens the connect help screen.
        tap(guide.findViewById(R.id.toolbar_right_btn));
        assertEquals(ConHelpActivity.class.getName(),
                shadowOf(guide).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void connectJoinsTheCameraWithItsCipherAndClosesTheListAndTheGuide() throws Exception {
        // The guide is opened first so the test can check at 152 that a successful connect
        // finishes it as well.
        ScanQRCodeActivity guide = Robolectric.buildActivity(ScanQRCodeActivity.class).setup().get();
        WifiListActivity list = openListAndSelectCamera();
        EditText pw = list.findViewById(R.id.wifi_pw_et);
        View eye = list.findViewById(R.id.show_hide_pw_icon);
        // Each tap of the eye icon toggles the field: one tap shows the password, a second tap
        // hides it again.
        tap(eye);
        assertTrue(pw.getTransformationMethod() instanceof HideReturnsTransformationMethod);
        tap(eye);
        assertTrue(pw.getTransformationMethod() instanceof PasswordTransformationMethod);

        // Eight characters are accepted here, while the next test shows that 7 and 64 are refused.
        pw.setText("12345678");
        connect(list);
        // For a WPA2 network, exactly one configuration is added: its SSID and preSharedKey are
        // wrapped in double quotes, it uses WPA_PSK key management and it is enabled.
        List<WifiConfiguration> added = wifi().getConfiguredNetworks();
        assertEquals(1, added.size());
        assertEquals("\"" + CAM + "\"", added.get(0).SSID);
        assertEquals("\"12345678\"", added.get(0).preSharedKey);
        assertTrue(added.get(0).allowedKeyManagement.get(WifiConfiguration.KeyMgmt.WPA_PSK));
        assertTrue(shadowOf(wifi()).isNetworkEnabled(added.get(0).networkId));

        onNetwork(CAM, "192.168.42.2");            // the phone now reports the camera's network
        // Once the phone reports the camera's network, 8 seconds of looper time bring the success
        // toast and finish both the list and the guide.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(8));
        assertEquals(text(R.string.wifi_connect_ok), ShadowToast.getTextOfLatestToast());
        assertTrue(list.isFinishing());
        assertTrue(guide.isFinishing());
    }

    @Test
    public void connectThePhoneDoesNotConfirmFailsAndWrongPasswordLengthsConnectNothing() throws Exception {
        WifiListActivity list = openListAndSelectCamera();
        EditText pw = list.findViewById(R.id.wifi_pw_et);
        // The two bad passwords are 7 characters and 64 'a' characters (a 64-char array of NULs
        // with each replaced).
        for (String bad : new String[] {"1234567", new String(new char[64]).replace('\0', 'a')}) {
            // The toast is reset on each pass so the assertion sees only this tap's toast.
            ShadowToast.reset();
            pw.setText(bad);
            tap(list.findViewById(R.id.connect_btn));
            assertEquals(text(R.string.wifi_password_format_error),
                    ShadowToast.getTextOfLatestToast());
        }
        // A refused password neither adds a configuration nor opens the wait dialog.
        assertEquals(0, wifi().getConfiguredNetworks().size());
        assertNull(ShadowDialog.getLatestDialog());

        pw.setText("12345678");
        connect(list);
        // The phone stays on "Home", so the wait dialog is still open at 7 seconds and closed by
        // 8, with the failed toast; the list stays open.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(7));
        assertTrue(ShadowDialog.getLatestDialog().isShowing());    // still waiting for the phone
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(text(R.string.wifi_connect_failed), ShadowToast.getTextOfLatestToast());
        assertFalse(list.isFinishing());
    }

    @Test
    public void aWepNetworksKeyGoesInItsWepKey() throws Exception {
        // With a [WEP] capability, the key goes into wepKeys[0], wrapped in quotes, with the
        // WEP104 group cipher set, instead of into preSharedKey.
        scan(ap(CAM, "[WEP][ESS]"));
        WifiListActivity list = Robolectric.buildActivity(WifiListActivity.class).setup().get();
        ListView lv = list.findViewById(R.id.wifi_list_view);
        lv.performItemClick(lv.getChildAt(0), 0, 0);
        ((EditText) list.findViewById(R.id.wifi_pw_et)).setText("camera-key123");
        connect(list);
        WifiConfiguration added = wifi().getConfiguredNetworks().get(0);
        assertEquals("\"camera-key123\"", added.wepKeys[0]);
        assertTrue(added.allowedGroupCiphers.get(WifiConfiguration.GroupCipher.WEP104));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(8));   // the phone's answer
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void connectWithNoNetworkTappedAfterThePhoneLeftTheShownOneFails() throws Exception {
        // No row is tapped, so the label keeps showing "Home", which is not in this scan.
        scan(ap("Cafe", "[ESS]"));
        WifiListActivity list = Robolectric.buildActivity(WifiListActivity.class).setup().get();
        assertEquals("Home", label(list));
        onNetwork("Cafe", "192.168.1.9");                        // the phone moved on meanwhile
        ((EditText) list.findViewById(R.id.wifi_pw_et)).setText("12345678");
        connect(list);
        idle();
        // Connecting to the shown SSID fails without adding any configuration.
        assertEquals(text(R.string.wifi_connect_failed), ShadowToast.getTextOfLatestToast());
        assertEquals(0, wifi().getConfiguredNetworks().size());
    }

    @Test
    public void homeTracksWifiBindsTheCameraNetworkAndTheDeviceReconnectsOnTheNewSsid() throws Exception {
        // Runs before the app starts so that no earlier test's app can answer events meant for
        // this one.
        onlyThisAppOnTheBus();
        HomeActivity home = AppStart.startHome();                  // on "Home": no camera in reach
        View noDevice = home.findViewById(R.id.no_device_view);
        assertEquals(View.VISIBLE, noDevice.getVisibility());
        // Every registered NetworkCallback is told that a Wi-Fi network with
        // CameraPhone.NETWORK_ID is available. The loop runs over a copy so that a callback that
        // registers or unregisters cannot disturb it.
        Network wifiNet = ShadowNetwork.newInstance(CameraPhone.NETWORK_ID);
        for (ConnectivityManager.NetworkCallback cb : new ArrayList<>(shadowOf(cm()).getNetworkCallbacks())) {
            cb.onAvailable(wifiNet);
        }
        CameraPhone phone = CameraPhone.start();
        try {
            phone.joinWifi();
            // Waits until the process is bound to that network once the phone has joined.
            CameraPhone.until(() -> wifiNet.equals(cm().getBoundNetworkForProcess()));
            CameraPhone.until(() -> noDevice.getVisibility() != View.VISIBLE);   // reset, reconnected

            RuntimeEnvironment.getApplication().sendBroadcast(new Intent(WifiManager.WIFI_STATE_CHANGED_ACTION)
                    .putExtra(WifiManager.EXTRA_WIFI_STATE, WifiManager.WIFI_STATE_DISABLED));
            // A broadcast that Wi-Fi is disabled unbinds the process from the network; rejoining
            // binds it again.
            CameraPhone.until(() -> cm().getBoundNetworkForProcess() == null);
            phone.joinWifi();                                      // on again
            CameraPhone.until(() -> wifiNet.equals(cm().getBoundNetworkForProcess()));
        } finally {
            // Stops the phone even when an assertion fails, so it cannot outlive the test.
            phone.stop();
        }
    }

    // --- the phone's Wi-Fi, as Robolectric's shadows report it ---

    private static WifiManager wifi() {
        // Robolectric shadows this service, so shadowOf(wifi()) sets and reads the phone's Wi-Fi
        // state.
        return (WifiManager) RuntimeEnvironment.getApplication().getSystemService(Context.WIFI_SERVICE);
    }

    private static ConnectivityManager cm() {
        return (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
    }

    /**
     * A bare ScanResult with only SSID and capabilities set; the capabilities string is what
     * separates WPA2, WEP and open networks in these tests.
     */
    private static ScanResult ap(String ssid, String capabilities) {
        ScanResult r = new ScanResult();
        r.SSID = ssid;
        r.capabilities = capabilities;
        return r;
    }

    /** A new scan: a phone hands out a fresh list each time. */
    private static void scan(ScanResult... found) {
        // With no arguments, this makes the scan return an empty list.
        shadowOf(wifi()).setScanResults(new ArrayList<>(Arrays.asList(found)));
    }

    /** The phone is on network ssid with address ip. */
    private static void onNetwork(String ssid, String ip) {
        // Sets both the WifiInfo (SSID and address) and the active WIFI NetworkInfo, whose extra
        // info is the SSID in double quotes, so code reading either source sees the same network.
        WifiInfo info = ShadowWifiInfo.newInstance();
        shadowOf(info).setSSID(ssid);
        try {
            // getByName declares UnknownHostException, which is rethrown as an AssertionError. A
            // literal IP is parsed without a lookup.
            shadowOf(info).setInetAddress(InetAddress.getByName(ip));
        } catch (Exception e) {
            throw new AssertionError(e);
        }
        shadowOf(wifi()).setConnectionInfo(info);
        NetworkInfo net = ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED);
        shadowOf(net).setExtraInfo("\"" + ssid + "\"");
        shadowOf(cm()).setActiveNetworkInfo(net);
    }

    // --- screens ---

    private static WifiListActivity openListAndSelectCamera() {
        // "Cafe" is listed first and the camera second, so tapping index 1 selects the camera, as
        // the assertion confirms.
        scan(ap("Cafe", "[ESS]"), ap(CAM, "[WPA2-PSK-CCMP][ESS]"));
        WifiListActivity list = Robolectric.buildActivity(WifiListActivity.class).setup().get();
        ListView lv = list.findViewById(R.id.wifi_list_view);
        lv.performItemClick(lv.getChildAt(1), 1, 1);
        assertEquals(CAM, label(list));
        return list;
    }

    /** Taps connect and waits for the connect thread to hand its result to the UI thread. */
    private static void connect(WifiListActivity list) throws Exception {
        tap(list.findViewById(R.id.connect_btn));
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        // Reaches the private connect pool of the WiFiRepository singleton by reflection.
        Object manager = ReflectionHelpers.getField(WiFiRepository.getInstance(), "mWifiConnectManager");
        ExecutorService pool = ReflectionHelpers.getField(manager, "pool");
        // get waits at most 10 seconds and throws TimeoutException after that, failing the test.
        // Anything the connect thread posts to the UI thread still runs only when a caller idles
        // the looper.
        pool.submit(() -> { }).get(10, TimeUnit.SECONDS);
    }

    private static String label(WifiListActivity list) {
        return ((TextView) list.findViewById(R.id.cur_ssid_tv)).getText().toString();
    }

    private static List<String> rows(WifiListActivity list) {
        // Idles first so that pending list updates are laid out before the rows are read. Only
        // attached children are counted, and each one must be a TextView.
        idle();
        ListView lv = list.findViewById(R.id.wifi_list_view);
        List<String> out = new ArrayList<>();
        for (int i = 0; i < lv.getChildCount(); i++) {
            out.add(((TextView) lv.getChildAt(i)).getText().toString());
        }
        return out;
    }

    // --- plumbing ---

    /** A tap after the previous tap's debounce has run out. */
    private static void tap(View v) {
        // Idling first runs the earlier tap's pending work on the main looper before this click.
        idle();
        v.performClick();
    }

    private static void idle() {
        // idle() runs only tasks already due and does not advance the clock, which is why the
        // tests move time for timers with idleFor.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Earlier tests' apps stay subscribed to the process-wide EventBus; only this one may answer. */
    private static void onlyThisAppOnTheBus() {
        // Reads EventBus's private subscriber map, then unregisters every MyApp except the current
        // application. The keys are copied because unregister changes the map.
        Map<?, ?> subscribers = ReflectionHelpers.getField(EventBus.getDefault(), "typesBySubscriber");
        for (Object s : new ArrayList<>(subscribers.keySet())) {
            if (s instanceof MyApp && s != RuntimeEnvironment.getApplication()) {
                EventBus.getDefault().unregister(s);
            }
        }
    }

    private static String text(int id) {
        // Resolves a string resource so it can be compared with toast text.
        return RuntimeEnvironment.getApplication().getString(id);
    }
}
