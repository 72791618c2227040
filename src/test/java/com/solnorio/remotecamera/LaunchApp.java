package com.solnorio.remotecamera;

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
        home.mViewPager.setCurrentItem(1, false);
        AppStart.dump(home.mViewPager, "  ");
        AppStart.capture(home, "home-user-page");
    }
}
