/*
 * Shows a welcome form where a newly signed-in user gives a full name plus whichever contact
 * detail the current session lacks, then hands a user session to the SDK callback. The session is
 * read from the activity-scoped SsoViewModel, and the form's hint and keyboard type are chosen
 * from it. Confirm checks the input and starts a profile update. When that update succeeds, a
 * user-details fetch starts, and its result is converted to a UserSession and delivered through
 * sendUserDetails. Skip delivers the unchanged session straight away. Both observers toggle the
 * same button, label and spinner, so only one request should be running at a time.
 */
package com.ralrito.ssosdk.account.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.google.gson.Gson;
import com.ralrito.ssosdk.R;
import com.ralrito.ssosdk.account.SSOAuth;
import com.ralrito.ssosdk.account.model.SuccessResponse;
import com.ralrito.ssosdk.account.model.UserResponse;
import com.ralrito.ssosdk.account.model.UserSession;
import com.ralrito.ssosdk.account.viewModel.sso.SsoViewModel;
import com.ralrito.ssosdk.account.viewModel.welcome.WelcomeViewModel;
import com.ralrito.ssosdk.customView.AppEditText;
import com.ralrito.ssosdk.customView.AppTextView;
import com.ralrito.ssosdk.network.ApiStatus;
import com.ralrito.ssosdk.network.ResponseState;
import com.ralrito.ssosdk.utils.Utils;

import java.util.Calendar;

/**
 * The view fields are filled by findIDS, and the other methods assume it has already run.
 */
public class WelcomeFragment extends Fragment implements View.OnClickListener {
    private AppEditText et_fullname, et_username;
    private CardView card_confirm;
    private WelcomeViewModel welcomeViewModel;
    private UserSession userSession;
    private LinearLayout ll_parent;
    private AppTextView tv_terms, tv_contactus, tv_skip, tv_continue, tv_footer_copyright;
    private ProgressBar pb_loading;

    /**
     * Only these five views respond to clicks; onClick tells them apart by view id.
     */
    private void clickListener() {
        ll_parent.setOnClickListener(this);
        tv_terms.setOnClickListener(this);
        tv_contactus.setOnClickListener(this);
        card_confirm.setOnClickListener(this);
        tv_skip.setOnClickListener(this);
    }

    /**
     * The view ids must exist in itg_fragment_welcome, or these fields stay null and later calls
     * on them throw.
     */
    private void findIDS(View view) {
        ll_parent = view.findViewById(R.id.ll_parent);
        tv_terms = view.findViewById(R.id.tv_terms);
        tv_contactus = view.findViewById(R.id.tv_contactus);
        et_fullname = view.findViewById(R.id.et_fullname);
        et_username = view.findViewById(R.id.et_username);
        tv_skip = view.findViewById(R.id.tv_skip);
        card_confirm = view.findViewById(R.id.card_confirm);
        tv_continue = view.findViewById(R.id.tv_continue);
        pb_loading = view.findViewById(R.id.pb_loading);
        tv_footer_copyright = view.findViewById(R.id.tv_footer_copyright);
    }

