/*
 * Uploads a video comment as a multipart request through ApiClient.uploadVideoComment and reports
 * the result to a VideoCommentsAPIInterface. The file part and each field part are forwarded
 * unchanged. On failure the error message is logged and onError2 receives the ApiError; on success
 * the response is logged and passed to onSuccess.
 */
package com.drarotor.vo.videocomments;

import com.drarotor.logging.AppLogger;
import com.drarotor.vo.ApiError;
import com.drarotor.webservice.ApiCallback;
import com.drarotor.webservice.ApiClient;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class VideocommentsInteractor {


    public VideocommentsInteractor() {

    }

    /**
     * The callback must be non-null, since both outcomes call it without a check. phoneNo and
     * phone are separate parts, and both are forwarded.
     */
    public static void postVideoComment(final VideoCommentsAPIInterface videoCommentsAPIInterface,
                                        MultipartBody.Part file, RequestBody phoneNo, RequestBody vodID, RequestBody description, RequestBody privacy, RequestBody orientation, RequestBody userID, RequestBody userLoginType, RequestBody phone, RequestBody requestId, RequestBody submit, RequestBody deviceType,
                                        RequestBody videoName, RequestBody folder, RequestBody videoType, RequestBody callForFlag) {

        // orientation is passed ahead of privacy
        ApiClient.uploadVideoComment(file, phoneNo, vodID, description, orientation, privacy, userID, userLoginType, phone, requestId, submit,
                deviceType, videoName, folder, videoType, callForFlag, new ApiCallback<VideoCommentResponse>() {
                    @Override
                    public void onFailure(ApiError apiError) {
                        AppLogger.log("Videocomments Error:::", "" + apiError.getMessage());
                        videoCommentsAPIInterface.onError2(apiError);
                    }

                    @Override
                    public void onSuccess(VideoCommentResponse videoCommentResponse) {
                        AppLogger.log("EditProfile:::", "" + videoCommentResponse);

                        videoCommentsAPIInterface.onSuccess(videoCommentResponse);
                    }
                });
    }
}
