/*
 * The work is split across lifecycle steps and two asynchronous results. onStart launches the
 * Google account picker once. The launcher's handler reads the picked account's name, email and ID
 * token and passes them to LoginViewModel's googleOneTapLoginAPI. onCreate has already subscribed
 * to that view model's social-login LiveData, so the server's answer comes back there. A success
 * stores the session in the activity-scoped SsoViewModel and passes it to the callback, an error
 * passes its message, and both close the sheet. A failure to read the picked account reports the
 * exception text and closes the sheet as well.
 */
package com.ralrito.ssosdk.account.fragment;

import android.content.Intent;
import android.os.Bundle;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.gson.Gson;
import com.ralrito.ssosdk.account.callback.UserCallback;
import com.ralrito.ssosdk.account.model.UserSession;
import com.ralrito.ssosdk.account.viewModel.login.LoginViewModel;
import com.ralrito.ssosdk.account.viewModel.sso.SsoViewModel;
import com.ralrito.ssosdk.constant.GoogleClient;
import com.ralrito.ssosdk.network.ApiStatus;

/** One-tap Google sign-in: picks the Google account, signs it in with the server and hands the session to the callback. */
public class GoogleBottomSheetDialog extends BottomSheetDialogFragment {
    private GoogleClient clientId;
    private UserCallback callback;
    /**
     * Set on the first onStart, so the picker is not launched again when the sheet restarts, for
     * example after the picker itself closes.
     */
    private boolean launched;
    private final LoginViewModel loginViewModel = new LoginViewModel();
    /**
     * Registered as a field initializer because an activity-result launcher has to be registered
     * before the fragment is created; registering it later throws.
     */
    private final ActivityResultLauncher<Intent> launcher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(), result -> {
                try {
                    // getResult(Exception.class) rethrows the sign-in task's failure, such as a
                    // cancelled picker, so the failure lands in the catch block below.
                    GoogleSignInAccount account = GoogleSignIn.getSignedInAccountFromIntent(result.getData()).getResult(Exception.class);
                    loginViewModel.googleOneTapLoginAPI(account.getDisplayName(), account.getEmail(), account.getIdToken());
                } catch (Exception e) {
                    callback.onError(String.valueOf(e.getMessage()));
                    dismiss();
                }
            });

    /** Lets the framework re-create the sheet; a re-created sheet has no client or callback and closes itself. */
    public GoogleBottomSheetDialog() {
    }

    public GoogleBottomSheetDialog(GoogleClient clientId, UserCallback callback) {
        this.clientId = clientId;
        this.callback = callback;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without a callback there is nowhere to report a result, so the sheet closes right away.
        if (callback == null) {
            dismiss();
            return;
        }
        // LOADING states match neither branch and leave the sheet open until SUCCESS or ERROR
        // arrives.
        loginViewModel.getSocialLoginLiveData().observe(this, t -> {
            if (t.apiStatus == ApiStatus.SUCCESS) {
                // data is declared as Object, so Gson leaves it as a generic map. Writing it back
                // to JSON and reading it as UserSession turns it into the typed session.
                UserSession userSession = new Gson().fromJson(new Gson().toJson(t.data.getData()), UserSession.class);
                // Scoped to the activity, so other fragments of the same activity see the same
                // session.
                new ViewModelProvider(requireActivity()).get(SsoViewModel.class).setUserSession(userSession);
                callback.onSuccess(userSession);
                dismiss();
            } else if (t.apiStatus == ApiStatus.ERROR) {
                callback.onError(t.message);
                dismiss();
            }
        });
    }

    @Override
    public void onStart() {
        super.onStart();
        if (launched) return;
        launched = true;
        // The ID token is requested for the given client ID; it is the token that the login call
        // forwards.
        GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestEmail().requestProfile().requestIdToken(clientId.getGoogleClientID()).build();
        launcher.launch(GoogleSignIn.getClient(requireActivity(), gso).getSignInIntent());
    }
}
