/*
 * Manages the signed-in user's session: fetching and editing the profile, logging out, and
 * starting Google one-tap sign-in. The profile and logout calls read the saved session for the
 * user id, auth token and session fields. They show the shared progress dialog, enqueue the
 * request and report to the caller's callback instead of a response-state LiveData. A fetched or
 * edited profile is converted into a UserSession and stored through setUserSession, which posts it
 * and saves it with Utils. logOutSession undoes this by posting null and clearing the saved copy.
 */
package com.ralrito.ssosdk.account.viewModel.sso;

import android.app.Activity;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import com.google.gson.Gson;
import com.ralrito.ssosdk.account.SSOAuth;
import com.ralrito.ssosdk.account.callback.LogoutCallback;
import com.ralrito.ssosdk.account.callback.UserCallback;
import com.ralrito.ssosdk.account.fragment.GoogleBottomSheetDialog;
import com.ralrito.ssosdk.account.model.EditProfile;
import com.ralrito.ssosdk.account.model.EditProfileDto;
import com.ralrito.ssosdk.account.model.SuccessResponse;
import com.ralrito.ssosdk.account.model.UserRequestDto;
import com.ralrito.ssosdk.account.model.UserResponse;
import com.ralrito.ssosdk.account.model.UserSession;
import com.ralrito.ssosdk.app.ItgInstance;
import com.ralrito.ssosdk.constant.GoogleClient;
import com.ralrito.ssosdk.enums.LoginType;
import com.ralrito.ssosdk.network.APIClient;
import com.ralrito.ssosdk.network.APIInterface;
import com.ralrito.ssosdk.network.ApiCallback;
import com.ralrito.ssosdk.utils.ProgressDialog;
import com.ralrito.ssosdk.utils.Utils;

import retrofit2.Call;

public class SsoViewModel extends ViewModel {
    // mutable live data
    private final MutableLiveData<UserSession> userSessionMutableLiveData = new MutableLiveData<>();

    /**
     * method to edit the filed of the user and fetch user response
     *
     * @param activity an activity
     * @param data     edited data
     * @param callback an instance of {@link UserCallback}
     */
    public void editProfile(Activity activity, EditProfile data, UserCallback callback) {
        // Reads the user id, token and session fields from the saved session, so a session must
        // already be stored before this is called.
        UserSession userSession = Utils.getUserSessionShared();
        ProgressDialog.getInstance().show(activity);
        APIInterface apii = APIClient.getClient().create(APIInterface.class);
        EditProfileDto dto = new EditProfileDto();
        dto.setDeviceId(Utils.getUniqueID());
        dto.setUserId(userSession.getUserID());
        dto.setGdprFlag("1");
        dto.setSiteId(ItgInstance.getItgInstance().getSiteType().toString());
        dto.setLoginType(LoginType.NORMAL.toString());
        dto.setDeviceType("android");
        dto.setAuthtoken(userSession.getAuthtoken());
        dto.setSessid(userSession.getSessid());
        dto.setSessionName(userSession.getSessionName());

        // Each profile field is copied from data unchanged, null ones included. No field is
        // skipped or merged with the saved session here.
        dto.setFirstName(data.getFirstName());
        dto.setLastName(data.getLastName());
        dto.setDob(data.getDob());
        dto.setGender(data.getGender());
        dto.setAddress(data.getAddress());
        dto.setZipcode(data.getZipcode());
        dto.setCountry(data.getCountry());
        dto.setState(data.getState());
        dto.setCity(data.getCity());
        dto.setProfileImage(data.getProfileImage());
        Call<UserResponse> call = apii.editProfile(dto);
        call.enqueue(new ApiCallback<UserResponse>() {
            @Override
            public void onSuccess(UserResponse data) {
                // The response is applied only while the activity is still alive, because
                // ViewModelProvider below uses the activity as its owner.
                if (activity != null && !activity.isDestroyed() && !activity.isFinishing()) {
                    // Round-trips data.getData() through JSON so that Gson maps it by field name
                    // into a UserSession, whatever type getData returns.
                    UserSession userSession1 = new Gson().fromJson(new Gson().toJson(data.getData()), UserSession.class);
                    // Fetches the activity-scoped SsoViewModel rather than using this instance, so
                    // everything scoped to that activity sees the new session. The cast needs an
                    // activity that implements ViewModelStoreOwner, such as an AppCompatActivity;
                    // otherwise it throws ClassCastException.
                    new ViewModelProvider((ViewModelStoreOwner) activity).get(SsoViewModel.class)
                            .setUserSession(userSession1);
                    callback.onSuccess(userSession1);
                    ProgressDialog.getInstance().dismiss();
                }
            }

            @Override
            public void onError(String errorMsg) {
                ProgressDialog.getInstance().dismiss();
                // The literal "HTTP_UNAUTHORIZED" selects the invalid-session path, where the
                // callback gets onUnauthorized with a fixed message. Every other error passes its
                // own message through onError.
                if (errorMsg.equals("HTTP_UNAUTHORIZED")) {
                    callback.onUnauthorized("Invalid Session.");
                } else {
                    callback.onError(errorMsg);
                }
            }
        });
    }

