/*
 * Shows a welcome screen with a slide-in animation that offers guest play or Google sign-in,
 * unless a stored "email" preference already marks a login, in which case it goes straight to the
 * splash activity. Guest play blanks the stored ids and moves on. Sign-in checks the network,
 * launches the sign-in intent, and on its result builds a UserDetail, saves it through UserStorage
 * and passes it to AuthPresenter.loginUser. As an AuthView, the activity toggles a loading overlay
 * and, in onUserRegistered, stores the returned game user id before choosing the tutorial, rules
 * or game screen.
 */
package com.vallerio.ui.activity;

import core.Anims;
import core.AuthPresenter;
import core.AuthView;
import core.Ids;
import core.Layouts;
import core.NetworkUtils;
import core.Strings;
import core.UserStorage;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.ApiException;
import com.vallerio.GameActivity;
import com.vallerio.ShabdamSplashActivity;

import model.UserDetail;
import prefs.AppPreferences;
import response.GameUserResponse;
import tasks.Task;

public class UserDetailActivity extends AppCompatActivity implements AuthView {
    private LoginType loginType;
    /**
     * Created only in initGoogleClient, on the no-email path; the sign-in view's listener is set
     * on that same path, so the client exists whenever launchGoogleSignIn can run.
     */
    GoogleSignInClient googleSignInClient;
    private Button playGuestButton;
    private TextView googleSignInView;
    private LinearLayout welcomeLayout;
    /**
     * Overlay shown by showLoading and hidden by hideLoading.
     */
    private FrameLayout loadingLayout;

    private enum LoginType {
        GUEST,
        GOOGLE
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(Layouts.activity_user_detail);
        welcomeLayout = findViewById(Ids.ll_welcome_layout);
        loadingLayout = findViewById(Ids.fl_loading);
        Animation animSlide = AnimationUtils.loadAnimation(this,
                Anims.bottom_to_up_slide);
        welcomeLayout.startAnimation(animSlide);
        // A non-empty stored email counts as an existing login; that branch finishes without
        // setting up listeners or the sign-in client.
        if (!TextUtils.isEmpty(AppPreferences.getInstance(getApplicationContext()).getString("email")))
        {
            startActivity(new Intent(UserDetailActivity.this, ShabdamSplashActivity.class));
            finish();
        }else{
            setupClickListeners();
            initGoogleClient();
        }
    }

    private void initGoogleClient() {
        GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.q)
                .b()
                .a(); // Build the GoogleSignInOptions instance
        googleSignInClient = GoogleSignIn.getClient(this, gso);
    }

    @Override
    public void showLoading() {
        // Skips the change while loadingLayout is unset.
        if (null != loadingLayout)
            loadingLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoading() {
        if (null != loadingLayout)
            loadingLayout.setVisibility(View.GONE);
    }

    @Override
    public void onUserRegistered(GameUserResponse response) {
        // A null response or a user id of 0 stores nothing and keeps this screen; an id of 42 is
        // stored as the string "42" before navigating.
        if (null != response && response.getUserId() != 0) {

            AppPreferences.getInstance(getApplicationContext()).putString("game_user_id", String.valueOf(response.getUserId()));
            openNextScreen();
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        GoogleSignIn.getLastSignedInAccount(this);
    }

    private void handleSignInResult(Task<GoogleSignInAccount> completedTask) {
        try {
            // getResult throws ApiException when sign-in failed, jumping to the catch so no user
            // is built.
            GoogleSignInAccount account = completedTask.getResult(ApiException.class);

            // Signed in successfully
            GoogleSignInAccount googleAccount = GoogleSignIn.getLastSignedInAccount(this);
            if (null != googleAccount) {
                String personName = googleAccount.getDisplayName();
                String personGivenName = googleAccount.c2();
                String personFamilyName = googleAccount.b2();
                String personEmail = googleAccount.getEmail();
                String personId = googleAccount.d2();
                Uri personPhoto = googleAccount.getPhotoUrl();


                UserDetail userDetail = new UserDetail();
                userDetail.setEmail(personEmail);
                // String.valueOf on a null Uri yields the text "null", so an account without a
                // photo stores that string.
                userDetail.setPhotoUrl(String.valueOf(personPhoto));
                userDetail.setName(personName);
                userDetail.setUserName(personName);
                userDetail.setPhoneNumber("");

                // The display name fills both name arguments, matching setName and setUserName
                // above.
                UserStorage.saveUser(this, personName, personName, personEmail, String.valueOf(personPhoto));
                AuthPresenter presenter = new AuthPresenter(this, this);
                presenter.loginUser(userDetail);


            }

        } catch (ApiException e) {
            // A failed sign-in is only logged; the welcome screen stays open for another attempt.
            Log.d("Message", e.toString());
        }
    }

    private void setupClickListeners() {
        playGuestButton = findViewById(Ids.play_guest_btn);
        playGuestButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                loginType = LoginType.GUEST;
                // Guest play overwrites both stored ids with empty strings, replacing any values
                // saved by an earlier sign-in.
                AppPreferences.getInstance(getApplicationContext()).putString("user_id", "");
                AppPreferences.getInstance(getApplicationContext()).putString("game_user_id", "");
                openNextScreen();
            }
        });
        googleSignInView = findViewById(Ids.tv_google_sign_in);
        googleSignInView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (null != UserDetailActivity.this) {
                    // When offline, only a short toast is shown and sign-in is not started.
                    if (NetworkUtils.isNetworkAvailable(UserDetailActivity.this)) {
                        launchGoogleSignIn();
                    } else {
                        Toast.makeText(UserDetailActivity.this, getString(Strings.ensure_internet), Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });
    }

    private void launchGoogleSignIn() {
        Intent signInIntent = googleSignInClient.e();
        // Request code 1 must match the check in onActivityResult, or the result is ignored.
        startActivityForResult(signInIntent, 1);
    }


    private void openNextScreen() {
        Intent intent;
        // Both flags default to false, so a first run opens the tutorial; with the tutorial shown
        // but the rules not, ShabdamPaheliActivity opens, and only with both set does the game
        // open.
        if (!AppPreferences.getInstance(getApplicationContext()).getBoolean("is_tut_shown", false)) {
            intent = new Intent(this, TutorialActivity.class);
        } else if (!AppPreferences.getInstance(getApplicationContext()).getBoolean("is_rule_shown", false)) {
            intent = new Intent(this, ShabdamPaheliActivity.class);
        } else {
            intent = new Intent(this, GameActivity.class);
        }
        startActivity(intent);
        // Finishing removes this screen, so pressing back from the next screen does not return
        // here.
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results for any other request code are passed only to the superclass.
        if (requestCode == 1) {
            Task<GoogleSignInAccount> task = GoogleSignIn.getSignedInAccountFromIntent(data);
            handleSignInResult(task);
        }
    }
}
