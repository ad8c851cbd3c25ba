/*
 * Runs the login network calls for the UI and publishes each outcome as a ResponseState through
 * LiveData. Each call follows the same order: post LOADING, build a request DTO from the arguments
 * plus the device id and site type, enqueue it, then post SUCCESS with the cast result or ERROR
 * with the failure message. The OTP request has its own LiveData. The two social-login methods
 * share one LiveData, so an observer cannot tell which of them produced a result.
 */
package com.ralrito.ssosdk.account.viewModel.login;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.ralrito.ssosdk.account.model.OtpDto;
import com.ralrito.ssosdk.account.model.OtpResponse;
import com.ralrito.ssosdk.account.model.SocialDto;
import com.ralrito.ssosdk.account.model.UserResponse;
import com.ralrito.ssosdk.app.ItgInstance;
import com.ralrito.ssosdk.enums.LoginType;
import com.ralrito.ssosdk.network.APIClient;
import com.ralrito.ssosdk.network.APIInterface;
import com.ralrito.ssosdk.network.ApiCallback;
import com.ralrito.ssosdk.network.ApiStatus;
import com.ralrito.ssosdk.network.ResponseState;
import com.ralrito.ssosdk.utils.Utils;

public class LoginViewModel extends ViewModel {
    /**
     * postValue is used throughout, so the asynchronous callbacks can publish from any thread and
     * observers receive the values on the main thread.
     */
    private final MutableLiveData<ResponseState<OtpResponse>> otpResponseMutableLiveData = new MutableLiveData<>();
    private final MutableLiveData<ResponseState<UserResponse>> socialLoginLiveData = new MutableLiveData<>();

    public MutableLiveData<ResponseState<OtpResponse>> getOtpResponseMutableLiveData() {
        return otpResponseMutableLiveData;
    }

    public MutableLiveData<ResponseState<UserResponse>> getSocialLoginLiveData() {
        return socialLoginLiveData;
    }

    /**
     * A Google one-tap login, which differs from socialLoginAPI with GOOGLE only in also sending
     * the user's name. The email is used as the user id and the id token as the credential.
     */
    public void googleOneTapLoginAPI(String name, String email, String idToken) {
        socialLoginLiveData.postValue(ResponseState.onLoading(ApiStatus.LOADING));
        APIInterface apiInterface = APIClient.getClient().create(APIInterface.class);
        SocialDto socialDto = new SocialDto();
        socialDto.setDeviceId(Utils.getUniqueID());
        socialDto.setUserId(email);
        socialDto.setFullname(name);
        socialDto.setGdprFlag("1");
        socialDto.setSiteId(ItgInstance.getItgInstance().getSiteType().toString());
        socialDto.setLoginType(LoginType.GOOGLE.toString());
        socialDto.setDeviceType("android");
        socialDto.setCredential(idToken);

        apiInterface.socialLogin(socialDto).enqueue(new ApiCallback() {
            @Override
            public void onSuccess(Object result) {
                // The cast assumes the callback delivers a UserResponse for this endpoint; any
                // other type would throw ClassCastException here.
                UserResponse userResponse = (UserResponse) result;
                socialLoginLiveData.postValue(ResponseState.onSuccess(ApiStatus.SUCCESS, userResponse));
            }

            @Override
            public void onError(String failureMessage) {
                // An error carries no data, only the message, so observers must not read data in
                // the ERROR case.
                socialLoginLiveData.postValue(ResponseState.onError(ApiStatus.ERROR, null, failureMessage));
            }
        });
    }

    /**
     * Asks the server to send an OTP for the given user id, using the signup endpoint with the
     * NORMAL login type.
     */
    public void requestOtpAPI(String userName) {
        otpResponseMutableLiveData.postValue(ResponseState.onLoading(ApiStatus.LOADING));
        APIInterface apiInterface = APIClient.getClient().create(APIInterface.class);
        OtpDto otpDto = new OtpDto();
        otpDto.setDeviceId(Utils.getUniqueID());
        otpDto.setUserId(userName);
        otpDto.setGdprFlag("1");
        otpDto.setSiteId(ItgInstance.getItgInstance().getSiteType().toString());
        otpDto.setLoginType(LoginType.NORMAL.toString());
        otpDto.setDeviceType("android");

        apiInterface.signup(otpDto).enqueue(new ApiCallback() {
            @Override
            public void onSuccess(Object result) {
                OtpResponse otpResponse = (OtpResponse) result;
                otpResponseMutableLiveData.postValue(ResponseState.onSuccess(ApiStatus.SUCCESS, otpResponse));
            }

            @Override
            public void onError(String failureMessage) {
                otpResponseMutableLiveData.postValue(ResponseState.onError(ApiStatus.ERROR, null, failureMessage));
            }
        });

    }

    /**
     * The token goes into a different field depending on the provider: credential for GOOGLE and
     * code for APPLE. Any other login type is sent without a token.
     */
    public void socialLoginAPI(LoginType loginType, String userName, String token) {
        socialLoginLiveData.postValue(ResponseState.onLoading(ApiStatus.LOADING));
        APIInterface apiInterface = APIClient.getClient().create(APIInterface.class);
        SocialDto socialDto = new SocialDto();
        socialDto.setDeviceId(Utils.getUniqueID());
        socialDto.setUserId(userName);
        socialDto.setGdprFlag("1");
        socialDto.setSiteId(ItgInstance.getItgInstance().getSiteType().toString());
        socialDto.setLoginType(loginType.toString());
        socialDto.setDeviceType("android");
        if (loginType == LoginType.GOOGLE) {
            socialDto.setCredential(token);
        } else if (loginType == LoginType.APPLE) {
            socialDto.setCode(token);
        }

        apiInterface.socialLogin(socialDto).enqueue(new ApiCallback() {
            @Override
            public void onSuccess(Object result) {
                UserResponse userResponse = (UserResponse) result;
                socialLoginLiveData.postValue(ResponseState.onSuccess(ApiStatus.SUCCESS, userResponse));
            }

            @Override
            public void onError(String failureMessage) {
                socialLoginLiveData.postValue(ResponseState.onError(ApiStatus.ERROR, null, failureMessage));
            }
        });
    }
}
