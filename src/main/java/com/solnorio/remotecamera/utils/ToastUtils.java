/*
 * Shows short or long toast messages from anywhere in the app through one shared Toast built from
 * the application context. The first call creates the Toast; each later call rewrites its text and
 * duration and shows it again, so messages reuse one toast rather than stacking up. Text comes
 * from a string, a string resource, or fixed network-error and no-device messages.
 */
package com.solnorio.remotecamera.utils;

import android.content.Context;
import android.widget.Toast;

import com.solnorio.remotecamera.MyApp;
import com.solnorio.remotecamera.R;

public class ToastUtils {

    /**
     * Created by the first call and kept for the process; every method shares it.
     */
    private static Toast mToast;

    public static void showShortToast(String msg) {
        if (mToast == null) {

            mToast = Toast.makeText(MyApp.getContext(), msg,
                    Toast.LENGTH_SHORT);
        } else {
            mToast.setText(msg);
            // The duration is reset on reuse because a previous long toast leaves LENGTH_LONG set.
            mToast.setDuration(Toast.LENGTH_SHORT);
        }
        mToast.show();
    }

    public static void showShortToast(int resId) {
        if (mToast == null) {

            // Resource ids are resolved through AppUtils, while showNoDeviceToast reads its string
            // from the application context directly.
            mToast = Toast.makeText(MyApp.getContext(), AppUtils.getString(resId),
                    Toast.LENGTH_SHORT);
        } else {
            mToast.setText(AppUtils.getString(resId));
            mToast.setDuration(Toast.LENGTH_SHORT);
        }
        mToast.show();
    }

    public static void showLongToast(String msg) {
        if (mToast == null) {
            mToast = Toast.makeText(MyApp.getContext(), msg,
                    Toast.LENGTH_LONG);
        } else {
            mToast.setText(msg);
            mToast.setDuration(Toast.LENGTH_LONG);
        }
        mToast.show();
    }

    public static void showLongToast(int resId) {
        if (mToast == null) {
            mToast = Toast.makeText(MyApp.getContext(),
                    AppUtils.getString(resId),
                    Toast.LENGTH_LONG);
        } else {
            mToast.setText(AppUtils.getString(resId));
            mToast.setDuration(Toast.LENGTH_LONG);
        }
        mToast.show();
    }

    public static void showNetErrorToast() {
        if (mToast == null) {
            mToast = Toast.makeText(MyApp.getContext(),
                    "网络连接异常，请稍后重试",
                    Toast.LENGTH_SHORT);
        } else {
            mToast.setText("网络连接异常，请稍后重试");
            mToast.setDuration(Toast.LENGTH_SHORT);
        }
        mToast.show();
    }

    public static void showNoDeviceToast() {
        Context context = MyApp.getContext();
        String toastMessage = context.getString(R.string.please_connect_device);
        if (mToast == null) {

            mToast = Toast.makeText(context, toastMessage,
                    Toast.LENGTH_SHORT);
        } else {
            mToast.setText(toastMessage);
            mToast.setDuration(Toast.LENGTH_SHORT);
        }
        mToast.show();
    }
}
