/*
 * Stand-in for com.lzy.okgo.request.GetRequest of OkGo 3 (not available here): own code with the
 * members the app calls, sending the request through OkHttp 3.
 */
package com.lzy.okgo.request;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.AbsCallback;
import com.lzy.okgo.model.Response;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;

/**
 * A GET request. execute runs it on OkHttp's background threads, retries I/O failures up to
 * OkGo's retry count, and delivers the result on the main thread: 404 and 5xx answers, I/O errors
 * and conversion errors go to onError, every other answer to onSuccess.
 */
public class GetRequest<T> {
    private final String url;
    private Object tag;

    public GetRequest(String url) {
        this.url = url;
    }

    public GetRequest<T> tag(Object tag) {
        this.tag = tag;
        return this;
    }

    public void execute(final AbsCallback<T> callback) {
        final OkHttpClient client = OkGo.getInstance().getOkHttpClient();
        final int retryCount = OkGo.getInstance().getRetryCount();
        Request request;
        try {
            request = new Request.Builder().url(url).tag(tag).get().build();
        } catch (IllegalArgumentException e) {
            deliver(callback, Response.<T>error(null, e));
            return;
        }
        client.newCall(request).enqueue(new Callback() {
            private int currentRetryCount = 0;

            @Override
            public void onFailure(Call call, IOException e) {
                if (!call.isCanceled() && currentRetryCount < retryCount) {
                    currentRetryCount++;
                    call.clone().enqueue(this);
                } else {
                    deliver(callback, Response.<T>error(null, e));
                }
            }

            @Override
            public void onResponse(Call call, okhttp3.Response rawResponse) {
                int code = rawResponse.code();
                if (code == 404 || code >= 500) {
                    rawResponse.close();
                    deliver(callback, Response.<T>error(rawResponse,
                            new IOException("network error! http response code is " + code)));
                    return;
                }
                try {
                    T body = callback.convertResponse(rawResponse);
                    deliver(callback, Response.success(body, rawResponse));
                } catch (Throwable t) {
                    deliver(callback, Response.<T>error(rawResponse, t));
                } finally {
                    rawResponse.close();
                }
            }
        });
    }

    private void deliver(final AbsCallback<T> callback, final Response<T> response) {
        OkGo.getInstance().getDelivery().post(new Runnable() {
            @Override
            public void run() {
                if (response.isSuccessful()) {
                    callback.onSuccess(response);
                } else {
                    callback.onError(response);
                }
            }
        });
    }
}
