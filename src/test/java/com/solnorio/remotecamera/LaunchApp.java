/*
 * Runs the app under Robolectric as one JUnit method and records Home before and after a camera
 * connects. First it dumps the view tree and captures the device and user pages. Then it starts a
 * camera with CameraPhone, joins its Wi-Fi, waits for the connection and the preview setting, and
 * taps play. It prints the live view's state before a last dump and capture. The camera is stopped
 * in finally, even when a wait fails.
 */
package com.solnorio.remotecamera;

import static org.robolectric.Shadows.shadowOf;

import android.widget.ImageView;

import com.solnorio.remotecamera.model.repository.DeviceRepository;
import com.solnorio.remotecamera.ui.activity.HomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** Not a test (surefire ignores the name): starts the app under Robolectric for RunApp.main. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LaunchApp {

    @Test
    public void launch() throws Exception {
        HomeActivity home = AppStart.startHome();
        System.out.println("Started " + home.getClass().getName() + " in "
                + home.getApplication().getClass().getName());
        AppStart.dump(home.getWindow().getDecorView(), "  ");
        AppStart.capture(home, "home-device-page");
        // setCurrentItem with smooth scrolling off switches the page at once, so the dump and
        // capture that follow see the user page.
        home.mViewPager.setCurrentItem(1, false);
        AppStart.dump(home.mViewPager, "  ");
        AppStart.capture(home, "home-user-page");

        // The stand-in camera on this machine, the phone on its Wi-Fi: the device page connects.
        home.mViewPager.setCurrentItem(0, false);
        CameraPhone phone = CameraPhone.start();
        try {
            phone.joinWifi();
            CameraPhone.until(() -> home.findViewById(R.id.play_btn).isShown()         // connected, DVR state read
                    && DeviceRepository.getInstance().getSettingInfo().isPreview());
            home.findViewById(R.id.play_btn).performClick();
            CameraPhone.until(() -> home.findViewById(R.id.recording_view).isShown());
            ImageView record = home.findViewById(R.id.recording_controller);
            // The record button's state comes from the drawable resource it was created from:
            // record_stop_sel prints stop, and anything else prints start.
            System.out.println("Camera connected, live view: REC shown " + home.findViewById(R.id.recording_view).isShown()
                    + ", record button " + (shadowOf(record.getDrawable()).getCreatedFromResId() == R.drawable.record_stop_sel ? "stop" : "start")
                    + ", mic on " + home.findViewById(R.id.audio_state_btn).isActivated()
                    + ", no-card icon shown " + home.findViewById(R.id.no_sdcard_iv).isShown());
            AppStart.dump(home.getWindow().getDecorView(), "  ");
            AppStart.capture(home, "home-connected");
        } finally {
            phone.stop();
        }
    }
}
