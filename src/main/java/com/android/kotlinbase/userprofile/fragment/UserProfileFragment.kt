/*
 * Shows the stored social-login user's profile: name, gender, birthday, location, email, phone and
 * avatar. onViewCreated fills the views from Preferences, wires the back arrow and edit button,
 * then observes the activity's shared session view model so each session change reruns setData.
 * The edit button stacks EditProfileFragment over this screen. All view work goes through
 * requireView, so these methods only work while the fragment's view exists.
 */
package com.android.kotlinbase.userprofile.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView

import androidx.appcompat.widget.LinearLayoutCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

import com.android.kotlinbase.R
import com.android.kotlinbase.base.BaseFragment
import com.android.kotlinbase.common.UserSessionViewModel
import com.android.kotlinbase.customize.CustomFontTextView
import com.android.kotlinbase.preference.Preferences
import com.bumptech.glide.Glide

import de.hdodenhof.circleimageview.CircleImageView

import com.bumptech.glide.load.engine.DiskCacheStrategy

class UserProfileFragment : BaseFragment() {

    val preferences: Preferences = Preferences()
    /**
     * Assigned only in listenUserSession from the activity's ViewModelStore, so other fragments of
     * the same activity get this same instance.
     */
    private lateinit var userSessionViewModel: UserSessionViewModel

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?,
    ): View {
        return inflater.inflate(R.layout.user_profile_fragment, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Filling first means the screen shows stored data even if the session LiveData has no
        // value yet. If it already holds one, the observer delivers it at once and setData runs a
        // second time.
        setData()
        clickListener()
        listenUserSession()
    }

    private fun clickListener() {

        requireView().findViewById<ImageView>(R.id.tbBackArrow)
            .setOnClickListener {
                requireActivity().onBackPressed()
            }

        requireView().findViewById<Button>(R.id.btn_edit).setOnClickListener {
            changeFragment(
                EditProfileFragment(), null
            )
        }
    }

    private fun listenUserSession() {
        // The hosting activity owns the shared session view model
        userSessionViewModel =
            ViewModelProvider(context as ViewModelStoreOwner).get(UserSessionViewModel::class.java)

        // Tied to viewLifecycleOwner, so updates stop when the view is destroyed and setData's
        // requireView calls are not reached without a view.
        userSessionViewModel.userSession.observe(viewLifecycleOwner) {
            setData()
        }
    }


    private fun setData() {
        preferences.apply {
            getPreference(requireContext())
        }.apply {
            val socialLoginUser = preferences.getSocialLoginUser()
            requireView().findViewById<CustomFontTextView>(R.id.tv_name).text = socialLoginUser.name
            setGender(socialLoginUser.gender)
            requireView().findViewById<CustomFontTextView>(R.id.tv_dob).text = socialLoginUser.birthday
            requireView().findViewById<CustomFontTextView>(R.id.tv_location).text = socialLoginUser.location
            setEmail(socialLoginUser.email)
            setPhone(socialLoginUser.phoneNumber)

            // Both memory and disk caching are off, so each setData call fetches the image again.
            // The placeholder shows while loading and also replaces a failed or null URL.
            Glide.with(this@UserProfileFragment).load(  socialLoginUser.imageUrl).placeholder(R.drawable.at_placeholder)
                .error(R.drawable.at_placeholder).diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true)
                .into(requireView().findViewById<CircleImageView>(R.id.cvEditProfile))

        }
    }

    /**
     * A null or empty email hides the whole row instead of showing a blank label.
     */
    private fun setEmail(email: String?) {
        if (email != null && email != "") {
            requireView().findViewById<CustomFontTextView>(R.id.tv_email).text = email
            requireView().findViewById<LinearLayoutCompat>(R.id.tv_email_layout).visibility = View.VISIBLE
        } else {
            requireView().findViewById<LinearLayoutCompat>(R.id.tv_email_layout).visibility = View.GONE

        }
    }

    private fun setGender(gender: String?) {
        var _gender = ""
        if (gender == "" && gender == null) return
        // Matching ignores case, so "MALE" maps to R.string.male. Any other value, including null,
        // leaves the gender label empty.
        if (gender.equals("male", true)) _gender = getString(R.string.male)
        else if (gender.equals("female", true)) _gender = getString(R.string.female)
        else if (gender.equals(
                "other", true
            )
        ) _gender = getString(R.string.other)


        requireView().findViewById<CustomFontTextView>(R.id.tv_gender).text = _gender

    }

    private fun setPhone(phone: String?) {
        if (phone != null && phone != "") {
            requireView().findViewById<CustomFontTextView>(R.id.tv_phone).setText(phone)
            requireView().findViewById<LinearLayoutCompat>(R.id.tv_phone_layout).visibility = View.VISIBLE

        } else {
            requireView().findViewById<LinearLayoutCompat>(R.id.tv_phone_layout)
                .setVisibility(View.GONE);

        }
    }


    /**
     * Uses add rather than replace, so this profile stays underneath, and the back-stack entry
     * lets Back remove the new fragment. A null tag gives an unnamed entry.
     */
    fun changeFragment(fragment: Fragment, tag: String?) {
        val transaction = requireActivity().supportFragmentManager.beginTransaction()
        transaction.add(R.id.container, fragment, tag)
        transaction.addToBackStack(tag)
        transaction.commit()
    }

    override fun onDetach() {
        try {
            userSessionViewModel.userSession.observe(this) { }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        super.onDetach()
    }

}
