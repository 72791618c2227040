/*
 * Runs UpgradeChildActivity's storage and Wi-Fi permission checks and routes the system's answers
 * back to its callbacks. The storage check calls the granted callback, offers a rationale through
 * a PermissionRequest, or asks the system. The Wi-Fi check either calls its callback or asks the
 * system, with no rationale or denial path. Request codes 1 and 2 tell the two requests apart when
 * onRequestPermissionsResult forwards a result here.
 */
package com.solnorio.remotecamera.ui.activity.upgrade;

import androidx.core.app.ActivityCompat;

import java.lang.ref.WeakReference;

import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.PermissionUtils;

@SuppressWarnings("ALL")
final class UpgradeChildActivityPermissionsDispatcher {

    private static final int REQUEST_DONEEDSSTORAGEPERMISSION = 1;

    private static final String[] PERMISSION_DONEEDSSTORAGEPERMISSION = new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"};


    private UpgradeChildActivityPermissionsDispatcher() {
    }

    static void doNeedsStoragePermissionWithPermissionCheck(UpgradeChildActivity target) {
        if (PermissionUtils.hasSelfPermissions(target, PERMISSION_DONEEDSSTORAGEPERMISSION)) {
            target.doNeedsStoragePermission();
        } else {
            if (PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_DONEEDSSTORAGEPERMISSION)) {
                target.storageShowRationale(new UpgradeChildActivityDoNeedsStoragePermissionPermissionRequest(target));
            } else {
                ActivityCompat.requestPermissions(target, PERMISSION_DONEEDSSTORAGEPERMISSION, REQUEST_DONEEDSSTORAGEPERMISSION);
            }
        }
    }

    /**
     * Keeps the activity only through a weak reference, so a pending request does not keep a
     * finished activity alive. proceed and cancel do nothing once the activity has been collected.
     */
    private static final class UpgradeChildActivityDoNeedsStoragePermissionPermissionRequest implements PermissionRequest {

        private final WeakReference<UpgradeChildActivity> weakTarget;

        private UpgradeChildActivityDoNeedsStoragePermissionPermissionRequest(UpgradeChildActivity target) {
            this.weakTarget = new WeakReference<>(target);
        }

        @Override
        public void proceed() {
            UpgradeChildActivity target = weakTarget.get();
            if (target == null) return;
            ActivityCompat.requestPermissions(target, PERMISSION_DONEEDSSTORAGEPERMISSION, REQUEST_DONEEDSSTORAGEPERMISSION);
        }

        @Override
        public void cancel() {
            UpgradeChildActivity target = weakTarget.get();
            if (target == null) return;
            target.storageOnPermissionDenied();
        }
    }

    private static final int REQUEST_WIFISTATENEEDPERMISSION = 2;

    /**
     * hasSelfPermissions requires every listed permission, so one missing location permission is
     * enough to trigger a new request.
     */
    private static final String[] PERMISSION_WIFISTATENEEDPERMISSION = new String[]{"android.permission.ACCESS_WIFI_STATE", "android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION"};

    static void wifiStateNeedPermissionWithPermissionCheck(UpgradeChildActivity target) {
        if (PermissionUtils.hasSelfPermissions(target, PERMISSION_WIFISTATENEEDPERMISSION)) {
            target.wifiStateNeedPermission();
        } else {
            ActivityCompat.requestPermissions(target, PERMISSION_WIFISTATENEEDPERMISSION, REQUEST_WIFISTATENEEDPERMISSION);
        }
    }

    static void onRequestPermissionsResult(UpgradeChildActivity target, int requestCode, int[] grantResults) {
        switch (requestCode) {
            case REQUEST_DONEEDSSTORAGEPERMISSION:
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    target.doNeedsStoragePermission();
                } else {
                    // After a denial, a false rationale flag means the user chose not to be asked
                    // again, which is told apart here from a plain denial.
                    if (!PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_DONEEDSSTORAGEPERMISSION)) {
                        target.storageOnNeverAskAgain();
                    } else {
                        target.storageOnPermissionDenied();
                    }
                }
                break;
            case REQUEST_WIFISTATENEEDPERMISSION:
                // A denied Wi-Fi request has no callback, so the SSID is simply never read.
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    target.wifiStateNeedPermission();
                }
                break;
            default:
                break;
        }
    }
}
