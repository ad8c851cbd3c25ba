/*
 * Callback that receives either the parsed verification reply or the API error.
 */
package com.drarotor.vo.videocomments;

import com.drarotor.vo.ApiError;

public interface VerifyvideoCommentsOTPAPIInterface {
    void onVerifyOtpSuccess(VerifyOtpResponse verifyotpresponse);

    void onError(ApiError apiError);
}
