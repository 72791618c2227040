package com.solnorio.remotecamera.utils;

import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

/**
 * Animations for bottom bars that slide in and out, and for a view that fades in.
 */
public class AnimationUtil {

    private static final long DURATION = 300;

    /**
     * Slides a view up from below its own bottom into its place.
     */
    public static TranslateAnimation moveToViewLocation() {
        TranslateAnimation animation = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 1.0f, Animation.RELATIVE_TO_SELF, 0.0f);
        animation.setDuration(DURATION);
        return animation;
    }

    /**
     * Slides a view down from its place to below its own bottom.
     */
    public static TranslateAnimation moveToViewBottom() {
        TranslateAnimation animation = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 1.0f);
        animation.setDuration(DURATION);
        return animation;
    }

    /**
     * Fades a view in.
     */
    public static AlphaAnimation showView() {
        AlphaAnimation animation = new AlphaAnimation(0.0f, 1.0f);
        animation.setDuration(DURATION);
        return animation;
    }
}
