package com.solnorio.remotecamera.utils;

import android.os.SystemClock;

/**
 * Counts calls that come within one period of each other and logs the count, to show a caller
 * that runs too often (e.g. the video player being set up again and again).
 */
public class CallCount {

    private static final String TAG = "CallCount";

    private static final CallCount INSTANCE = new CallCount();

    private long mPeriodStart;
    private int mCount;

    private CallCount() {
    }

    public static CallCount getInstance() {
        return INSTANCE;
    }

    /**
     * Records one call. A call more than periodMillis after the first call of the current period
     * starts a new period with a count of 1.
     */
    public synchronized void onTime(long periodMillis) {
        long now = SystemClock.elapsedRealtime();
        if (mCount == 0 || now - mPeriodStart > periodMillis) {
            mPeriodStart = now;
            mCount = 0;
        }
        mCount++;
        Log.i(TAG, "onTime: " + mCount + " call(s) within " + periodMillis + " ms");
    }
}
