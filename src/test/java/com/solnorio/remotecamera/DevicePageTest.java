/*
 * Tests Home's device page (RemoteDevFragment) against a camera from CameraPhone. It covers
 * connecting when the phone joins the camera's Wi-Fi, the play button and live controls, and full
 * screen. It also covers the record and mic toggles, remote photo and short-video downloads into
 * the album and media database, disconnecting, a refused photo and a camera that disappears. Each
 * test starts from freshProcess. The camera is started lazily, so a test can start and configure
 * it before connect, and tearDown stops it only if one was started. connect and play wait on
 * visible UI state through CameraPhone.until, so later steps see a connected page or a running
 * live view.
 */
package com.solnorio.remotecamera;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.wifi.WifiManager;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import com.solnorio.remotecamera.model.db.MediaDao;
import com.solnorio.remotecamera.presenter.DevicePresenter;
import com.solnorio.remotecamera.presenter.contract.DeviceContract;
import com.solnorio.remotecamera.ui.activity.HomeActivity;
import com.solnorio.remotecamera.ui.fragment.RemoteDevFragment;
import com.solnorio.remotecamera.utils.AppUtils;
import com.solnorio.remotecamera.utils.FileUtils;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Locale;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowStatFs;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

/** Home's device page (RemoteDevFragment) against the stand-in camera. */
@RunWith(RobolectricTestRunner.class)
public class DevicePageTest {
    private CameraPhone phone;
    private HomeActivity home;

    @Before
    public void setUp() {
        CameraPhone.freshProcess();
    }

    @After
    public void tearDown() throws Exception {
        if (phone != null) phone.stop();
    }

    /** Camera started, phone on its Wi-Fi, Home open, connected and showing the DVR state (recording). */
    private void connect() throws Exception {
        // Reuses a camera that the test already started and changed, as the preview-off test does.
        if (phone == null) phone = CameraPhone.start();
        phone.joinWifi();
        home = AppStart.startHome();
        // record_stop_sel on the record button is how the page shows that the camera is recording,
        // so this waits until the DVR state was read and not only until the connection.
        CameraPhone.until(() -> shown(R.id.play_btn) && art(R.id.recording_controller) == R.drawable.record_stop_sel);
    }

    private boolean shown(int id) {
        return home.findViewById(id).getVisibility() == View.VISIBLE;
    }

