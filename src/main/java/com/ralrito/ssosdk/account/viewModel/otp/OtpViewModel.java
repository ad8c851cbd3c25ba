/*
 * Drives the one-time-code step: resendOTP asks the server to send a new code, and verifyOTPApi
 * submits the code the user typed. Each builds its request from the user id plus the device id,
 * site and login fields. Each call first posts a loading state, then enqueues the request, and
 * later posts either a success state with the response or an error state with a message and no
 * data. Results go to two separate LiveData holders, so an observer can follow resend and verify
 * progress independently.
 */
package com.ralrito.ssosdk.account.viewModel.otp;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.ralrito.ssosdk.account.model.OtpDto;
import com.ralrito.ssosdk.account.model.OtpVerifyDto;
import com.ralrito.ssosdk.account.model.ResendResponse;
import com.ralrito.ssosdk.account.model.UserResponse;
import com.ralrito.ssosdk.app.ItgInstance;
import com.ralrito.ssosdk.enums.LoginType;
import com.ralrito.ssosdk.network.APIClient;
import com.ralrito.ssosdk.network.APIInterface;
import com.ralrito.ssosdk.network.ApiCallback;
import com.ralrito.ssosdk.network.ApiStatus;
import com.ralrito.ssosdk.network.ResponseState;
import com.ralrito.ssosdk.utils.Utils;

import retrofit2.Call;

public class OtpViewModel extends ViewModel {
    // mutable live data
    private final MutableLiveData<ResponseState<UserResponse>> userSessionMutableLiveData = new MutableLiveData<>();
    /**
     * Carries only resend outcomes, while verify outcomes go to the holder above, so an observer
     * of one never receives the other's states.
     */
    private final MutableLiveData<ResponseState<ResendResponse>> resendResponseStateMutableLiveData = new MutableLiveData<>();

    public  MutableLiveData<ResponseState<ResendResponse>> getResendResponseStateMutableLiveData() {
        return resendResponseStateMutableLiveData;
    }

    public MutableLiveData<ResponseState<UserResponse>> getUserSessionMutableLiveData() {
        return userSessionMutableLiveData;
    }

    public void resendOTP(String userId){
        // postValue can be called from any thread, and posting the loading state first lets
        // observers show progress before the request goes out. If several values are posted before
        // the main thread runs, LiveData delivers only the last one.
        resendResponseStateMutableLiveData.postValue(ResponseState.onLoading(ApiStatus.LOADING));
        APIInterface apii = APIClient.getClient().create(APIInterface.class);
        OtpDto dto = new OtpDto();
        dto.setDeviceId(Utils.getUniqueID());
        dto.setUserId(userId);
        // Several fields are the same on every call: flag "1", the site from the shared instance,
        // NORMAL login type and device type "android". Only the user id and the device id come
        // from outside.
        dto.setGdprFlag("1");
        dto.setSiteId(ItgInstance.getItgInstance().getSiteType().toString());
        dto.setLoginType(LoginType.NORMAL.toString());
        dto.setDeviceType("android");
        Call<ResendResponse> call = apii.resendOTP(dto);
        call.enqueue(new ApiCallback<ResendResponse>() {
            @Override
            public void onSuccess(ResendResponse resendResponse) {
                resendResponseStateMutableLiveData.postValue(ResponseState.onSuccess(ApiStatus.SUCCESS,resendResponse));
            }

            @Override
            public void onError(String errorMsg) {
                // The error state carries null data, so observers must use the message and not
                // read a body.
                resendResponseStateMutableLiveData.postValue(ResponseState.onError(ApiStatus.ERROR,null,errorMsg));
            }
        });
    }

    public void verifyOTPApi(String userId,String otp){
        userSessionMutableLiveData.postValue(ResponseState.onLoading(ApiStatus.LOADING));
        APIInterface apii = APIClient.getClient().create(APIInterface.class);
        OtpVerifyDto dto = new OtpVerifyDto();
        dto.setDeviceId(Utils.getUniqueID());
        dto.setUserId(userId);
        dto.setGdprFlag("1");
        dto.setSiteId(ItgInstance.getItgInstance().getSiteType().toString());
        dto.setLoginType(LoginType.NORMAL.toString());
        dto.setDeviceType("android");
        // This is the only field the verify request adds over the resend request. The code is
        // passed as given, with no trimming or length check here.
        dto.setOtpCode(otp);
        Call<UserResponse> call = apii.verifyOTP(dto);
        call.enqueue(new ApiCallback<UserResponse>() {
            @Override
            public void onSuccess(UserResponse resendResponse) {
                // The whole UserResponse is posted as is. It is not converted to a UserSession or
                // saved at this point.
                userSessionMutableLiveData.postValue(ResponseState.onSuccess(ApiStatus.SUCCESS,resendResponse));
            }

            @Override
            public void onError(String errorMsg) {
                userSessionMutableLiveData.postValue(ResponseState.onError(ApiStatus.ERROR,null,errorMsg));
            }
        });
    }
}
