/*
 * Declares the SDK's server calls as Retrofit POST requests. Each call sends its DTO as a JSON
 * body through Gson and returns a Call typed with the expected response. The paths are relative,
 * so Retrofit resolves them against APIClient's base URL, which has to end in a slash.
 */
package com.ralrito.ssosdk.network;

import com.ralrito.ssosdk.account.model.EditProfileDto;
import com.ralrito.ssosdk.account.model.OtpDto;
import com.ralrito.ssosdk.account.model.OtpResponse;
import com.ralrito.ssosdk.account.model.OtpVerifyDto;
import com.ralrito.ssosdk.account.model.ResendResponse;
import com.ralrito.ssosdk.account.model.SocialDto;
import com.ralrito.ssosdk.account.model.SuccessResponse;
import com.ralrito.ssosdk.account.model.UpdateDetailsDto;
import com.ralrito.ssosdk.account.model.UserRequestDto;
import com.ralrito.ssosdk.account.model.UserResponse;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface APIInterface {
    /**
     * signup and resendOTP post the same body type to the same otp_send path; only the response
     * type read back differs.
     */
    @POST("otp_send")
    Call<OtpResponse> signup(@Body OtpDto dto);

    @POST("otp_send")
    Call<ResendResponse> resendOTP(@Body OtpDto dto);

    /**
     * These four calls all answer with UserResponse.
     */
    @POST("otp_verify")
    Call<UserResponse> verifyOTP(@Body OtpVerifyDto dto);

    @POST("socialLogin")
    Call<UserResponse> socialLogin(@Body SocialDto dto);

    @POST("getUserDetails")
    Call<UserResponse> getUserDetails(@Body UserRequestDto dto);

    @POST("editProfile")
    Call<UserResponse> editProfile(@Body EditProfileDto dto);

    /**
     * updateDetails and logOut read back only the status code and message.
     */
    @POST("updateDetails")
    Call<SuccessResponse> updateDetails(@Body UpdateDetailsDto dto);

    @POST("logout")
    Call<SuccessResponse> logOut(@Body UserRequestDto dto);
}
