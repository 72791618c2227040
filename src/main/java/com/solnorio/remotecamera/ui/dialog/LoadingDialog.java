/*
 * Keeps at most one platform progress dialog in a static field that all callers share. showDialog
 * creates one only when none is held, so it ignores repeat calls while one exists. hideDialog and
 * disDialog release the field so that the next showDialog can create a new dialog.
 */
package com.solnorio.remotecamera.ui.dialog;

import android.app.Activity;

import com.solnorio.remotecamera.utils.AppUtils;

public class LoadingDialog {

    /**
     * Fully qualified because this package has its own ProgressDialog class.
     */
    private static android.app.ProgressDialog mDialog;

    public static void showDialog(Activity activity, String title, String msg, boolean cancelable) {
        if (mDialog == null) {
            mDialog = android.app.ProgressDialog.show(activity, title, msg, false, cancelable);
        }
    }

    public static void showDialog(Activity activity, int msg, boolean cancelable) {
        showDialog(activity, null, AppUtils.getString(msg), cancelable);
    }

    public static void showDialog(Activity activity, String msg, boolean cancelable) {
        showDialog(activity, null, msg, cancelable);
    }

    public static void hideDialog() {
        // Acts only while the dialog is showing; otherwise the field is left set.
        if (mDialog != null && mDialog.isShowing()) {
            mDialog.hide();
            mDialog.dismiss();
            mDialog = null;
        }
    }

    /**
     * Dismisses the held dialog whether it is showing or not, and returns whether there was one.
     */
    public static boolean disDialog() {
        if (mDialog != null) {
            mDialog.dismiss();
            mDialog = null;
            return true;
        }
        return false;
    }


}
