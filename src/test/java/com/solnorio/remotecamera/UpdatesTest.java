/*
 * Drives the app's update paths end to end against a local UpdateServer and the camera that
 * CameraPhone provides. The server serves files from a temporary directory and is started once per
 * class on a free port, and its address is published as the update.server system property. serve
 * writes the brand list, a config for each brand and three random files under that directory, and
 * tearDown restores the default versions 101, 2 and 3120 so each test sees the same content. The
 * app's statics outlive a single test, so freshUpdateState clears the upload marker, brand list,
 * download repository and EventBus default instance at class start and after every test. Tests
 * steer the phone's network through Robolectric shadows with homeWifi and nameHidden, poll with
 * CameraPhone.until, and compare served bytes with what the app saved or the camera recorded.
 */
package com.solnorio.remotecamera;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Environment;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.solnorio.remotecamera.model.repository.DeviceRepository;
import com.solnorio.remotecamera.model.repository.DownloadRepository;
import com.solnorio.remotecamera.ui.activity.HomeActivity;
import com.solnorio.remotecamera.ui.activity.other.AboutActivity;
import com.solnorio.remotecamera.ui.activity.other.DeviceInfoActivity;
import com.solnorio.remotecamera.ui.activity.upgrade.DownloadPage;
import com.solnorio.remotecamera.ui.activity.upgrade.PageFactory;
import com.solnorio.remotecamera.ui.activity.upgrade.UpgradeActivity;
import com.solnorio.remotecamera.ui.activity.upgrade.UpgradeChildActivity;
import com.solnorio.remotecamera.ui.activity.upgrade.UploadEndPage;
import com.solnorio.remotecamera.ui.activity.upgrade.UploadPage;
import com.solnorio.remotecamera.utils.FileUtils;
import com.solnorio.remotecamera.utils.SPUtils;

import java.io.File;
import java.net.InetAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Random;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowStatFs;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWifiInfo;
import org.robolectric.util.ReflectionHelpers;

import standin.UpdateServer;

/**
 * The updates against the stand-in update server and camera: the config and the badges, the
 * online upgrade wizard, the local upgrade, the app's own update, and the branches they check.
 */
@RunWith(RobolectricTestRunner.class)
public class UpdatesTest {
    /**
     * Directory the server serves from; serve writes into it and stopServer deletes the whole
     * tree.
     */
    private static File root;
    /**
     * Kept after class start so a restarted server can come back on the same address that the
     * configs and the system property name.
     */
    private static int port;
    private static UpdateServer server;
    /**
     * JUnit makes a new instance per test, so this starts null each time; a test or connectedHome
     * starts it, and tearDown stops it when set.
     */
    private CameraPhone phone;

    @BeforeClass
    public static void startServer() throws Exception {
        root = Files.createTempDirectory("update").toFile();
        server = new UpdateServer(root);
        // Port 0 lets the server choose a free port, and the returned value goes into every URL
        // written by serve.
        port = server.start(0);
        System.setProperty("update.server", "http://127.0.0.1:" + port);
        // Default content: firmware code 101, data code 2 and app code 3120.
        serve("101", "2", "3120");
        // Clears the app statics before the first test, as tearDown does after each one.
        freshUpdateState();
    }

    @AfterClass
    public static void stopServer() throws Exception {
        server.stop();
        // Reverse order visits children before their parent directories, so each directory is
        // empty when it is deleted; try-with-resources closes the walk's stream.
        try (var files = Files.walk(root.toPath())) {
            files.sorted(Comparator.reverseOrder()).map(java.nio.file.Path::toFile).forEach(File::delete);
        }
    }

