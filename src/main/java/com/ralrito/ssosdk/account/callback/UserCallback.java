/*
 * Receives a user call's result: an error text, the session, or a separate unauthorized message.
 */
package com.ralrito.ssosdk.account.callback;

import com.ralrito.ssosdk.account.model.UserSession;

public interface UserCallback {
    void onError(String error);

    void onSuccess(UserSession userSession);

    void onUnauthorized(String message);
}
