/*
 * An immutable snapshot of a request that LiveData observers read: its status, plus its data on
 * success and its message on error.
 */
package com.ralrito.ssosdk.network;

public class ResponseState<T> {
    public final ApiStatus apiStatus;
    public final T data;
    public final String message;

    private ResponseState(ApiStatus apiStatus, T data, String message) {
        this.apiStatus = apiStatus;
        this.data = data;
        this.message = message;
    }

    /**
     * Each factory takes the status as an argument, so nothing ties onLoading to LOADING; the
     * caller has to pass the matching value.
     */
    public static <T> ResponseState<T> onLoading(ApiStatus status) {
        return new ResponseState<>(status, null, null);
    }

    public static <T> ResponseState<T> onSuccess(ApiStatus status, T data) {
        return new ResponseState<>(status, data, null);
    }

    public static <T> ResponseState<T> onError(ApiStatus status, T data, String message) {
        return new ResponseState<>(status, data, message);
    }
}
