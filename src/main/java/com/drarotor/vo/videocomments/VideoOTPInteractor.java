/*
 * Requests an OTP through ApiClient.sendOtp and relays the outcome to the given callback, logging
 * the error message on failure and the response on success.
 */
package com.drarotor.vo.videocomments;

import com.drarotor.logging.AppLogger;
import com.drarotor.vo.ApiError;
import com.drarotor.webservice.ApiCallback;
import com.drarotor.webservice.ApiClient;

import okhttp3.RequestBody;

public class VideoOTPInteractor {


    public VideoOTPInteractor() {

    }

    /**
     * The arguments go to ApiClient.sendOtp in the same order. The callback must be non-null
     * because neither path checks it.
     */
    public static void sendOtp(final VideoCommentsOTPAPIInterface videoCommentsOTPAPIInterface,
                               RequestBody mobile, RequestBody siteId, RequestBody submit, RequestBody userId, RequestBody requestId, RequestBody deviceType) {

        ApiClient.sendOtp(mobile, siteId, submit, userId, requestId, deviceType, new ApiCallback<OtpResponse>() {
            @Override
            public void onFailure(ApiError apiError) {
                AppLogger.log("Videocomments Error:::", "" + apiError.getMessage());
                videoCommentsOTPAPIInterface.onError(apiError);
            }

            @Override
            public void onSuccess(OtpResponse userProfileResponse) {
                AppLogger.log("EditProfile:::", "" + userProfileResponse);

                videoCommentsOTPAPIInterface.onSuccess(userProfileResponse);
            }
        });
    }
}