    /**
     * method to get the user response from server using api
     *
     * @param activity an activity
     * @param callback an instance of {@link UserCallback}
     */
    public void getUserProfile(Activity activity, UserCallback callback) {
        UserSession userSession = Utils.getUserSessionShared();
        ProgressDialog.getInstance().show(activity);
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
            public void onSuccess(UserResponse data) {
                // Uses the same JSON conversion and activity-scoped storage as editProfile. The
                // stored session is replaced first, then the caller is told, then the dialog is
                // closed.
                UserSession userSession1 = new Gson().fromJson(new Gson().toJson(data.getData()), UserSession.class);
                new ViewModelProvider((ViewModelStoreOwner) activity).get(SsoViewModel.class)
                        .setUserSession(userSession1);
                callback.onSuccess(userSession1);
                ProgressDialog.getInstance().dismiss();

            }

            @Override
            public void onError(String errorMsg) {
                ProgressDialog.getInstance().dismiss();
                if (errorMsg.equals("HTTP_UNAUTHORIZED")) {
                    callback.onUnauthorized("Invalid Session.");
                } else {
                    callback.onError(errorMsg);
                }
            }
        });
    }

    public MutableLiveData<UserSession> getUserSessionMutableLiveData() {
        return userSessionMutableLiveData;
    }


    /**
     * Sends a logout request for the saved session. Whether the server call succeeds or fails, the
     * local session is cleared afterwards, so the device is signed out either way.
     */
    public void logOutApi(Activity activity, LogoutCallback callback) {
        UserSession userSession = Utils.getUserSessionShared();
        ProgressDialog.getInstance().show(activity);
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
        Call<SuccessResponse> call = apii.logOut(dto);
        call.enqueue(new ApiCallback<SuccessResponse>() {
            @Override
            public void onSuccess(SuccessResponse data) {
                ProgressDialog.getInstance().dismiss();
                callback.onSuccess(data);
                // Runs after the callback, so the callback can still read the saved session.
                // Passing false means SSOAuth is not rebuilt.
                logOutSession(false);
            }

            @Override
            public void onError(String errorMsg) {
                ProgressDialog.getInstance().dismiss();
                callback.onError(errorMsg);
                logOutSession(false);

            }
        });
    }

    /**
     * method to logout from a session and destroy the session
     *
     * @param reInit flag to rebuild the {@link SSOAuth} instance afterwards
     */
    public void logOutSession(boolean reInit) {
        // Posting null tells observers no session exists. Clearing the saved copy right after
        // keeps the LiveData and the stored session in step.
        userSessionMutableLiveData.postValue(null);
        Utils.clearUserSessionShared();
        // When reInit is true and SSOAuth.get() returns an instance, build() is called on it
        // again. When no instance exists, nothing further happens.
        if (reInit) {
            SSOAuth ssoAuth = SSOAuth.get();
            if (ssoAuth != null) ssoAuth.build();
        }

    }

    /**
     * Hands the client id and callback to the bottom sheet and shows it on the activity's fragment
     * manager, tagged with the dialog class name. This view model takes no further part in that
     * sign-in.
     */
    public void oneTapGoogleLogin(AppCompatActivity activity, GoogleClient clientId, UserCallback callback) {
        GoogleBottomSheetDialog dialog = new GoogleBottomSheetDialog(clientId, callback);
        dialog.show(activity.getSupportFragmentManager(), GoogleBottomSheetDialog.class.getName());
    }

    /**
     * Single place where a session is stored: it is posted for observers and saved with Utils, so
     * both copies match. Because postValue is used, this can be called from any thread.
     */
    public void setUserSession(UserSession userSession) {
        userSessionMutableLiveData.postValue(userSession);
        Utils.saveUserSessionShared(userSession);
    }
}
