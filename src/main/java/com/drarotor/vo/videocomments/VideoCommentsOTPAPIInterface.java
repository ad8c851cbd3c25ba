/*
 * Callback for an OTP send: it gets the parsed OtpResponse or the API error.
 */
package com.drarotor.vo.videocomments;

import com.drarotor.vo.ApiError;

public interface VideoCommentsOTPAPIInterface {
    void onSuccess(OtpResponse commentResponse);

    void onError(ApiError apiError);
}
