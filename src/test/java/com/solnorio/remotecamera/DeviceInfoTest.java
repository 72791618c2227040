/*
 * Drives the device info screen through Robolectric with a camera started by CameraPhone. setUp
 * gives the camera a known version, update date and data version. openEditDialog connects, opens
 * the screen from Home's toolbar button and gets to the Wi-Fi edit dialog, and edit fills in that
 * dialog and confirms it. One test checks the shown values and that a valid name and password
 * reach the camera. The other checks that an empty name or a password under eight characters is
 * refused with a toast and the camera keeps its Wi-Fi settings. Each test gets a fresh process and
 * its own camera, which tearDown stops.
 */
package com.solnorio.remotecamera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.solnorio.remotecamera.model.repository.DeviceRepository;
import com.solnorio.remotecamera.ui.activity.HomeActivity;
import com.solnorio.remotecamera.ui.activity.other.DeviceInfoActivity;
import com.solnorio.remotecamera.ui.dialog.EditDialog;
import com.solnorio.remotecamera.utils.AppUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The device info screen (toolbar right on the connected device page) against the stand-in camera. */
@RunWith(RobolectricTestRunner.class)
public class DeviceInfoTest {
    private CameraPhone phone;

    @Before
    public void setUp() throws Exception {
        CameraPhone.freshProcess();
        phone = CameraPhone.start();
        // These three values are what the info screen must show, each after its label string.
        phone.camera.setVersion("V2.3.4");
        phone.camera.setDate("2022-03-04");
        phone.camera.setData("7");
    }

    @After
    public void tearDown() throws Exception {
        phone.stop();
    }

    /** Opens the info screen from the connected device page and its Wi-Fi edit dialog. */
    private DeviceInfoActivity openEditDialog() throws Exception {
        phone.joinWifi();
        HomeActivity home = AppStart.startHome();
        // Waiting for the version as well as the play button means the camera's settings were read
        // into DeviceRepository before the info screen opens, so the screen has values to show.
        CameraPhone.until(() -> home.findViewById(R.id.play_btn).getVisibility() == View.VISIBLE
                && "V2.3.4".equals(DeviceRepository.getInstance().getSettingInfo().getVersion()));
        // Earlier started activities are dropped so that getNextStartedActivity returns the one
        // the toolbar button starts.
        shadowOf(home.getApplication()).clearNextStartedActivities();
        home.findViewById(R.id.toolbar_right_btn).performClick();
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(DeviceInfoActivity.class.getName(), next.getComponent().getClassName());
        DeviceInfoActivity info = Robolectric.buildActivity(DeviceInfoActivity.class, next).setup().get();
        info.findViewById(R.id.change_btn).performClick();
        // change_btn first shows a dialog whose ok_tv must be pressed; after that the latest
        // dialog is the one edit expects to be an EditDialog.
        ShadowDialog.getLatestDialog().findViewById(R.id.ok_tv).performClick();
        return info;
    }

    private static void edit(String name, String password) {
        shadowOf(Looper.getMainLooper()).idle();        // ButterKnife's click debounce re-arms
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof EditDialog);
        ((EditText) dialog.findViewById(R.id.wifi_ssid_et)).setText(name);
        ((EditText) dialog.findViewById(R.id.wifi_pw_et)).setText(password);
        dialog.findViewById(R.id.ok_tv).performClick();
    }

    private static String text(DeviceInfoActivity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void showsTheCamerasVersionsAndChangesItsWifiNameAndPassword() throws Exception {
        DeviceInfoActivity info = openEditDialog();
        assertEquals(info.getString(R.string.firmware_version) + "V2.3.4", text(info, R.id.firmware_build_tv));
        assertEquals(info.getString(R.string.firmware_update_date) + "2022-03-04", text(info, R.id.firmware_date_tv));
        assertEquals(info.getString(R.string.data_version) + "7", text(info, R.id.data_build_tv));
        assertEquals(info.getString(R.string.dvr_wifi) + "iBOX-F5-WiFi-0001", text(info, R.id.wifi_ap_tv));
        // The camera's SSID is shown in full, while the name field holds only the part after the
        // iBOX-F5-WiFi- prefix; below, edit enters Car42 and the camera ends up with the prefix
        // added back.
        assertEquals("0001", ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.wifi_ssid_et)).getText().toString());

        edit("Car42", "secret-pass");
        // Waits for the info screen to finish before it checks the camera's new SSID and password
        // and the success toast.
        CameraPhone.until(info::isFinishing);
        assertEquals("iBOX-F5-WiFi-Car42", phone.camera.getSsid());
        assertEquals("secret-pass", phone.camera.getPassword());
        assertEquals(AppUtils.getString(R.string.wifi_info_set_success), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void anEmptyNameOrShortPasswordIsRefusedAndNothingIsSent() throws Exception {
        DeviceInfoActivity info = openEditDialog();
        edit("", "secret-pass");
        assertEquals(AppUtils.getString(R.string.ssid_no_empty), ShadowToast.getTextOfLatestToast());
        // "short" has five characters, fewer than the eight that the passwd_is_8_16 message asks
        // for.
        edit("Car42", "short");
        assertEquals(AppUtils.getString(R.string.passwd_is_8_16), ShadowToast.getTextOfLatestToast());
        CameraPhone.until(() -> true);                  // a moment for anything sent to arrive
        // The dialog stays open, and the camera keeps the SSID and password it started with.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertEquals("iBOX-F5-WiFi-0001", phone.camera.getSsid());
        assertEquals("12345678", phone.camera.getPassword());
    }
}
