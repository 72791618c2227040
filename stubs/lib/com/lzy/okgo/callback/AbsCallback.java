/*
 * Stand-in for com.lzy.okgo.callback.AbsCallback of OkGo 3 (not available here): own code with the
 * members the app calls.
 */
package com.lzy.okgo.callback;

import com.lzy.okgo.model.Response;

/**
 * Request callback: convertResponse runs on the background thread, onSuccess and onError on the
 * main thread.
 */
public abstract class AbsCallback<T> {

    public abstract T convertResponse(okhttp3.Response response) throws Throwable;

    public abstract void onSuccess(Response<T> response);

    /**
     * Prints the failure's exception.
     */
    public void onError(Response<T> response) {
        Throwable exception = response.getException();
        if (exception != null) exception.printStackTrace();
    }
}
