/*
 * Stand-in for com.lzy.okgo.model.Response of OkGo 3 (not available here): own code with the
 * members the app calls.
 */
package com.lzy.okgo.model;

/**
 * Result of a request: the converted body on success, the exception on error (body is then null).
 */
public final class Response<T> {
    private T body;
    private Throwable exception;
    private okhttp3.Response rawResponse;

    public static <T> Response<T> success(T body, okhttp3.Response rawResponse) {
        Response<T> response = new Response<>();
        response.body = body;
        response.rawResponse = rawResponse;
        return response;
    }

    public static <T> Response<T> error(okhttp3.Response rawResponse, Throwable exception) {
        Response<T> response = new Response<>();
        response.rawResponse = rawResponse;
        response.exception = exception;
        return response;
    }

    public T body() {
        return body;
    }

    /**
     * HTTP status code, or -1 when no answer came.
     */
    public int code() {
        return rawResponse == null ? -1 : rawResponse.code();
    }

    public Throwable getException() {
        return exception;
    }

    public boolean isSuccessful() {
        return exception == null;
    }
}
