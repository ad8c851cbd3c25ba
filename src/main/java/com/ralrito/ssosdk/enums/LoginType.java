/*
 * The sign-in methods. The request bodies take the login type as a String instead of this enum.
 */
package com.ralrito.ssosdk.enums;

public enum LoginType {
    NORMAL, GOOGLE, APPLE
}
