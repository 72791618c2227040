package com.solnorio.remotecamera;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Looper;

import butterknife.internal.DebouncingOnClickListener;

import com.solnorio.remotecamera.model.repository.DeviceRepository;
import com.solnorio.remotecamera.model.repository.WiFiRepository;
import com.solnorio.remotecamera.presenter.DevicePresenter;
import com.solnorio.remotecamera.ui.activity.HomeActivity;
import com.solnorio.remotecamera.ui.dialog.LoadingDialog;
import com.solnorio.remotecamera.utils.SPUtils;

import java.io.File;
import java.io.IOException;
import java.net.InetAddress;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Duration;
import java.util.Comparator;
import java.util.function.BooleanSupplier;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowWifiInfo;
import org.robolectric.util.ReflectionHelpers;

import standin.Camera;

/**
 * The camera side of a test or the start: the stand-in camera on 127.0.0.1 (camera.host) with a
 * temporary SD folder, and the emulated phone joining its Wi-Fi as Android reports it.
 */
public final class CameraPhone {
    /** Network id of the camera's Wi-Fi on the emulated phone. */
    public static final int NETWORK_ID = 7;

    public final Camera camera;

    private CameraPhone(Camera camera) {
        this.camera = camera;
    }

    /** Starts a stand-in camera on a new temporary SD folder. */
    public static CameraPhone start() throws IOException {
        Camera camera = new Camera(Files.createTempDirectory("sd0").toFile());
        camera.start("127.0.0.1");
        return new CameraPhone(camera);
    }

    /** Stops the camera and deletes its SD folder. */
    public void stop() throws IOException {
        camera.stop();
        try (var files = Files.walk(camera.getSdRoot().toPath())) {
            files.sorted(Comparator.reverseOrder()).map(Path::toFile).forEach(File::delete);
        }
    }

    /**
     * Puts the phone on the camera's Wi-Fi (its SSID, address 192.168.42.2) and sends the
     * NETWORK_STATE_CHANGED broadcast that WifiStatusReceiver turns into WifiConnectState and,
     * two seconds later, the WiFiMsg that DeviceRepository connects on.
     */
    public void joinWifi() throws IOException {
        Context app = RuntimeEnvironment.getApplication();
        WifiManager wifi = (WifiManager) app.getSystemService(Context.WIFI_SERVICE);
        WifiInfo info = ShadowWifiInfo.newInstance();
        shadowOf(info).setSSID("\"" + camera.getSsid() + "\"");
        shadowOf(info).setInetAddress(InetAddress.getByName("192.168.42.2"));
        shadowOf(info).setNetworkId(NETWORK_ID);
        shadowOf(wifi).setConnectionInfo(info);
        wifi.enableNetwork(NETWORK_ID, true);
        NetworkInfo net = ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED);
        shadowOf(net).setExtraInfo("\"" + camera.getSsid() + "\"");
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(net);
        app.sendBroadcast(new Intent(WifiManager.NETWORK_STATE_CHANGED_ACTION)
                .putExtra(WifiManager.EXTRA_NETWORK_INFO, net));
    }

    /**
     * Drops what an earlier test's app left in process-wide singletons (Home's fragments, the
     * camera link, the Wi-Fi receiver, the retry count, a held dialog, ButterKnife's click
     * debounce, the preferences that remember the first run), so the next Home starts as in a new
     * process. Call before startHome.
     */
    public static void freshProcess() {
        ReflectionHelpers.callStaticMethod(HomeActivity.FragmentFactory.class, "releaseCache");
        DeviceRepository old = ReflectionHelpers.getStaticField(DeviceRepository.class, "INSTANCE");
        if (old != null) old.unInit();
        ReflectionHelpers.setStaticField(DeviceRepository.class, "INSTANCE", null);
        WiFiRepository.destoryInstance();
        ReflectionHelpers.setStaticField(DevicePresenter.class, "tryConnectCount", 0);
        ReflectionHelpers.setStaticField(DebouncingOnClickListener.class, "enabled", true);
        LoadingDialog.disDialog();
        ReflectionHelpers.setStaticField(SPUtils.class, "mPreferences", null);
    }

    /**
     * Runs the main looper (advancing its clock) at least once and until cond holds; fails after
     * 20 s real time.
     */
    public static void until(BooleanSupplier cond) {
        long end = System.currentTimeMillis() + 20_000;
        do {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        } while (!cond.getAsBoolean());
    }
}
