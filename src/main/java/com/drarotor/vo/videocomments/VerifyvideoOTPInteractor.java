/*
 * Sends an OTP verification through ApiClient.verifyOtp and relays the result to the given
 * callback. Each part is passed on in the order received. A failure logs the error message before
 * onError, and a success is logged and handed to onVerifyOtpSuccess.
 */
package com.drarotor.vo.videocomments;

import com.drarotor.logging.AppLogger;
import com.drarotor.vo.ApiError;
import com.drarotor.webservice.ApiCallback;
import com.drarotor.webservice.ApiClient;

import okhttp3.RequestBody;

public class VerifyvideoOTPInteractor {


    public VerifyvideoOTPInteractor() {

    }

    /**
     * The callback must be non-null, because both outcomes call it without a check.
     */
    public static void sendVerifyOtp(final VerifyvideoCommentsOTPAPIInterface verifyvideoCommentsOTPAPIInterface,
                                     RequestBody mobileNo, RequestBody otp, RequestBody siteId, RequestBody userId, RequestBody submit, RequestBody requestId, RequestBody deviceType) {

        ApiClient.verifyOtp(mobileNo, otp, siteId, userId, submit, requestId, deviceType, new ApiCallback<VerifyOtpResponse>() {
            @Override
            public void onFailure(ApiError apiError) {
                AppLogger.log("Videocomments Error:::", "" + apiError.getMessage());
                verifyvideoCommentsOTPAPIInterface.onError(apiError);
            }

            @Override
            public void onSuccess(VerifyOtpResponse userProfileResponse) {
                AppLogger.log("Verify otp:::", "" + userProfileResponse);

                verifyvideoCommentsOTPAPIInterface.onVerifyOtpSuccess(userProfileResponse);
            }
        });
    }
}
