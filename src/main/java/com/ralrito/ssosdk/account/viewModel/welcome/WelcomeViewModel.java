/*
 * Handles two profile requests: getUserDetails fetches the user's details, and updateUserDetails
 * sends a full name and an email value. Both build a request from the given UserSession's user id,
 * token and session fields plus device and site fields. Each posts a loading state, enqueues the
 * call, and later posts success with the response or an error with a message. Each request has its
 * own LiveData so the outcomes can be observed separately. The caller supplies the session, and
 * nothing here reads or saves the stored one.
 */
package com.ralrito.ssosdk.account.viewModel.welcome;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.ralrito.ssosdk.account.model.SuccessResponse;
import com.ralrito.ssosdk.account.model.UpdateDetailsDto;
import com.ralrito.ssosdk.account.model.UserRequestDto;
import com.ralrito.ssosdk.account.model.UserResponse;
import com.ralrito.ssosdk.account.model.UserSession;
import com.ralrito.ssosdk.app.ItgInstance;
import com.ralrito.ssosdk.enums.LoginType;
import com.ralrito.ssosdk.network.APIClient;
import com.ralrito.ssosdk.network.APIInterface;
import com.ralrito.ssosdk.network.ApiCallback;
import com.ralrito.ssosdk.network.ApiStatus;
import com.ralrito.ssosdk.network.ResponseState;
import com.ralrito.ssosdk.utils.Utils;

import retrofit2.Call;

public class WelcomeViewModel extends ViewModel {
    // live data holding the status of the update details request
    private final MutableLiveData<ResponseState<SuccessResponse>> updateProfileLiveData = new MutableLiveData<>();
    /**
     * Holds the profile fetch state. It is kept apart from updateProfileLiveData so that a fetch
     * and an update in flight at the same time do not overwrite each other's states.
     */
    private final MutableLiveData<ResponseState<UserResponse>> userDetailsResponseLiveData = new MutableLiveData<>();

    //getters for live data
    public MutableLiveData<ResponseState<SuccessResponse>> getUpdateProfileLiveData() {
        return updateProfileLiveData;
    }

    /**
     * Uses the session passed in, not the saved one, so it needs no stored session. The argument
     * must be non-null, since its fields are read directly.
     */
    public void getUserDetails(UserSession userSession){
        userDetailsResponseLiveData.postValue(ResponseState.onLoading(ApiStatus.LOADING));
        APIInterface apii = APIClient.getClient().create(APIInterface.class);
        UserRequestDto dto = new UserRequestDto();
        dto.setDeviceId(Utils.getUniqueID());
        dto.setUserId(userSession.getUserID());
        dto.setGdprFlag("1");
        dto.setSiteId(ItgInstance.getItgInstance().getSiteType().toString());
        dto.setLoginType(LoginType.NORMAL.toString());
        dto.setDeviceType("android");
        dto.setAuthtoken(userSession.getAuthtoken());
        dto.setSessid(userSession.getSessid());
        dto.setSessionName(userSession.getSessionName());
        Call<UserResponse> call = apii.getUserDetails(dto);
        call.enqueue(new ApiCallback<UserResponse>() {
            @Override
            public void onSuccess(UserResponse resendResponse) {
                // Posts the raw UserResponse; converting it to a UserSession or saving it is not
                // done here.
                userDetailsResponseLiveData.postValue(ResponseState.onSuccess(ApiStatus.SUCCESS,resendResponse));

            }

            @Override
            public void onError(String errorMsg) {
                userDetailsResponseLiveData.postValue(ResponseState.onError(ApiStatus.ERROR,null,errorMsg));
            }
        });
    }

    public MutableLiveData<ResponseState<UserResponse>> getUserDetailsResponseLiveData() {
        return userDetailsResponseLiveData;
    }

    /**
     * fullName goes to setFullname and email to setPhonemail, both unchanged, alongside the same
     * session and device fields that getUserDetails sends.
     */
    public void updateUserDetails(UserSession userSession,String fullName,String email){
        updateProfileLiveData.postValue(ResponseState.onLoading(ApiStatus.LOADING));
        APIInterface apii = APIClient.getClient().create(APIInterface.class);
        UpdateDetailsDto dto = new UpdateDetailsDto();
        dto.setDeviceId(Utils.getUniqueID());
        dto.setUserId(userSession.getUserID());
        dto.setGdprFlag("1");
        dto.setSiteId(ItgInstance.getItgInstance().getSiteType().toString());
        dto.setLoginType(LoginType.NORMAL.toString());
        dto.setDeviceType("android");
        dto.setFullname(fullName);
        dto.setPhonemail(email);
        dto.setAuthtoken(userSession.getAuthtoken());
        dto.setSessid(userSession.getSessid());
        dto.setSessionName(userSession.getSessionName());
        Call<SuccessResponse> call = apii.updateDetails(dto);
        call.enqueue(new ApiCallback<SuccessResponse>() {
            @Override
            public void onSuccess(SuccessResponse resendResponse) {
                updateProfileLiveData.postValue(ResponseState.onSuccess(ApiStatus.SUCCESS,resendResponse));
            }

            @Override
            public void onError(String errorMsg) {
                // The error state has null data and only the message. There is no separate
                // unauthorized branch here, unlike the callbacks in SsoViewModel.
                updateProfileLiveData.postValue(ResponseState.onError(ApiStatus.ERROR,null,errorMsg));

            }
        });
    }
}
