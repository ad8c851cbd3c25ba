/*
 * Shows the first sign-in screen and starts one of three login paths: an OTP request for a typed
 * email or phone number, Google Sign-In, or Apple sign-in through Firebase's OAuth provider.
 * onViewCreated binds the views, makes this fragment the click handler and then builds the
 * LoginViewModel and its observers, so the click handlers rely on initView having run. A
 * successful OTP request opens OtpFragment with the trimmed username and whether the account
 * already exists. Both social paths end in socialLoginAPI, whose success result is converted to a
 * UserSession and stored in the activity-scoped SsoViewModel; existing users are then handed to
 * the host's SSO callback, and new users go to WelcomeFragment.
 */
package com.ralrito.ssosdk.account.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.auth.OAuthCredential;
import com.google.firebase.auth.OAuthProvider;
import com.google.gson.Gson;
import com.ralrito.ssosdk.R;
import com.ralrito.ssosdk.account.SSOAuth;
import com.ralrito.ssosdk.account.activity.SSOActivity;
import com.ralrito.ssosdk.account.model.OtpResponse;
import com.ralrito.ssosdk.account.model.UserResponse;
import com.ralrito.ssosdk.account.model.UserSession;
import com.ralrito.ssosdk.account.viewModel.login.LoginViewModel;
import com.ralrito.ssosdk.account.viewModel.sso.SsoViewModel;
import com.ralrito.ssosdk.app.AppException;
import com.ralrito.ssosdk.customView.AppEditText;
import com.ralrito.ssosdk.customView.AppTextView;
import com.ralrito.ssosdk.enums.LoginType;
import com.ralrito.ssosdk.network.ApiStatus;
import com.ralrito.ssosdk.network.ResponseState;
import com.ralrito.ssosdk.utils.ProgressDialog;
import com.ralrito.ssosdk.utils.Utils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Objects;

/**
 * Acts as its own click listener for every tappable view and as the ActivityResult callback for
 * the Google sign-in launcher, so both kinds of event arrive at methods of this class.
 */
public class LoginFragment extends Fragment implements View.OnClickListener, ActivityResultCallback<ActivityResult> {
    private CardView card_continue;
    private AppEditText et_username;
    private AppTextView tv_continue;
    private LoginViewModel loginViewModel;
    private ProgressBar pb_loading;
    private AppTextView tv_or;
    private CardView card_apple;
    private CardView card_google;
    private LinearLayout ll_parent;
    private AppTextView tv_terms;
    private AppTextView tv_contactus;
    private AppTextView tv_footer_copyright;

