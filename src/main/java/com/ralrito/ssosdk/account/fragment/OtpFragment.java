/*
 * Collects the one-time code for the username chosen on the login screen, verifies it, and resends
 * it on request. newInstance stores the username and the existing-user flag in the arguments,
 * onCreate reads them back, and onViewCreated binds views, click handling and the OtpViewModel
 * observers in that order. New users must tick the first terms checkbox before verifying, while
 * existing users skip it and get a welcome prefix. A 30-second CountDownTimer locks the resend
 * link; it starts when the view is built, restarts after each successful resend, and is cancelled
 * in onDestroyView.
 */
package com.ralrito.ssosdk.account.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.google.gson.Gson;
import com.ralrito.ssosdk.R;
import com.ralrito.ssosdk.account.SSOAuth;
import com.ralrito.ssosdk.account.activity.SSOActivity;
import com.ralrito.ssosdk.account.model.ResendResponse;
import com.ralrito.ssosdk.account.model.UserResponse;
import com.ralrito.ssosdk.account.model.UserSession;
import com.ralrito.ssosdk.account.viewModel.otp.OtpViewModel;
import com.ralrito.ssosdk.account.viewModel.sso.SsoViewModel;
import com.ralrito.ssosdk.customView.AppTextView;
import com.ralrito.ssosdk.library.otptextview.OtpTextView;
import com.ralrito.ssosdk.network.ApiStatus;
import com.ralrito.ssosdk.network.ResponseState;
import com.ralrito.ssosdk.utils.Utils;

import java.util.Calendar;
import java.util.concurrent.TimeUnit;

public class OtpFragment extends Fragment implements View.OnClickListener {
    private String username;
    private LinearLayout ll_parent;
    private CardView card_verify;
    private AppTextView tv_terms;
    private AppTextView tv_contactus;
    private AppTextView tv_userNameText;
    private OtpTextView et_otp;
    private AppTextView tv_continue;
    private CheckBox cb_terms1;
    private ProgressBar pb_loading;
    private OtpViewModel otpViewModel;
    private AppTextView tv_footer_copyright;
    LinearLayoutCompat ll_terms;
    private CheckBox cb_terms2;
    private CheckBox cb_terms3;
    private AppTextView tv_remaining_second;
    private AppTextView tv_resend;
    /**
     * Holds the timer last started by startTimer, so onDestroyView can cancel it.
     */
    private CountDownTimer countDownTimer;
    private boolean isExistingUser;

    public OtpFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @return A new instance of fragment OTPFragment.
     */
    public static OtpFragment newInstance(String username, boolean isExistingUser) {
        // Values go through the arguments Bundle because the framework keeps arguments across
        // fragment recreation, while fields set on the instance would be lost.
        OtpFragment fragment = new OtpFragment();
        Bundle args = new Bundle();
        args.putString("username", username);
        args.putBoolean("isExistingUser", isExistingUser);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, username stays null and isExistingUser false, so the screen runs the
        // new-user flow.
        if (getArguments() != null) {
            username = getArguments().getString("username");
            isExistingUser = getArguments().getBoolean("isExistingUser");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.itg_fragment_otp, container, false);
    }

    @Override
    public void onDestroyView() {
        // Cancelling stops later onTick and onFinish calls from touching the views of a destroyed
        // layout.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.onDestroyView();
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        findIDS(view);
        clickListener();
        initView();
    }