    private int art(int id) {
        // Returns the resource id that the ImageView's drawable was created from, read through
        // Robolectric's shadow, so tests can compare icons by resource.
        return shadowOf(((ImageView) home.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    /** Taps play and waits for the live controls and the DVR state read again (REC shows). */
    private void play() {
        home.findViewById(R.id.play_btn).performClick();
        CameraPhone.until(() -> shown(R.id.recording_controller) && shown(R.id.recording_view));
    }

    @Test
    public void connectsOnTheCameraWifiAndShowsItsState() throws Exception {
        home = AppStart.startHome();
        assertTrue(shown(R.id.no_device_view));
        // The camera starts only after Home shows its no-device view, so the test covers
        // connecting to a camera that appears later.
        phone = CameraPhone.start();                    // recording, mic on, card in
        Locale before = Locale.getDefault();
        Locale.setDefault(Locale.forLanguageTag("ar-EG"));     // a phone that writes Arabic-Indic digits
        View mic = home.findViewById(R.id.audio_state_btn);
        try {
            phone.joinWifi();
            CameraPhone.until(() -> art(R.id.recording_controller) == R.drawable.record_stop_sel && mic.isActivated());
        } finally {
            // Restored in finally so the Arabic locale does not carry into later tests in the same
            // JVM, even when the wait fails.
            Locale.setDefault(before);
        }
        assertTrue(shown(R.id.play_btn));
        assertFalse(shown(R.id.no_device_view));
        assertEquals(R.mipmap.icon_disconnect_device, art(R.id.toolbar_back_iv));
        assertEquals(R.mipmap.icon_device_info, art(R.id.toolbar_right_btn));
    }

    @Test
    public void playShowsTheLiveViewAndItsControlsFullScreenAndBack() throws Exception {
        connect();
        play();
        assertFalse(shown(R.id.play_btn));
        assertTrue(shown(R.id.full_screen) && shown(R.id.audio_state_btn) && shown(R.id.device_time_tv));
        home.findViewById(R.id.full_screen).performClick();
        assertEquals(R.mipmap.ic_player_shrink, art(R.id.full_screen));
        // Back leaves full screen first instead of finishing Home.
        home.onBackPressed();
        assertEquals(R.mipmap.ic_player_enlarge, art(R.id.full_screen));
        assertFalse(home.isFinishing());
    }

    @Test
    public void playWithThePreviewOffTurnsItOnAndStartsTheLiveView() throws Exception {
        phone = CameraPhone.start();
        // Preview is turned off before connect, which then reuses this camera.
        phone.camera.setPreview(false);
        connect();
        play();
        assertTrue(phone.camera.isPreview());
    }

    @Test
    public void recordButtonStopsAndStartsTheCamerasRecording() throws Exception {
        connect();
        play();
        CameraPhone.until(() -> phone.camera.isRecording() && art(R.id.recording_controller) == R.drawable.record_stop_sel);
        // The first tap must stop recording and show the start icon; the second must start
        // recording again and show the stop icon.
        home.findViewById(R.id.recording_controller).performClick();
        CameraPhone.until(() -> !phone.camera.isRecording());
        assertEquals(R.drawable.record_start_sel, art(R.id.recording_controller));
        home.findViewById(R.id.recording_controller).performClick();
        CameraPhone.until(() -> phone.camera.isRecording());
        assertEquals(R.drawable.record_stop_sel, art(R.id.recording_controller));
    }

    @Test
    public void micButtonTurnsTheCamerasMicOnAndOff() throws Exception {
        connect();
        play();
        View mic = home.findViewById(R.id.audio_state_btn);
        CameraPhone.until(mic::isActivated);
        mic.performClick();
        // The camera's mic setting reads 0 when off and 1 when on, and the button's activated
        // state follows it.
        CameraPhone.until(() -> "0".equals(phone.camera.getMic()) && !mic.isActivated());
        mic.performClick();
        CameraPhone.until(() -> "1".equals(phone.camera.getMic()) && mic.isActivated());
    }

    @Test
    public void photoAndShortVideoAreDownloadedIntoTheAlbumAndTheMediaDatabase() throws Exception {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);     // the phone's storage
        // Registers 1 000 000 total, free and available blocks for external storage, so the app
        // finds room for the downloads.
        ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), 1_000_000, 1_000_000, 1_000_000);
        connect();
        // The presenter is read from the fragment's private mPresenter field so the test can ask
        // for a capture and a recording directly.
        DeviceContract.Presenter presenter = ReflectionHelpers.getField(fragment(), "mPresenter");
        presenter.remoteCapture();
        File photo = new File(phone.camera.getSdRoot(), "DCIM/PHOTO/P0001.JPG");
        File album = new File(FileUtils.getPicDirPath());
        CameraPhone.until(() -> ShadowToast.showedToast(AppUtils.getString(R.string.toast_capture_photo_success)));
        // The saved file's name ends with the camera's file name. The test polls until a matching
        // file exists and MediaDao has a row for its path, then compares its bytes with the
        // camera's copy.
        CameraPhone.until(() -> MediaDao.getDao().hasData(saved(album, "P0001.JPG")));
        assertArrayEquals(Files.readAllBytes(photo.toPath()), Files.readAllBytes(new File(saved(album, "P0001.JPG")).toPath()));

        presenter.remoteRecord();
        File video = new File(phone.camera.getSdRoot(), "DCIM/SHORT/S0001.MP4");
        File videos = new File(FileUtils.getVideoDirPath());
        CameraPhone.until(() -> MediaDao.getDao().hasData(saved(videos, "S0001.MP4")));
        assertArrayEquals(Files.readAllBytes(video.toPath()), Files.readAllBytes(new File(saved(videos, "S0001.MP4")).toPath()));
        CameraPhone.until(phone.camera::isRecording);   // recording restarts after a video download
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(17));    // past the 16 s countdown
        assertFalse(ShadowToast.showedToast(AppUtils.getString(R.string.connect_timeout)));
    }

    /** The album file whose name ends with name (the app prefixes the camera's time), or "". */
    private static String saved(File dir, String name) {
        String[] names = dir.list((d, n) -> n.endsWith(name));
        // dir.list returns null when the directory can't be listed. Both that case and no match
        // give "", so until keeps polling; when several files match, the first one listed is used.
        return names == null || names.length == 0 ? "" : new File(dir, names[0]).getPath();
    }

    private RemoteDevFragment fragment() {
        // get() throws if Home holds no RemoteDevFragment.
        return (RemoteDevFragment) home.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof RemoteDevFragment).findFirst().get();
    }

    @Test
    public void disconnectStopsThePlayerAndLeavesTheCameraWifi() throws Exception {
        connect();
        play();
        long later = System.currentTimeMillis() + 1000;             // tapped a moment after the picture shows
        // Polls until a second has passed on the wall clock before tapping disconnect.
        CameraPhone.until(() -> System.currentTimeMillis() > later);
        home.findViewById(R.id.toolbar_back_iv).performClick();
        // The disconnect button asks for confirmation and ok_tv confirms it; three seconds of
        // main-looper time then pass before the page is checked.
        ShadowDialog.getLatestDialog().findViewById(R.id.ok_tv).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertTrue(shown(R.id.play_btn));
        assertFalse(shown(R.id.recording_controller));
        WifiManager wifi = (WifiManager) home.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        // Leaving the camera's Wi-Fi shows up as the network with CameraPhone.NETWORK_ID being
        // disabled in the shadow WifiManager.
        assertFalse(shadowOf(wifi).isNetworkEnabled(CameraPhone.NETWORK_ID));
    }

    @Test
    public void aCameraRefusingAPhotoShowsItsReason() throws Exception {
        connect();
        phone.camera.setSdCard(false);
        DeviceContract.Presenter presenter = ReflectionHelpers.getField(fragment(), "mPresenter");
        presenter.remoteCapture();
        // The expected toast is the error_19 text with its e19 code removed, and the photo folder
        // on the camera's card stays empty.
        CameraPhone.until(() -> ShadowToast.showedToast(AppUtils.getString(R.string.error_19).replace("e19", "")));
        assertEquals(0, new File(phone.camera.getSdRoot(), "DCIM/PHOTO").list().length);
    }

    @Test
    public void aCameraGoneGivesThreeRetriesThenTheConnectError() throws Exception {
        connect();
        phone.camera.stop();
        CameraPhone.until(() -> "Can't connect to 127.0.0.1/7878".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(3, (int) ReflectionHelpers.getStaticField(DevicePresenter.class, "tryConnectCount"));
    }
}
