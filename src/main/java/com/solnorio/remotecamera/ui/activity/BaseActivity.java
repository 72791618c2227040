package com.solnorio.remotecamera.ui.activity;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.solnorio.remotecamera.utils.Log;

import java.util.ArrayList;
import java.util.List;

/**
 * Base of the app's activities: binds the ButterKnife views as soon as the content view is set
 * (and unbinds them in onDestroy), asks the runtime permissions the app needs, and offers helpers
 * for the system bars.
 */
public class BaseActivity extends AppCompatActivity {

    private static final String TAG = "BaseActivity";

    /**
     * Request code of checkPermission; the PermissionsDispatcher classes use 0 to 2.
     */
    private static final int REQUEST_PERMISSION_CODE = 100;

    /**
     * Storage for the saved photos, videos and upgrade files; location, because Android reports
     * the Wi-Fi name and scan results only with it.
     */
    private static final String[] PERMISSIONS = {
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION
    };

    private Unbinder mUnbinder;

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Binding here lets subclasses use their @BindView fields right after setContentView.
        mUnbinder = ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mUnbinder != null) {
            mUnbinder.unbind();
            mUnbinder = null;
        }
    }

    /**
     * Asks for the permissions in PERMISSIONS that are not held yet. Each one the user grants is
     * reported through onPermissionGranted; ones already held are not reported.
     */
    protected void checkPermission() {
        List<String> missing = new ArrayList<>();
        for (String permission : PERMISSIONS) {
            if (ContextCompat.checkSelfPermission(this, permission)
                    != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        if (!missing.isEmpty()) {
            ActivityCompat.requestPermissions(this, missing.toArray(new String[0]),
                    REQUEST_PERMISSION_CODE);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode != REQUEST_PERMISSION_CODE) {
            return;
        }
        for (int i = 0; i < permissions.length && i < grantResults.length; i++) {
            if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                onPermissionGranted(permissions[i]);
            } else {
                Log.i(TAG, "permission denied: " + permissions[i]);
            }
        }
    }

    /**
     * Called once for each permission the user granted after checkPermission. Does nothing here.
     */
    public void onPermissionGranted(String permission) {
    }

    /**
     * Lets the content draw under a transparent status bar.
     */
    protected void translucentThemeStatusBar() {
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
    }

    /**
     * Lets the content draw under a transparent navigation bar.
     */
    protected void translucentThemeNaviBar() {
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
    }

    /**
     * Sets the status bar to the color resource colorRes (e.g. R.color.black).
     */
    public void setStatusBarColor(int colorRes) {
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        getWindow().setStatusBarColor(ContextCompat.getColor(this, colorRes));
    }

    /**
     * Vertical LinearLayoutManager for the activities' lists.
     */
    public static class MyLinearLayoutManager extends LinearLayoutManager {

        public MyLinearLayoutManager(Context context) {
            super(context);
        }
    }
}
