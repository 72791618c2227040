/*
 * Checks and requests the CAMERA and READ_PHONE_STATE permissions for ScanQRCodeActivity, then
 * calls its doNeedsCameraPermission once they are granted. The request code ties the system's
 * answer back to that call. The class only has static methods and cannot be built.
 */
package com.solnorio.remotecamera.ui.activity.wifi;

import androidx.core.app.ActivityCompat;

import permissions.dispatcher.PermissionUtils;

final class ScanQRCodeActivityPermissionsDispatcher {
  /**
   * Sent with the request and matched again in onRequestPermissionsResult.
   */
  private static final int REQUEST_DONEEDSCAMERAPERMISSION = 0;

  private static final String[] PERMISSION_DONEEDSCAMERAPERMISSION = new String[] {"android.permission.CAMERA", "android.permission.READ_PHONE_STATE"};

  private ScanQRCodeActivityPermissionsDispatcher() {
  }

  static void doNeedsCameraPermissionWithPermissionCheck(ScanQRCodeActivity target) {
    // When both are already granted no prompt appears and the method runs at once.
    if (PermissionUtils.hasSelfPermissions(target, PERMISSION_DONEEDSCAMERAPERMISSION)) {
      target.doNeedsCameraPermission();
    } else {
      ActivityCompat.requestPermissions(target, PERMISSION_DONEEDSCAMERAPERMISSION, REQUEST_DONEEDSCAMERAPERMISSION);
    }
  }

  static void onRequestPermissionsResult(ScanQRCodeActivity target, int requestCode,
      int[] grantResults) {
    // Results for any other request code are ignored.
    switch (requestCode) {
      case REQUEST_DONEEDSCAMERAPERMISSION:
      // True only when every result is granted; any denial skips the call.
      if (PermissionUtils.verifyPermissions(grantResults)) {
        target.doNeedsCameraPermission();
      }
      break;
    }
  }
}
