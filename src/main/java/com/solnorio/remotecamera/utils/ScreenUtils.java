package com.solnorio.remotecamera.utils;

import android.content.Context;

import com.solnorio.remotecamera.MyApp;

/**
 * Screen size and dp to px conversion.
 */
public class ScreenUtils {

    /**
     * Width of the display in px.
     */
    public static int getDisPlayWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    /**
     * dp to px with the app's display density, rounded to the nearest px.
     */
    public static int dip2px(float dpValue) {
        float scale = MyApp.getContext().getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }
}
