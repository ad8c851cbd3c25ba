package com.drarotor.webservice;

import com.drarotor.vo.WhatsappSticker.StickerResponse;
import com.drarotor.vo.userfollowstatus.UserFollowStatusRequest;
import com.drarotor.vo.userfollowstatus.UserFollowStatusResponse;
import com.drarotor.vo.videocomments.OtpResponse;
import com.drarotor.vo.videocomments.VerifyOtpResponse;
import com.drarotor.vo.videocomments.VideoCommentResponse;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Sends the ApiService calls asynchronously and reports each through its ApiCallback. The service
 * is built once, on the feeds' base URL, with Gson for the bodies.
 */
public class ApiClient {

    private static final String BASE_URL = "https://feeds.example/api/";

    private static ApiService apiService;

    public static synchronized ApiService getApiService() {
        if (apiService == null) {
            apiService = new Retrofit.Builder()
                    .baseUrl(BASE_URL)
                    .addConverterFactory(GsonConverterFactory.create())
                    .build()
                    .create(ApiService.class);
        }
        return apiService;
    }

    public static void getStickers(ApiCallback<StickerResponse> callback) {
        getApiService().getStickers().enqueue(callback);
    }

    public static void getUserFollowStatus(ApiCallback<UserFollowStatusResponse> callback, UserFollowStatusRequest request) {
        getApiService().getUserFollowingStatusList(request).enqueue(callback);
    }

    /**
     * The OTP form has no request id part; the device type goes as requestFrom.
     */
    public static void sendOtp(RequestBody mobile, RequestBody siteId, RequestBody submit, RequestBody userId,
                               RequestBody requestId, RequestBody deviceType, ApiCallback<OtpResponse> callback) {
        getApiService().getOTP(mobile, siteId, submit, userId, null, null, deviceType).enqueue(callback);
    }

    public static void verifyOtp(RequestBody mobile, RequestBody otp, RequestBody siteId, RequestBody userId, RequestBody submit,
                                 RequestBody requestId, RequestBody deviceType, ApiCallback<VerifyOtpResponse> callback) {
        getApiService().verifyOTP(mobile, siteId, submit, userId, otp, null, null, deviceType).enqueue(callback);
    }

    /**
     * Parts with no counterpart in the upload form (phone number, video name, folder) are not sent;
     * null parts are left out by Retrofit.
     */
    public static void uploadVideoComment(MultipartBody.Part file, RequestBody phoneNo, RequestBody videoId, RequestBody description,
                                          RequestBody orientation, RequestBody privacy, RequestBody userId, RequestBody userLoginType,
                                          RequestBody phone, RequestBody requestId, RequestBody submit, RequestBody deviceType,
                                          RequestBody videoName, RequestBody folder, RequestBody videoType, RequestBody callForFlag,
                                          ApiCallback<VideoCommentResponse> callback) {
        getApiService().uploadVideocomment(file, submit, videoId, userId, userLoginType, deviceType, privacy, orientation,
                description, requestId, null, null, null, phone, videoType, null, callForFlag).enqueue(callback);
    }
}
