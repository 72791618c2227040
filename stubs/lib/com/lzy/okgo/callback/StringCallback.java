/*
 * Stand-in for com.lzy.okgo.callback.StringCallback of OkGo 3 (not available here).
 */
package com.lzy.okgo.callback;

/**
 * Callback whose body is the answer's text (null when the answer has no body).
 */
public abstract class StringCallback extends AbsCallback<String> {

    @Override
    public String convertResponse(okhttp3.Response response) throws Throwable {
        okhttp3.ResponseBody body = response.body();
        return body == null ? null : body.string();
    }
}