    private void clickListener() {
        card_verify.setOnClickListener(this);
        ll_parent.setOnClickListener(this);
        tv_terms.setOnClickListener(this);
        tv_contactus.setOnClickListener(this);
        tv_resend.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.ll_parent) {
            Utils.hideKeyboard(v);
        } else if (v.getId() == R.id.card_verify) {
            // Only emptiness is checked here; the code's length is not checked before the request
            // is sent.
            String otp = et_otp.getOtp();
            if (TextUtils.isEmpty(otp)) {
                Toast.makeText(requireActivity(), getResources().getString(R.string.enter_otp), Toast.LENGTH_SHORT).show();
            } else if (isExistingUser || cb_terms1.isChecked()) {
                otpViewModel.verifyOTPApi(username, otp);
            } else {
                Toast.makeText(requireActivity(), getResources().getString(R.string.accept_all), Toast.LENGTH_SHORT).show();
            }
        } else if (v.getId() == R.id.tv_resend) {
            // Reachable only after the countdown ends, because startTimer disables tv_resend and
            // onFinish enables it again.
            otpViewModel.resendOTP(username);
        } else if (v.getId() == R.id.tv_terms) {
            Utils.launchTermsPage(requireActivity());
        } else if (v.getId() == R.id.tv_contactus) {
            Utils.launchContactUsPage(requireActivity());
        }
    }

    private void findIDS(View view) {
        ll_parent = view.findViewById(R.id.ll_parent);
        card_verify = view.findViewById(R.id.card_verify);
        tv_terms = view.findViewById(R.id.tv_terms);
        tv_contactus = view.findViewById(R.id.tv_contactus);
        tv_userNameText = view.findViewById(R.id.tv_userNameText);
        tv_remaining_second = view.findViewById(R.id.tv_remaining_second);
        tv_resend = view.findViewById(R.id.tv_resend);
        cb_terms1 = view.findViewById(R.id.cb_terms1);
        cb_terms2 = view.findViewById(R.id.cb_terms2);
        cb_terms3 = view.findViewById(R.id.cb_terms3);
        et_otp = view.findViewById(R.id.et_otp);
        tv_continue = view.findViewById(R.id.tv_continue);
        pb_loading = view.findViewById(R.id.pb_loading);
        ll_terms = view.findViewById(R.id.ll_terms);
        tv_footer_copyright = view.findViewById(R.id.tv_footer_copyright);
    }

    private void initView() {
        String currentYear = String.valueOf(Calendar.getInstance().get(Calendar.YEAR));
        String footerText = getResources().getString(R.string.copyright)
                + " " + currentYear + " " + getResources().getString(R.string.copyright_2022_a_division_of_tv_today_network);
        tv_footer_copyright.setText(footerText);

        // For existing users the prompt gets a welcome prefix and the terms block is hidden; both
        // versions put the username on a second line.
        if (isExistingUser) {
            tv_userNameText.setText(getResources().getString(R.string.welcome) + " " +
                    getResources().getString(R.string.enter_verification_code_sent_on) + "\n" + username);
            ll_terms.setVisibility(View.GONE);
        } else {
            tv_userNameText.setText(getResources().getString(R.string.enter_verification_code_sent_on) + "\n" + username);
            ll_terms.setVisibility(View.VISIBLE);
        }

        // Both observers below drive the same verify card and spinner, so a resend in flight also
        // blocks verifying, and the other way round.
        otpViewModel = new OtpViewModel();
        otpViewModel.getUserSessionMutableLiveData().observe(getViewLifecycleOwner(), new Observer<ResponseState<UserResponse>>() {
            @Override
            public void onChanged(ResponseState<UserResponse> t) {
                if (t.apiStatus == ApiStatus.LOADING) {
                    Utils.hideKeyboard(requireView());
                    card_verify.setEnabled(false);
                    tv_continue.setVisibility(View.GONE);
                    pb_loading.setVisibility(View.VISIBLE);

                } else if (t.apiStatus == ApiStatus.SUCCESS) {
                    Toast.makeText(requireActivity(), t.data.getStatusMessage(), Toast.LENGTH_SHORT).show();
                    card_verify.setEnabled(true);
                    tv_continue.setVisibility(View.VISIBLE);
                    pb_loading.setVisibility(View.GONE);
                    UserResponse userResponse = t.data;
                    // The payload is serialised to JSON and parsed back as UserSession, then
                    // stored in the activity-scoped SsoViewModel so it outlives this fragment.
                    UserSession userSession = new Gson().fromJson(new Gson().toJson(userResponse.getData()), UserSession.class);
                    SsoViewModel ssoViewModel = new ViewModelProvider(requireActivity()).get(SsoViewModel.class);
                    ssoViewModel.setUserSession(userSession);
                    // Whether the account exists comes from the flag passed to newInstance, not
                    // from this verify response.
                    if (isExistingUser) {
                        sendUserDetails(requireActivity(), userSession);
                    } else {
                        SSOActivity.getInstance().removeAllFragments();
                        SSOActivity.getInstance().replaceFragment(new WelcomeFragment(), LoginFragment.class.getName());
                    }
                } else if (t.apiStatus == ApiStatus.ERROR) {
                    card_verify.setEnabled(true);
                    tv_continue.setVisibility(View.VISIBLE);
                    pb_loading.setVisibility(View.GONE);
                    Toast.makeText(requireActivity(), t.message, Toast.LENGTH_SHORT).show();
                }
            }
        });

        otpViewModel.getResendResponseStateMutableLiveData().observe(getViewLifecycleOwner(), new Observer<ResponseState<ResendResponse>>() {
            @Override
            public void onChanged(ResponseState<ResendResponse> t) {
                if (t.apiStatus == ApiStatus.LOADING) {
                    Utils.hideKeyboard(requireView());
                    card_verify.setEnabled(false);
                    tv_continue.setVisibility(View.GONE);
                    pb_loading.setVisibility(View.VISIBLE);

                } else if (t.apiStatus == ApiStatus.SUCCESS) {
                    card_verify.setEnabled(true);
                    tv_continue.setVisibility(View.VISIBLE);
                    pb_loading.setVisibility(View.GONE);
                    Toast.makeText(requireActivity(), t.data.getStatusMessage(), Toast.LENGTH_SHORT).show();
                    // A successful resend restarts the 30-second lockout; on error the link was
                    // already enabled and stays so, allowing an immediate retry.
                    startTimer();
                } else if (t.apiStatus == ApiStatus.ERROR) {
                    card_verify.setEnabled(true);
                    tv_continue.setVisibility(View.VISIBLE);
                    pb_loading.setVisibility(View.GONE);
                    Toast.makeText(requireActivity(), t.message, Toast.LENGTH_SHORT).show();
                }
            }
        });
        // Starts the first lockout as soon as the screen appears, because the login screen has
        // just requested a code.
        startTimer();
    }

    private void startTimer() {
        tv_resend.setEnabled(false);
        tv_resend.setTextColor(getResources().getColor(R.color.itg_grey_dark));
        // 30 000 ms in total with ticks every 1 000 ms; the first tick arrives just under 30 000
        // ms and truncates to 29 seconds, so "00:30" is never shown.
        countDownTimer = new CountDownTimer(30000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                long millis = millisUntilFinished;
                // Minutes mod 60 and seconds mod 60 give mm:ss; e.g. 29 998 ms gives 0 minutes and
                // 29 seconds, shown as "00:29".
                String hms = String.format("%02d:%02d", TimeUnit.MILLISECONDS.toMinutes(millis) % TimeUnit.HOURS.toMinutes(1),
                        TimeUnit.MILLISECONDS.toSeconds(millis) % TimeUnit.MINUTES.toSeconds(1));

                tv_remaining_second.setText(hms);
            }

            @Override
            public void onFinish() {
                // Sets "00:00" directly rather than relying on the last tick, then unlocks resend
                // and restores the blue colour.
                tv_remaining_second.setText("00:00");
                tv_resend.setEnabled(true);
                tv_resend.setTextColor(getResources().getColor(R.color.itg_blue));
            }
        };
        countDownTimer.start();
    }

    /**
     * Hands the session to the host app's callback and finishes the activity; with no callback
     * registered, nothing happens and the screen stays open.
     */
    public void sendUserDetails(Activity activity, UserSession userSession) {
        if (SSOAuth.get().getSsoCallback() != null) {
            SSOAuth.get().getSsoCallback().onSuccess(userSession);
            activity.finish();
        }
    }
}
