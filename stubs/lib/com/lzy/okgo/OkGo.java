/*
 * Stand-in for com.lzy.okgo.OkGo of OkGo 3 (not available here): own code that hands requests on
 * to OkHttp 3, with the members the app calls.
 */
package com.lzy.okgo;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;

import com.lzy.okgo.request.GetRequest;

import okhttp3.OkHttpClient;

/**
 * Global settings (client, retry count) and the entry point for requests. Callbacks are delivered
 * on the main thread.
 */
public class OkGo {
    private static final OkGo INSTANCE = new OkGo();

    private final Handler mDelivery = new Handler(Looper.getMainLooper());
    private Application mContext;
    private OkHttpClient mOkHttpClient;
    private int mRetryCount = 3;

    private OkGo() {
    }

    public static OkGo getInstance() {
        return INSTANCE;
    }

    public static <T> GetRequest<T> get(String url) {
        return new GetRequest<>(url);
    }

    public OkGo init(Application app) {
        mContext = app;
        return this;
    }

    public OkGo setOkHttpClient(OkHttpClient okHttpClient) {
        mOkHttpClient = okHttpClient;
        return this;
    }

    /**
     * A request that fails with an I/O error is sent again up to this many times.
     */
    public OkGo setRetryCount(int retryCount) {
        mRetryCount = Math.max(retryCount, 0);
        return this;
    }

    public int getRetryCount() {
        return mRetryCount;
    }

    public synchronized OkHttpClient getOkHttpClient() {
        if (mOkHttpClient == null) {
            mOkHttpClient = new OkHttpClient();
        }
        return mOkHttpClient;
    }

    public Handler getDelivery() {
        return mDelivery;
    }
}
