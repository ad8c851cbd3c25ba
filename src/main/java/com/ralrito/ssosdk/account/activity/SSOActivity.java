/*
 * Holds the sign-in fragments in one container: LoginFragment comes first, replaceFragment adds
 * later screens to the back stack, and removeAllFragments pops them all. The static instance
 * reaches the live activity.
 */
package com.ralrito.ssosdk.account.activity;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.ralrito.ssosdk.R;
import com.ralrito.ssosdk.account.fragment.LoginFragment;

/** Hosts the sign-in screens: login, then one-time code, then welcome. */
public class SSOActivity extends BaseActivity {
    private static SSOActivity instance;

    public static SSOActivity getInstance() {
        return instance;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        instance = this;
        setContentView(R.layout.itg_activity_ssoactivity);
        // Only on a fresh start; after recreation the restored fragments are kept instead of the
        // flow being reset to login.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.fragmentContainer, LoginFragment.newInstance(), LoginFragment.class.getName()).commit();
        }
    }

    @Override
    protected void onDestroy() {
        // Cleared only while it still points here, so a newer SSOActivity set in its onCreate is
        // kept.
        if (instance == this) instance = null;
        super.onDestroy();
    }

    public void replaceFragment(Fragment fragment, String tag) {
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.fragmentContainer, fragment, tag).addToBackStack(tag).commit();
    }

    public void removeAllFragments() {
        // A null name with INCLUSIVE pops the whole back stack, leaving LoginFragment, which was
        // added without addToBackStack.
        getSupportFragmentManager().popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
    }
}
