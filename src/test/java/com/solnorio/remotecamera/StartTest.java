/*
 * Checks the app's first launch under Robolectric. CameraPhone resets process state,
 * AppStart.startHome brings up HomeActivity, and the test asserts four things: the application
 * class, that the first pager page is shown, that the no-device view is visible, and that
 * ProtocolActivity was the next activity started.
 */
package com.solnorio.remotecamera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import com.solnorio.remotecamera.ui.activity.HomeActivity;
import com.solnorio.remotecamera.ui.activity.other.ProtocolActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void splashLeadsToHomeWithTheDevicePageAndTheAgreementOnFirstRun() {
        // Statics survive between Robolectric tests, so without this reset an earlier test could
        // make the launch look like a later run.
        CameraPhone.freshProcess();
        HomeActivity home = AppStart.startHome();
        assertTrue(home.getApplication() instanceof MyApp);
        assertEquals(0, home.mViewPager.getCurrentItem());
        assertEquals(View.VISIBLE, home.findViewById(R.id.no_device_view).getVisibility());
        assertEquals(ProtocolActivity.class.getName(),
                shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }
}