    /**
     * Registered in a field initializer because an AndroidX result launcher must be registered
     * before the fragment is created; passing this means results are delivered to
     * onActivityResult(ActivityResult) below.
     */
    private final ActivityResultLauncher<Intent> googleResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), this);
    private final String TAG = LoginFragment.class.getName();

    public LoginFragment() {
        // Required empty public constructor
    }

    /**
     * @return A new instance of fragment LoginFragment.
     */
    public static LoginFragment newInstance() {
        return new LoginFragment();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

    }

    @Override
    public void onActivityResult(ActivityResult result) {
        // Extracts the Google account from the returned intent; on cancellation or sign-in failure
        // getResult throws ApiException, which is passed to AppException, and no backend call is
        // made.
        Task<GoogleSignInAccount> task = GoogleSignIn.getSignedInAccountFromIntent(result.getData());
        try {
            GoogleSignInAccount account = task.getResult(ApiException.class);
            // The ID token exists because googleLogin requested it with the configured client ID;
            // the email and token go to the backend, and the outcome arrives through the
            // social-login observer set up in initView.
            loginViewModel.socialLoginAPI(LoginType.GOOGLE, account.getEmail(), account.getIdToken());

        } catch (ApiException e) {
            AppException.catchException(e);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.itg_fragment_login, container, false);
    }

    @Override
    public void onClick(View v) {
        // Tapping the ll_parent background only hides the soft keyboard.
        if (v.getId() == R.id.ll_parent) {
            Utils.hideKeyboard(v);
        } else if (v.getId() == R.id.card_continue) {
            String username = Objects.requireNonNull(et_username.getText()).toString().trim();
            if (TextUtils.isEmpty(username)) {
                Toast.makeText(requireActivity(), getResources().getString(R.string.enter_mobile_number_email_id), Toast.LENGTH_SHORT).show();
            } else if (Utils.isValidEmail(username) || Utils.isValidPhoneNumber(username)) {
                // The input passes if either validator accepts it; the request's loading, success
                // and error states come back through the OTP observer in initView.
                loginViewModel.requestOtpAPI(username);
            } else {
                Toast.makeText(requireActivity(), getResources().getString(R.string.enter_valid_email_phone), Toast.LENGTH_SHORT).show();
            }
        } else if (v.getId() == R.id.card_google) {
            googleLogin();
        } else if (v.getId() == R.id.card_apple) {
            appleLogin();
        } else if (v.getId() == R.id.tv_terms) {
            Utils.launchTermsPage(requireActivity());
        } else if (v.getId() == R.id.tv_contactus) {
            Utils.launchContactUsPage(requireActivity());
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        findIDS(view);
        clickListener();
        initView();
    }

    private void appleLogin() {
        // Uses Firebase's generic OAuth provider for Apple and asks for the email and name scopes;
        // startActivityForSignInWithProvider runs its own sign-in flow from the host activity, so
        // no result launcher is needed here.
        OAuthProvider.Builder provider = OAuthProvider.newBuilder("apple.com");
        provider.setScopes(new ArrayList<String>() {{
            add("email");
            add("name");
        }});
        FirebaseAuth mAuth = FirebaseAuth.getInstance();
        mAuth.startActivityForSignInWithProvider(/* activity= */ requireActivity(), provider.build())
                .addOnSuccessListener(
                        new OnSuccessListener<AuthResult>() {
                            @Override
                            public void onSuccess(AuthResult authResult) {
                                // Sign-in successful!
                                Log.d(TAG, "activitySignIn:onSuccess:" + authResult.getUser());
                                // If either the user or the credential is null, nothing is sent to
                                // the backend and the screen stays as it is.
                                if (authResult.getUser() != null &&
                                        authResult.getCredential() != null) {
                                    FirebaseUser firebaseUser = authResult.getUser();
                                    // The credential is cast to OAuthCredential for its ID token,
                                    // which is posted with the Firebase user's email through the
                                    // same socialLoginAPI call the Google path uses.
                                    OAuthCredential authCredential = (OAuthCredential) authResult.getCredential();
                                    loginViewModel.socialLoginAPI(LoginType.APPLE, firebaseUser.getEmail(),
                                            authCredential.getIdToken());
                                }
                            }
                        })
                .addOnFailureListener(
                        new OnFailureListener() {
                            @Override
                            public void onFailure(Exception e) {
                                // Failure or cancellation is only logged; no toast is shown and no
                                // view state changes.
                                Log.w(TAG, "activitySignIn:onFailure", e);
                            }
                        });
    }

    private void googleLogin() {
        // The same client ID from SSOAuth is used for the ID token and for the server auth code;
        // the true flag asks Google to force a code that can be exchanged for a refresh token.
        GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN).requestEmail()
                .requestProfile()
                .requestIdToken(SSOAuth.get().getGoogleClient().getGoogleClientID())
                .requestServerAuthCode(SSOAuth.get().getGoogleClient().getGoogleClientID(), true)
                .build();

        GoogleSignInClient mSignInClient = GoogleSignIn.getClient(requireActivity(), gso);
        Intent intent = mSignInClient.getSignInIntent();
        // The result returns to onActivityResult(ActivityResult) through the launcher registered
        // as a field.
        googleResultLauncher.launch(intent);
    }

    /**
     * Must run before clickListener and initView, which dereference these fields; an id missing
     * from the layout leaves its field null and fails there.
     */
    private void findIDS(View view) {
        card_continue = view.findViewById(R.id.card_continue);
        et_username = view.findViewById(R.id.et_username);
        tv_continue = view.findViewById(R.id.tv_continue);
        pb_loading = view.findViewById(R.id.pb_loading);
        card_google = view.findViewById(R.id.card_google);
        card_apple = view.findViewById(R.id.card_apple);
        tv_or = view.findViewById(R.id.tv_or);
        ll_parent = view.findViewById(R.id.ll_parent);
        tv_terms = view.findViewById(R.id.tv_terms);
        tv_contactus = view.findViewById(R.id.tv_contactus);
        tv_footer_copyright = view.findViewById(R.id.tv_footer_copyright);
    }

    private void clickListener() {
        card_continue.setOnClickListener(this);
        card_google.setOnClickListener(this);
        card_apple.setOnClickListener(this);
        ll_parent.setOnClickListener(this);
        tv_terms.setOnClickListener(this);
        tv_contactus.setOnClickListener(this);
    }

    private void initView() {

        String currentYear = String.valueOf(Calendar.getInstance().get(Calendar.YEAR));
        String footerText = getResources().getString(R.string.copyright)
                + " " + currentYear + " " + getResources().getString(R.string.copyright_2022_a_division_of_tv_today_network);
        tv_footer_copyright.setText(footerText);
        if (SSOAuth.get().isEnableGoogle()) {
            card_google.setVisibility(View.VISIBLE);
        } else {
            card_google.setVisibility(View.GONE);
        }

        if (SSOAuth.get().isEnableApple()) {
            card_apple.setVisibility(View.VISIBLE);
        } else {
            card_apple.setVisibility(View.GONE);
        }

        // Each social button follows its own SSOAuth flag; the "or" separator is hidden only when
        // both are disabled and is never set visible here, so otherwise it keeps its layout
        // visibility.
        if (!SSOAuth.get().isEnableGoogle() && !SSOAuth.get().isEnableApple()) {
            tv_or.setVisibility(View.GONE);
        }

        // A new LoginViewModel is made for each view, and both observers are bound to the view
        // lifecycle, so they stop receiving updates once the view is destroyed.
        loginViewModel = new LoginViewModel();
        loginViewModel.getOtpResponseMutableLiveData().observe(getViewLifecycleOwner(), new Observer<ResponseState<OtpResponse>>() {
            @Override
            public void onChanged(ResponseState<OtpResponse> t) {

                // LOADING disables the continue card and swaps its label for the spinner so the
                // request cannot be sent twice; the SUCCESS and ERROR branches both restore them.
                if (t.apiStatus == ApiStatus.LOADING) {
                    Utils.hideKeyboard(requireView());
                    card_continue.setEnabled(false);
                    tv_continue.setVisibility(View.GONE);
                    pb_loading.setVisibility(View.VISIBLE);

                } else if (t.apiStatus == ApiStatus.SUCCESS) {
                    Toast.makeText(requireActivity(), t.data.getStatusMessage(), Toast.LENGTH_SHORT).show();
                    // The backend marks an existing account with the string "1"; any other value,
                    // e.g. "0", opens the OTP screen in new-user mode with the terms block shown.
                    boolean isUserExist = t.data.getIsUserExist().equals("1");
                    // OtpFragment receives the trimmed field text as the email or number to verify
                    // and display.
                    SSOActivity.getInstance().replaceFragment(OtpFragment.newInstance(et_username.getText().toString().trim(), isUserExist), OtpFragment.class.getName());
                    card_continue.setEnabled(true);
                    tv_continue.setVisibility(View.VISIBLE);
                    pb_loading.setVisibility(View.GONE);
                } else if (t.apiStatus == ApiStatus.ERROR) {
                    card_continue.setEnabled(true);
                    tv_continue.setVisibility(View.VISIBLE);
                    pb_loading.setVisibility(View.GONE);
                    Toast.makeText(requireActivity(), t.message, Toast.LENGTH_SHORT).show();
                }
            }
        });

        loginViewModel.getSocialLoginLiveData().observe(getViewLifecycleOwner(), new Observer<ResponseState<UserResponse>>() {
            @Override
            public void onChanged(ResponseState<UserResponse> t) {
                if (t.apiStatus == ApiStatus.LOADING) {
                    Utils.hideKeyboard(requireView());
                    // Social login shows the shared ProgressDialog instead of the inline spinner;
                    // the SUCCESS and ERROR branches each dismiss it.
                    ProgressDialog.getInstance().show(requireContext());

                } else if (t.apiStatus == ApiStatus.SUCCESS) {
                    ProgressDialog.getInstance().dismiss();
                    Toast.makeText(requireActivity(), t.data.getStatusMessage(), Toast.LENGTH_SHORT).show();
                    UserResponse userResponse = t.data;
                    // The response payload is serialised to JSON and parsed back as UserSession,
                    // which maps it field by field by JSON name.
                    UserSession userSession = new Gson().fromJson(new Gson().toJson(userResponse.getData()), UserSession.class);
                    // SsoViewModel comes from the activity's ViewModelProvider, so the stored
                    // session outlives this fragment and is shared with other fragments that ask
                    // the activity for it.
                    SsoViewModel ssoViewModel = new ViewModelProvider(requireActivity()).get(SsoViewModel.class);
                    ssoViewModel.setUserSession(userSession);
                    // The same "1" rule as the OTP path; new users skip OTP and go to
                    // WelcomeFragment after every fragment is removed from SSOActivity.
                    if (userResponse.getIsUserExist().equals("1")) {
                        sendUserDetails(requireActivity(), userSession);
                    } else {
                        SSOActivity.getInstance().removeAllFragments();
                        SSOActivity.getInstance().replaceFragment(new WelcomeFragment(), LoginFragment.class.getName());
                    }

                } else if (t.apiStatus == ApiStatus.ERROR) {
                    ProgressDialog.getInstance().dismiss();
                    Toast.makeText(requireActivity(), t.message, Toast.LENGTH_SHORT).show();
                }
            }
        });

        et_username.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * Hands the session to the host app's callback and closes the given activity; if no callback
     * is registered, nothing happens and the activity stays open.
     */
    public void sendUserDetails(Activity activity, UserSession userSession) {
        if (SSOAuth.get().getSsoCallback() != null) {
            SSOAuth.get().getSsoCallback().onSuccess(userSession);
            activity.finish();
        }
    }
}
