package com.solnorio.remotecamera.ui.widget.systembar;

import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/**
 * Shows or hides the system bars of a window for the video views: in portrait they are always
 * shown; in landscape (full screen) they are hidden, and clickShowHide brings them back or hides
 * them again.
 */
public class MySystemBarController {

    private final Window mWindow;
    private boolean isPortrait;
    private boolean isHidden;

    public MySystemBarController(boolean isPortrait, Window window) {
        this.isPortrait = isPortrait;
        this.mWindow = window;
    }

    /**
     * Portrait shows the bars; landscape hides them.
     */
    public void setPortrait(boolean portrait) {
        isPortrait = portrait;
        if (portrait) {
            showBars();
        } else {
            hideBars();
        }
    }

    /**
     * Toggles the bars in landscape; does nothing in portrait.
     */
    public void clickShowHide() {
        if (isPortrait) {
            return;
        }
        if (isHidden) {
            showBars();
        } else {
            hideBars();
        }
    }

    private void hideBars() {
        mWindow.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        mWindow.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
        isHidden = true;
    }

    private void showBars() {
        mWindow.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        mWindow.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
        isHidden = false;
    }
}
