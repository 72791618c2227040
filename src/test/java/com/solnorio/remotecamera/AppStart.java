/*
 * Drives the app's start on Robolectric's main looper the way a phone would run it. startHome runs
 * SplashActivity, moves the looper's clock past the splash delay, and builds HomeActivity from the
 * very Intent the splash started, so Home sees the same extras. dump and capture then show what
 * came up: dump prints an outline of the visible views and capture writes a PNG of the window.
 */
package com.solnorio.remotecamera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.solnorio.remotecamera.ui.activity.HomeActivity;
import com.solnorio.remotecamera.ui.activity.SplashActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Starts the app as a phone would (MyApp, SplashActivity, then Home), for the start and the tests. */
public final class AppStart {
    private AppStart() {
    }

    /** Launches SplashActivity, waits out the splash delay and builds the HomeActivity it starts. */
    public static HomeActivity startHome() {
        Robolectric.buildActivity(SplashActivity.class).setup();
        // Two seconds of looper time is past the splash's delay, which ConfigPagesTest puts
        // between 1.4 and 1.5 s.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        Intent next = shadowOf(RuntimeEnvironment.getApplication())
                .getNextStartedActivity();
        // If the splash started nothing, next is null and this line throws before any Home is
        // built.
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, next).setup().get();
        // Runs the tasks Home posted while it was being set up, so the caller gets a settled
        // screen.
        shadowOf(Looper.getMainLooper()).idle();
        return home;
    }

    /** Prints the view tree with the texts that show. */
    public static void dump(View v, String indent) {
        // GONE and INVISIBLE views are skipped together with their whole subtree.
        if (v.getVisibility() != View.VISIBLE) return;
        String text = v instanceof TextView ? " \"" + ((TextView) v).getText() + "\"" : "";
        // Views without an id (View.NO_ID is -1) are left unnamed, because looking up a resource
        // name for them would throw.
        String id = v.getId() > 0 ? " #" + v.getResources().getResourceEntryName(v.getId()) : "";
        System.out.println(indent + v.getClass().getSimpleName() + id + text);
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                dump(g.getChildAt(i), indent + "  ");
            }
        }
    }

    /** Draws the activity's window into target/screens/NAME.png. */
    public static File capture(Activity activity, String name) throws Exception {
        // Runs pending layout first, since a decor view of zero width or height makes createBitmap
        // throw.
        shadowOf(Looper.getMainLooper()).idle();
        View root = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The path is relative to the test's working directory.
        File out = new File("target/screens/" + name + ".png");
        out.getParentFile().mkdirs();
        try (FileOutputStream fos = new FileOutputStream(out)) {
            assertTrue(bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos));
        }
        System.out.println("screen written: " + out);
        return out;
    }
}
