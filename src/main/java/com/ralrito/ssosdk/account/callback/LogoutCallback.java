/*
 * Receives a logout result: an error text or the server's success response.
 */
package com.ralrito.ssosdk.account.callback;

import com.ralrito.ssosdk.account.model.SuccessResponse;

public interface LogoutCallback {
    void onError(String error);

    void onSuccess(SuccessResponse successResponse);
}
