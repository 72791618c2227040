/*
 * Runs the app outside a test suite. It points the camera host at the local machine and keeps any
 * Robolectric jar setting given on the command line, defaulting it to false otherwise. It then
 * runs LaunchApp through JUnitCore, prints each failure's trace and exits with 0 on success or 1
 * on failure.
 */
package com.solnorio.remotecamera;

import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.notification.Failure;

/** The start: an ordinary main() that runs LaunchApp (a Robolectric-run class) through JUnitCore. */
public final class RunApp {
    public static void main(String[] args) {
        System.setProperty("camera.host", "127.0.0.1");
        if (System.getProperty("robolectric.usePreinstrumentedJars") == null) {
            System.setProperty("robolectric.usePreinstrumentedJars", "false");
        }
        Result result = JUnitCore.runClasses(LaunchApp.class);
        for (Failure f : result.getFailures()) {
            System.err.println(f.getTrace());
        }
        System.out.println("RunApp: " + (result.wasSuccessful() ? "app started OK" : "FAILED"));
        System.exit(result.wasSuccessful() ? 0 : 1);
    }
}
