/*
 * Wraps the client ID passed to requestIdToken when the Google sign-in options are built.
 */
package com.ralrito.ssosdk.constant;

public class GoogleClient {
    private final String googleClientID;

    public GoogleClient(String googleClientID) {
        this.googleClientID = googleClientID;
    }

    public String getGoogleClientID() {
        return googleClientID;
    }
}