    private void initView() {
        String year = String.valueOf(Calendar.getInstance().get(Calendar.YEAR));
        tv_footer_copyright.setText(getResources().getString(R.string.copyright) + " " + year + " " + getResources().getString(R.string.copyright_2022_a_division_of_tv_today_network));

        // The view model is created directly rather than through ViewModelProvider, so each new
        // view gets a fresh instance and earlier request state is not kept.
        welcomeViewModel = new WelcomeViewModel();
        SsoViewModel ssoViewModel = new ViewModelProvider(requireActivity()).get(SsoViewModel.class);
        // This reads the session's current value once; later changes to that LiveData are not
        // picked up here, and a null value leaves the default hint.
        userSession = ssoViewModel.getUserSessionMutableLiveData().getValue();
        if (userSession != null) {
            // A session that already has a mobile number asks for an email, and one that has only
            // an email asks for a phone. If it has both, the mobile check wins; if it has neither,
            // the field keeps its layout defaults.
            if (!TextUtils.isEmpty(userSession.getMobileNumber())) {
                et_username.setHint(getResources().getString(R.string.enter_email));
                et_username.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
            } else if (!TextUtils.isEmpty(userSession.getMail())) {
                et_username.setHint(getResources().getString(R.string.enter_phone));
                et_username.setInputType(InputType.TYPE_CLASS_PHONE);
            }
        }

        // The observers are tied to the view lifecycle, so they are removed when the view is
        // destroyed and are not added twice when it is rebuilt.
        welcomeViewModel.getUpdateProfileLiveData().observe(getViewLifecycleOwner(), new Observer<ResponseState<SuccessResponse>>() {
            @Override
            public void onChanged(ResponseState<SuccessResponse> responseState) {
                if (responseState.apiStatus == ApiStatus.LOADING) {
                    Utils.hideKeyboard(requireView());
                    card_confirm.setEnabled(false);
                    tv_continue.setVisibility(View.GONE);
                    pb_loading.setVisibility(View.VISIBLE);
                } else if (responseState.apiStatus == ApiStatus.SUCCESS) {
                    card_confirm.setEnabled(true);
                    tv_continue.setVisibility(View.VISIBLE);
                    pb_loading.setVisibility(View.GONE);
                    // A successful update does not finish the flow: it starts a fetch of the
                    // refreshed profile, which the second observer handles.
                    welcomeViewModel.getUserDetails(userSession);
                } else if (responseState.apiStatus == ApiStatus.ERROR) {
                    card_confirm.setEnabled(true);
                    tv_continue.setVisibility(View.VISIBLE);
                    pb_loading.setVisibility(View.GONE);
                    Toast.makeText(requireActivity(), responseState.message, Toast.LENGTH_SHORT).show();
                }
            }
        });

        welcomeViewModel.getUserDetailsResponseLiveData().observe(getViewLifecycleOwner(), new Observer<ResponseState<UserResponse>>() {
            @Override
            public void onChanged(ResponseState<UserResponse> responseState) {
                // The details fetch reuses the update's loading state, so the button stays
                // disabled from the first request until the second one ends.
                if (responseState.apiStatus == ApiStatus.LOADING) {
                    Utils.hideKeyboard(requireView());
                    card_confirm.setEnabled(false);
                    tv_continue.setVisibility(View.GONE);
                    pb_loading.setVisibility(View.VISIBLE);
                } else if (responseState.apiStatus == ApiStatus.SUCCESS) {
                    card_confirm.setEnabled(true);
                    tv_continue.setVisibility(View.VISIBLE);
                    pb_loading.setVisibility(View.GONE);
                    Gson gson = new Gson();
                    // Serialising the payload to JSON and parsing it back maps it onto UserSession
                    // by matching field names; fields without a match stay at their defaults.
                    UserSession userData = gson.fromJson(gson.toJson(responseState.data.getData()), UserSession.class);
                    sendUserDetails(requireActivity(), userData);
                } else if (responseState.apiStatus == ApiStatus.ERROR) {
                    card_confirm.setEnabled(true);
                    tv_continue.setVisibility(View.VISIBLE);
                    pb_loading.setVisibility(View.GONE);
                    Toast.makeText(requireActivity(), responseState.message, Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(R.layout.itg_fragment_welcome, container, false);
    }

    /**
     * findIDS must run before clickListener and initView, because both of them dereference the
     * fields it assigns.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        findIDS(view);
        clickListener();
        initView();
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.ll_parent) {
            Utils.hideKeyboard(view);
        } else if (view.getId() == R.id.tv_terms) {
            Utils.launchTermsPage(requireActivity());
        } else if (view.getId() == R.id.tv_contactus) {
            Utils.launchContactUsPage(requireActivity());
        } else if (view.getId() == R.id.card_confirm) {
            // Both inputs are trimmed, so a value made only of spaces counts as empty and stops
            // with a toast before any request is made.
            String userName = et_fullname.getText().toString().trim();
            String mobileOrEmail = et_username.getText().toString().trim();
            if (TextUtils.isEmpty(userName)) {
                Toast.makeText(requireActivity(), getResources().getString(R.string.enter_full_name), Toast.LENGTH_SHORT).show();
                return;
            }
            if (TextUtils.isEmpty(mobileOrEmail)) {
                Toast.makeText(requireActivity(), getResources().getString(R.string.enter_mobile_number_email_id), Toast.LENGTH_SHORT).show();
                return;
            }

            // The contact value may be either an email or a phone number, whichever hint was
            // shown, so either check is enough to send it.
            if (Utils.isValidEmail(mobileOrEmail) || Utils.isValidPhoneNumber(mobileOrEmail)) {
                welcomeViewModel.updateUserDetails(userSession, userName, mobileOrEmail);
            } else {
                Toast.makeText(requireActivity(), getResources().getString(R.string.enter_valid_email_phone), Toast.LENGTH_SHORT).show();
            }
        } else if (view.getId() == R.id.tv_skip) {
            // Skip sends the session exactly as it was read in initView, which may be null.
            sendUserDetails(requireActivity(), userSession);
        }
    }

    /**
     * If no callback is registered, nothing is delivered and the activity stays open. Otherwise
     * the callback runs before the activity is finished.
     */
    public void sendUserDetails(Activity activity, UserSession userData) {
        if (SSOAuth.get().getSsoCallback() != null) {
            SSOAuth.get().getSsoCallback().onSuccess(userData);
            activity.finish();
        }
    }
}
