/*
 * The stages of a request as ResponseState reports them: in flight, succeeded or failed.
 */
package com.ralrito.ssosdk.network;

public enum ApiStatus {
    LOADING, SUCCESS, ERROR
}