    @Before
    public void setUp() throws Exception {
        // the phone's own storage is mounted and has room for the downloads
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // Registers total, free and available block counts for the external storage directory, so
        // a space query on that path gets these numbers.
        ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), 100_000, 50_000, 50_000);
        CameraPhone.freshProcess();
    }

    @After
    public void tearDown() throws Exception {
        // Drops PageFactory's cache, so the next test's wizard does not get pages from this one.
        PageFactory.releaseCache();
        if (phone != null) phone.stop();
        // Some tests serve other versions (the camera's own codes, or app 3121), so the defaults
        // are written back before the next test.
        serve("101", "2", "3120");
        freshUpdateState();
    }

    /** What a new process starts its app with (before its MyApp): no update state, a new event bus. */
    private static void freshUpdateState() throws Exception {
        SPUtils.waitUploadFile = "";
        // Nulls each listed static field; EventBus.getDefault builds a new bus when
        // defaultInstance is null, so subscribers registered by an earlier test's activities stop
        // receiving events.
        for (Object[] f : new Object[][]{{SPUtils.class, "mBrandList"},
                {DownloadRepository.class, "INSTANCE"}, {EventBus.class, "defaultInstance"}}) {
            ReflectionHelpers.setStaticField((Class<?>) f[0], (String) f[1], null);
        }
    }

    /** Serves the brand list, a config for Acme and for ibox_public with these version codes, and the files. */
    static void serve(String fw, String data, String apk) throws Exception {
        // Every URL in the brand list and configs points back at this server's root on the current
        // port.
        String base = "http://127.0.0.1:" + port + "/";
        // The brand list names two brands, ibox_public and Acme, each with the URL of its own
        // config.
        write("download_wifi_device/ibox_public/BrandList.json", "{\"BrandList\":["
                + "{\"Brand\":\"ibox_public\",\"PathJson\":\"" + base + "ibox_public/config.json\"},"
                + "{\"Brand\":\"Acme\",\"PathJson\":\"" + base + "Acme/config.json\"}]}");
        // Names and codes come from the arguments: serve("101", "2", "3120") gives firmware V101
        // with code 101, data D2 with code 2, and app 3120 as both name and code.
        StringBuilder json = new StringBuilder("{\"apkVersionName\":\"" + apk + "\",\"apkVersionCode\":\"" + apk
                + "\",\"apkUrl\":\"" + base + "files/app.apk\",\"dvrRomVersionName\":\"V" + fw
                + "\",\"dvrRomVersionCode\":\"" + fw + "\",\"romUrl\":\"" + base + "files/fw.bin\",\"dataVersionName\":\"D"
                + data + "\",\"dataRomVersionCode\":\"" + data + "\",\"dataUrl\":\"" + base + "files/data.bin\"");
        // Writes each of four keys once per language suffix, 20 entries in all; for example
        // apkVersionContent_EN becomes "What is new in 3120", and every URL key points at
        // page.htm.
        for (String key : new String[]{"apkVersionContent", "connectUrl", "helpUrl", "protocolUrl"}) {
            for (String lang : new String[]{"CHS", "CHT", "EN", "RU", "VI"}) {
                json.append(",\"").append(key).append('_').append(lang).append("\":\"")
                        .append(key.equals("apkVersionContent") ? "What is new in " + apk : base + "page.htm").append('"');
            }
        }
        // Closes the object with the four ad fields set empty.
        json.append(",\"AdOutTime\":\"\",\"AdPage\":\"\",\"AdStartTime\":\"\",\"AdPageLink\":\"\"}");
        write("Acme/config.json", json.toString());
        // Both brands get identical config text, so the badge counts do not depend on which
        // brand's config the app reads.
        write("ibox_public/config.json", json.toString());
        // A new Random seeded 42 on each call gives the same sizes and bytes every time, so the
        // re-serve in tearDown writes identical files.
        Random random = new Random(42);
        new File(root, "files").mkdirs();
        for (String name : new String[]{"fw.bin", "data.bin", "app.apk"}) {
            // Each file is 300,000 to 300,999 bytes, because nextInt(1000) returns 0 to 999.
            byte[] bytes = new byte[300_000 + random.nextInt(1000)];
            random.nextBytes(bytes);
            Files.write(new File(root, "files/" + name).toPath(), bytes);
        }
    }

    private static void write(String path, String text) throws Exception {
        File f = new File(root, path);
        // Creates missing directories such as Acme/ or download_wifi_device/ibox_public/ before
        // writing.
        f.getParentFile().mkdirs();
        Files.write(f.toPath(), text.getBytes(StandardCharsets.UTF_8));
    }

    private static byte[] served(String path) throws Exception {
        // Returns the exact bytes on the server, used as the expected value against downloads and
        // camera installs.
        return Files.readAllBytes(new File(root, path).toPath());
    }

    /** Puts the phone on a home Wi-Fi with internet access, not the camera's. */
    private static void homeWifi() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // Fills in a connection info with SSID, address and network id 3, marks a connected Wi-Fi
        // network as active, then broadcasts the state change.
        WifiInfo info = ShadowWifiInfo.newInstance();
        // The quotes are part of the value, as WifiInfo reports a readable SSID wrapped in quotes.
        shadowOf(info).setSSID("\"HomeNet\"");
        shadowOf(info).setInetAddress(InetAddress.getByName("192.168.1.5"));
        shadowOf(info).setNetworkId(3);
        shadowOf((WifiManager) app.getSystemService(Context.WIFI_SERVICE)).setConnectionInfo(info);
        NetworkInfo net = ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED);
        shadowOf(net).setExtraInfo("\"HomeNet\"");
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(net);
        // Broadcast only after both shadows are set, so a receiver that reads the connection or
        // network info sees the new values.
        app.sendBroadcast(new Intent(WifiManager.NETWORK_STATE_CHANGED_ACTION).putExtra(WifiManager.EXTRA_NETWORK_INFO, net));
    }

    /** The Wi-Fi's name unreadable, as Android reports it without location access; the address stays. */
    private static void nameHidden() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        WifiManager wifi = (WifiManager) app.getSystemService(Context.WIFI_SERVICE);
        WifiInfo info = ShadowWifiInfo.newInstance();
        // The new info has no SSID set; only this address and CameraPhone.NETWORK_ID describe the
        // network.
        shadowOf(info).setInetAddress(InetAddress.getByName("192.168.42.2"));
        shadowOf(info).setNetworkId(CameraPhone.NETWORK_ID);
        shadowOf(wifi).setConnectionInfo(info);
        // The active network's extra info, which homeWifi fills with the name, is cleared too, so
        // the name is not readable there either.
        shadowOf(((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo())
                .setExtraInfo(null);
    }

    /**
     * Starts the app with the phone on the camera's Wi-Fi and waits until the camera's config gave
     * the badge and the camera's versions are read (the badge may come first).
     */
    private HomeActivity connectedHome() throws Exception {
        // Reuses a phone the test already started, for example one whose camera was set up without
        // an SD card.
        if (phone == null) phone = CameraPhone.start();
        phone.joinWifi();
        HomeActivity home = AppStart.startHome();
        View badge = home.findViewById(R.id.hint_firmware_upgrade);
        // All three conditions must hold at once; waiting on the badge alone could let the test go
        // on before SPUtils holds the camera's firmware and data versions.
        CameraPhone.until(() -> badge.getVisibility() == View.VISIBLE
                && phone.camera.getCode().equals(SPUtils.getFirmwareVersion())
                && phone.camera.getData().equals(SPUtils.getDataVersion()));
        return home;
    }

    /** Builds the activity of that class that the app started. */
    private static <T extends Activity> T started(Class<T> type) {
        Intent next;
        // Pops started intents until one names the wanted class; any intent for another class is
        // consumed and lost.
        do {
            next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        } while (next != null && !next.getComponent().getClassName().equals(type.getName()));
        // Fails with the class name once the queue runs out.
        assertTrue("not started: " + type.getSimpleName(), next != null);
        // setup takes the activity through create, start and resume using the app's own intent,
        // and idling the looper then runs the work it posted.
        T activity = Robolectric.buildActivity(type, next).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /** Taps a view and lets the main looper run (ButterKnife takes one tap per frame). */
    private static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static View page(UpgradeChildActivity child) {
        // The wizard's current page is the first child of firmware_page_view, and tests check its
        // class to tell which step is shown.
        return ((ViewGroup) child.findViewById(R.id.firmware_page_view)).getChildAt(0);
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** Clicks the right (OK) button of the dialog on screen. */
    private static void confirm() {
        // Expects the latest dialog to use a layout with ok_tv; findViewById returns null
        // otherwise and the click throws.
        ShadowDialog.getLatestDialog().findViewById(R.id.ok_tv).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String dialogMessage() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        TextView msg = dialog.findViewById(R.id.hint_msg_tv);
        // Dialogs put their message in either hint_msg_tv or hint_tv, and hint_msg_tv is used when
        // both exist.
        return (msg != null ? msg : (TextView) dialog.findViewById(R.id.hint_tv)).getText().toString();
    }

    private static String string(int id) {
        return RuntimeEnvironment.getApplication().getString(id);
    }

    @Test
    public void configIsFetchedAtStartAndOnEachConnectionAndGivesTheBadges() throws Exception {
        // No camera has been seen yet, so this checks that the app fetches and caches the config
        // right at start.
        HomeActivity home = AppStart.startHome();
        File cached = new File(home.getExternalCacheDir(), "BrandList_amba/ibox_public/Acme/config.json");
        CameraPhone.until(cached::isFile);
        // The cached config must equal the served bytes exactly.
        assertArrayEquals(served("Acme/config.json"), Files.readAllBytes(cached.toPath()));

        TextView badge = home.findViewById(R.id.hint_firmware_upgrade);
        phone = CameraPhone.start();
        phone.joinWifi();
        CameraPhone.until(() -> badge.getVisibility() == View.VISIBLE);
        assertEquals("2", badge.getText().toString());                    // firmware 101 > 100, data 2 != 1

        serve(phone.camera.getCode(), phone.camera.getData(), "3120");    // the server has what the camera has
        phone.camera.setSsid("iBOX-F5-WiFi-0002");
        phone.joinWifi();                                                 // a new connection fetches again
        // GONE once the refetched config offers nothing newer than the camera's versions.
        CameraPhone.until(() -> badge.getVisibility() == View.GONE);
        // With nothing to update, the upgrade button opens a popup whose text says this is the
        // latest version.
        click(home, R.id.btn_firmware_upgrade);
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertEquals(string(R.string.It_is_currently_the_latest_version),
                ((TextView) popup.getContentView().findViewById(R.id.no_update_tv)).getText().toString());
    }

    @Test
    public void onlineWizardUpgradesFirmwareAndData() throws Exception {
        // Built before any camera connects, so the first tap can only toast that no brand is
        // known.
        UpgradeActivity upgrade = Robolectric.buildActivity(UpgradeActivity.class).setup().get();
        click(upgrade, R.id.ota_update_item_view);   // no camera seen yet: no brand
        assertEquals(string(R.string.no_device_brand), ShadowToast.getTextOfLatestToast());

        connectedHome();
        // Type 1 runs the firmware item and type 2 the data item, each through the whole wizard.
        for (int type = 1; type <= 2; type++) {
            // The download needs the home network, so each pass moves the phone off the camera's
            // Wi-Fi first and rejoins it after the download.
            homeWifi();
            click(upgrade, type == 1 ? R.id.ota_update_item_view : R.id.data_update_item_view);
            UpgradeChildActivity child = started(UpgradeChildActivity.class);
            click(child, R.id.upgrade_icon);         // start page -> download page
            CameraPhone.until(() -> child.findViewById(R.id.next_btn).isEnabled());   // downloaded
            byte[] file = served(type == 1 ? "files/fw.bin" : "files/data.bin");

            click(child, R.id.next_btn);             // -> camera Wi-Fi mode page
            click(child, R.id.bottom_btn);           // -> switch to the camera's Wi-Fi
            phone.joinWifi();
            if (type == 2) {                             // the page then probes for the camera
                Dialog before = ShadowDialog.getLatestDialog();
                // From here the SSID reads as unset, so this pass shows the page still reaches the
                // camera with only the address and network id.
                nameHidden();
                CameraPhone.until(() -> ShadowDialog.getLatestDialog() != before
                        && !ShadowDialog.getLatestDialog().isShowing());   // found it
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));   // the page looks again
                click(child, R.id.next_btn);
                assertTrue(page(child) instanceof UploadPage);
            } else {
                // Each poll taps next again and reports whether the upload page is current; taps
                // that come before the page has found the camera may do nothing.
                CameraPhone.until(() -> {               // next, once the page found the camera
                    click(child, R.id.next_btn);
                    return page(child) instanceof UploadPage;
                });
            }
            // Leaving the download step must reset the DownloadPage.isIndownPage static; the
            // message names the pass that failed.
            assertFalse("download page still counts as open, type " + type, DownloadPage.isIndownPage);
            CameraPhone.until(() -> page(child) instanceof UploadEndPage);
            int part = type == 1 ? 8 : 264;              // the camera records the install a moment later
            // Polling first avoids reading the camera's record before it exists.
            CameraPhone.until(() -> phone.camera.getInstalledBytes(part) != null);
            // The camera must hold exactly the served bytes for that part.
            assertArrayEquals(file, phone.camera.getInstalledBytes(part));
            // After the install the stored version is the served one: 101 for firmware, 2 for
            // data.
            assertEquals(type == 1 ? "101" : "2", type == 1 ? SPUtils.getFirmwareVersion() : SPUtils.getDataVersion());
            click(child, R.id.bottom_btn);
        }
    }

    @Test
    public void localUpgradeSendsTheFileKeptForTheCameraVersion() throws Exception {
        connectedHome();
        DeviceInfoActivity info = Robolectric.buildActivity(DeviceInfoActivity.class).setup().get();
        // Nothing is kept for the camera's version yet, so the tap only toasts.
        click(info, R.id.firmware_update_btn);
        assertEquals(string(R.string.check_local_none), ShadowToast.getTextOfLatestToast());

        byte[] file = served("files/fw.bin");                             // downloaded earlier, for version 100
        // Written to the save path for the camera's current firmware code, 100, which is the file
        // the local upgrade sends.
        Files.write(new File(FileUtils.getRomSavePath("100")).toPath(), file);
        // The brand flag file says Acme, which matches the connected camera; the refusal test
        // writes Zeta instead.
        Files.write(new File(FileUtils.getMyFilePath(), "brandid.flg").toPath(), "Acme".getBytes());
        click(info, R.id.firmware_update_btn);
        // The local upgrade asks for confirmation before it starts the upload screen.
        confirm();
        UpgradeChildActivity child = started(UpgradeChildActivity.class);
        CameraPhone.until(() -> page(child) instanceof UploadEndPage);
        CameraPhone.until(() -> phone.camera.getInstalledBytes(8) != null);
        // Both the install path, DeviceRepository.FW_PATH, and the bytes are checked.
        assertEquals(DeviceRepository.FW_PATH, phone.camera.getInstalledPath(8));
        assertArrayEquals(file, phone.camera.getInstalledBytes(8));
    }

    @Test
    public void aboutChecksForANewerAppDownloadsItAndHandsItToTheInstaller() throws Exception {
        // On home Wi-Fi with no camera, the config the app caches is ibox_public's own, as the
        // path below shows.
        homeWifi();
        File cached = new File(RuntimeEnvironment.getApplication().getExternalCacheDir(),
                "BrandList_amba/ibox_public/ibox_public/config.json");
        CameraPhone.until(cached::isFile);                                // the brand list is in
        AboutActivity about = Robolectric.buildActivity(AboutActivity.class).setup().get();
        // The served app code 3120 does not count as newer, so simply opening the screen toasts
        // cur_version_is_new.
        CameraPhone.until(() -> string(R.string.cur_version_is_new).equals(ShadowToast.getTextOfLatestToast()));
        ShadowToast.reset();                      // the screen's own check is answered; now the tap's
        click(about, R.id.check_update_view);
        CameraPhone.until(() -> string(R.string.cur_version_is_new).equals(ShadowToast.getTextOfLatestToast()));
        // An up-to-date app gets only the toast, not a dialog.
        assertEquals(0, ShadowDialog.getShownDialogs().size());

        // 3121 is one above the default code, so the next check must offer an update.
        serve("101", "2", "3121");
        click(about, R.id.check_update_view);
        CameraPhone.until(() -> ShadowDialog.getLatestDialog() != null);
        // The dialog shows the apkVersionContent text that serve wrote for 3121.
        assertEquals("What is new in 3121", dialogMessage());
        confirm();
        // Downloaded; the phone lets the app install only once the user allows it in settings.
        CameraPhone.until(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        // The positive button on the system-style alert must lead to the unknown-sources settings
        // screen.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent settings = shadowOf(about).getNextStartedActivity();
        assertEquals(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, settings.getAction());
        // Grants install permission and then returns from settings with RESULT_OK, after which the
        // activity must start the installer.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setCanRequestPackageInstalls(true);
        shadowOf(about).receiveResult(settings, Activity.RESULT_OK, null);
        Intent install = shadowOf(about).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        // The installer intent's data path names the downloaded file, whose contents must equal
        // the served apk.
        assertArrayEquals(served("files/app.apk"), Files.readAllBytes(new File(install.getData().getPath()).toPath()));
    }

    @Test
    public void unreachableServerLeavesTheCachedConfigInUse() throws Exception {
        HomeActivity home = AppStart.startHome();
        File cached = new File(home.getExternalCacheDir(), "BrandList_amba/ibox_public/Acme/config.json");
        // The config has to be cached before the server goes away.
        CameraPhone.until(cached::isFile);
        // Stopped in the middle of the test; the finally block starts a new server on the same
        // port so later tests reach it at the address in update.server.
        server.stop();
        try {
            TextView badge = home.findViewById(R.id.hint_firmware_upgrade);
            phone = CameraPhone.start();
            phone.joinWifi();
            CameraPhone.until(() -> badge.getVisibility() == View.VISIBLE);   // from the cached config
            // The same count a live fetch gives, because the cached config still offers firmware
            // 101 and data 2.
            assertEquals("2", badge.getText().toString());
        } finally {
            server = new UpdateServer(root);
            server.start(port);
        }
    }

    @Test
    public void interruptedDownloadResumesWhereItStopped() throws Exception {
        connectedHome();
        homeWifi();
        // A constant fill lets the test tell the kept prefix apart from bytes fetched from the
        // server.
        byte[] kept = new byte[100_000];                                  // what the broken download left
        Arrays.fill(kept, (byte) 7);
        // The partial file sits at the save path for firmware 101, the version the server offers.
        File partial = new File(FileUtils.getRomSavePath("101"));
        Files.write(partial.toPath(), kept);
        click(Robolectric.buildActivity(UpgradeActivity.class).setup().get(), R.id.ota_update_item_view);
        UpgradeChildActivity child = started(UpgradeChildActivity.class);
        click(child, R.id.upgrade_icon);
        CameraPhone.until(() -> child.findViewById(R.id.next_btn).isEnabled());       // downloaded
        byte[] file = served("files/fw.bin");
        byte[] got = Files.readAllBytes(partial.toPath());
        // The total length equals the served file; for example, with a 300,500-byte file, 200,500
        // bytes are fetched after the 100,000 kept.
        assertEquals(file.length, got.length);
        // The first 100,000 bytes are still all 7s, so the app did not download the file again
        // from the start.
        assertArrayEquals(kept, Arrays.copyOf(got, kept.length));        // kept, only the rest was fetched
        // From offset 100,000 on, the file matches the served bytes at the same offsets, so the
        // download resumed at the kept length.
        assertArrayEquals(Arrays.copyOfRange(file, kept.length, file.length), Arrays.copyOfRange(got, kept.length, got.length));
    }

    @Test
    public void uploadRefusesAnotherBrandsFileAndDataWithoutSdCard() throws Exception {
        // Started before connectedHome, which reuses it, so the camera already lacks its SD card
        // when the app connects.
        phone = CameraPhone.start();
        phone.camera.setSdCard(false);
        connectedHome();
        // Files are placed for the camera's current codes, 100 and 1, so both local buttons find
        // something to send.
        Files.write(new File(FileUtils.getRomSavePath("100")).toPath(), served("files/fw.bin"));
        Files.write(new File(FileUtils.getDataSavePath("1")).toPath(), served("files/data.bin"));
        // A brand that differs from the camera's, so the firmware upload must stop with
        // model_not_match.
        Files.write(new File(FileUtils.getMyFilePath(), "brandid.flg").toPath(), "Zeta".getBytes());
        DeviceInfoActivity info = Robolectric.buildActivity(DeviceInfoActivity.class).setup().get();
        click(info, R.id.firmware_update_btn);
        confirm();
        UpgradeChildActivity child = started(UpgradeChildActivity.class);
        CameraPhone.until(() -> string(R.string.model_not_match).equals(text(child, R.id.progress_tv)));
        // Finished, so the next upload starts on a new child screen.
        child.finish();

        // The brand matches again; this time the data upload must be refused because the camera
        // reports no SD card.
        Files.write(new File(FileUtils.getMyFilePath(), "brandid.flg").toPath(), "Acme".getBytes());
        click(info, R.id.data_update_btn);
        confirm();
        started(UpgradeChildActivity.class);
        CameraPhone.until(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && string(R.string.sdcard_hint).equals(dialogMessage()));
        // Neither refusal may reach the camera: no installed parts and no uploads are recorded.
        assertNull(phone.camera.getInstalledBytes(8));
        assertNull(phone.camera.getInstalledBytes(264));
        assertTrue(phone.camera.getUploads().isEmpty());
    }
}
