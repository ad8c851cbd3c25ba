/*
 * Hosts profile screens in R.id.container, starting with UserProfileFragment. Each fragment is
 * added on top of the last and pushed to the back stack.
 */
package com.android.kotlinbase.userprofile

import android.os.Bundle

import androidx.fragment.app.Fragment

import com.android.kotlinbase.R
import com.android.kotlinbase.base.BaseActivity
import com.android.kotlinbase.userprofile.fragment.UserProfileFragment

class UserProfile : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.user_profile_activity)
        changeFragment(UserProfileFragment(), null)


    }

    fun changeFragment(fragment: Fragment, name: String?) {

        // add leaves earlier fragments in the container under the new one; name may be null for
        // both the tag and the back stack entry.
        supportFragmentManager.beginTransaction().add(R.id.container, fragment, name).addToBackStack(name).commit()
    }

    override fun onBackPressed() {
        val backStackEntryCount = supportFragmentManager.backStackEntryCount
        // The first fragment is itself a back stack entry, so a count of 1 means only the profile
        // is left, and back closes the activity.
        if(backStackEntryCount > 1)
        {
            supportFragmentManager.popBackStack()
        }
        else
        {
            finish()
        }
    }
}
