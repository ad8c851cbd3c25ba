/*
 * Wraps the SSO SDK's login, profile fetch, profile update and logout flows for the app. Each
 * successful flow copies the returned UserSession into a SocialLoginUser, saves it through
 * Preferences with a timestamp, and publishes it on the UserSessionViewModel of the given context,
 * so that context must also be a ViewModelStoreOwner. Logout clears the same saved data and resets
 * the timestamp to 0. Login, intermediate login and logout first release the picture-in-picture
 * player and pause a playing podcast. When getUserProfile is told the session is unauthorized, it
 * falls back to ssoIntermediateLogin.
 */
package com.android.kotlinbase.common

import android.app.Activity
import android.content.Context
import android.support.v4.media.session.PlaybackStateCompat
import android.util.Log
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.android.kotlinbase.R
import com.android.kotlinbase.home.HomeActivity
import com.android.kotlinbase.livetv.pip.PipPlayer
import com.android.kotlinbase.podcast.podcastlanding.PodcastLandingFragment
import com.android.kotlinbase.preference.Preferences
import com.ralrito.ssosdk.account.SSOAuth
import com.ralrito.ssosdk.account.callback.SSOCallback
import com.ralrito.ssosdk.account.callback.UserCallback
import com.ralrito.ssosdk.account.model.EditProfile
import com.ralrito.ssosdk.account.model.SuccessResponse
import com.ralrito.ssosdk.account.model.UserSession
import com.ralrito.ssosdk.constant.GoogleClient

object SsoUserAuth {

    /**
     * Opens the SSO login with Apple and Google sign-in enabled, and handles the outcome in the
     * SSOCallback set below. The context is cast to Activity and to ViewModelStoreOwner, so
     * callers must pass an activity. Only IllegalStateException is caught here.
     */
    fun loginUser(context: Context) {
        try {
            var builder = SSOAuth.Builder(context)

            builder.setEnableApple(true)
            builder.setEnableGoogle(true)

            builder.setGoogleClient(GoogleClient("YOUR_GOOGLE_CLIENT_ID.apps.googleusercontent.com"))

            builder.setSsoCallback(object : SSOCallback {
                override fun onError(error: String) {
                    Log.d("SSOLogin", "onError: $error")
                    // The raw SDK error text is shown to the user and nothing is saved or cleared.
                    Toast.makeText(context, "onError $error", Toast.LENGTH_SHORT).show()
                }

                override fun onSuccess(userSession: UserSession) {
                    Log.d("SSOLogin", "onSuccess")

                    // The same field mapping is repeated in each success callback of this object,
                    // so a new or renamed field must be changed in all of them.
                    var socialLoginUser = SocialLoginUser()
                    socialLoginUser.email = userSession.mail
                    socialLoginUser.phoneNumber = userSession.mobileNumber
                    socialLoginUser.userId = userSession.userID
                    socialLoginUser.imageUrl = userSession.userPicture
                    socialLoginUser.name = userSession.firstName.toString()
                    socialLoginUser.lastName = userSession.lastName.toString()
                    socialLoginUser.gender = userSession.userGender
                    socialLoginUser.birthday = userSession.dob
                    socialLoginUser.location = userSession.address
                    socialLoginUser.authToken = userSession.authtoken
                    socialLoginUser.type = userSession.status.toInt()
                    socialLoginUser.ssoUserId = userSession.uid
                    socialLoginUser.sessionName = userSession.sessionName
                    socialLoginUser.sessionId = userSession.sessid

                    //  Saving the login data to preference
                    val preference = Preferences()
                    // Every preference access in this object calls getPreference(context) before
                    // any save or clear.
                    preference.getPreference(context)
                    preference.saveUserData(socialLoginUser)
                    // The current time in milliseconds marks when the user data was last
                    // refreshed. logOut writes 0 to the same key.
                    preference.saveLastUserDetailUpdatedTime(System.currentTimeMillis())
                    // The ViewModel is scoped to the context's ViewModelStore, so only observers
                    // using that same owner see the new user. LiveData.setValue must run on the
                    // main thread.
                    ViewModelProvider(context as ViewModelStoreOwner).get(UserSessionViewModel::class.java).userSession.value = socialLoginUser
                }
            })


            // Playback is stopped before build() so that no player keeps running behind the login
            // screen.
            releasePlayer(context as Activity)
            pausePodcast(context)
            // build() runs last, after the sign-in options and the callback are set.
            builder.build()
        } catch (er: IllegalStateException) {
            er.printStackTrace()
        }
    }

    /**
     * Works like loginUser but also passes the UserSession to param on success. SDK errors are
     * only logged and toasted here, not forwarded to param.onError, and any Throwable thrown while
     * setting up is swallowed.
     */
    fun ssoIntermediateLogin(context: Context, param : SsoUserAuthCallback) {
        try {
            var builder = SSOAuth.Builder(context)

            builder.setEnableApple(true)
            builder.setEnableGoogle(true)

            builder.setGoogleClient(GoogleClient("YOUR_GOOGLE_CLIENT_ID.apps.googleusercontent.com"))
            builder.setSsoCallback(object : SSOCallback {
                override fun onError(error: String) {
                    Log.d("SSOLogin", "onError: $error")
                    Toast.makeText(context, "onError $error", Toast.LENGTH_SHORT).show()
                }

                override fun onSuccess(userSession: UserSession) {
                    Log.d("SSOLogin", "onSuccess")

                    var socialLoginUser = SocialLoginUser()
                    socialLoginUser.email = userSession.mail
                    socialLoginUser.phoneNumber = userSession.mobileNumber
                    socialLoginUser.userId = userSession.userID
                    socialLoginUser.imageUrl = userSession.userPicture
                    socialLoginUser.name = userSession.firstName.toString()
                    socialLoginUser.lastName = userSession.lastName.toString()
                    socialLoginUser.gender = userSession.userGender
                    socialLoginUser.birthday = userSession.dob
                    socialLoginUser.location = userSession.address
                    socialLoginUser.authToken = userSession.authtoken
                    socialLoginUser.type = userSession.status.toInt()
                    socialLoginUser.ssoUserId = userSession.uid
                    socialLoginUser.sessionName = userSession.sessionName
                    socialLoginUser.sessionId = userSession.sessid

                    //  Saving the login data to preference
                    val preference = Preferences()
                    preference.getPreference(context)
                    preference.saveUserData(socialLoginUser)
                    preference.saveLastUserDetailUpdatedTime(System.currentTimeMillis())
                    // param is notified before the ViewModel update, so the caller runs before
                    // LiveData observers see the new user.
                    param.onSuccess(userSession)
                    ViewModelProvider(context as ViewModelStoreOwner).get(UserSessionViewModel::class.java).userSession.value = socialLoginUser
                }
            })

            // The context is cast to Activity here, and the podcast is paused before the PiP
            // player is released, which is the reverse of loginUser.
            pausePodcast(context as Activity)
            releasePlayer(context)
            builder.build()
        } catch (er: Throwable) {

        }
    }


    /**
     * Fetches the profile for the current session and saves it the same way as a login. An
     * unauthorized reply starts ssoIntermediateLogin instead of reporting an error.
     */
    fun getUserProfile(context: Activity, param : SsoUserAuthCallback){
        try{

            SSOAuth.getInstance().getUserProfile(context,object : UserCallback{
                override fun onError(error: String) {
                    param.onError(error);
                }

                override fun onSuccess(userSession: UserSession) {

                    var socialLoginUser = SocialLoginUser()
                    socialLoginUser.email = userSession.mail
                    socialLoginUser.phoneNumber = userSession.mobileNumber
                    socialLoginUser.userId = userSession.userID
                    socialLoginUser.imageUrl = userSession.userPicture
                    socialLoginUser.name = userSession.firstName.toString()
                    socialLoginUser.lastName = userSession.lastName.toString()
                    socialLoginUser.gender = userSession.userGender
                    socialLoginUser.birthday = userSession.dob
                    socialLoginUser.location = userSession.address
                    socialLoginUser.authToken = userSession.authtoken
                    socialLoginUser.type = userSession.status.toInt()
                    socialLoginUser.ssoUserId = userSession.uid
                    socialLoginUser.sessionName = userSession.sessionName
                    socialLoginUser.sessionId = userSession.sessid

                    //  Saving the login data to preference
                    val preference = Preferences()
                    preference.getPreference(context)
                    preference.saveUserData(socialLoginUser)
                    preference.saveLastUserDetailUpdatedTime(System.currentTimeMillis())
                    param.onSuccess(userSession)
                    ViewModelProvider(context as ViewModelStoreOwner).get(UserSessionViewModel::class.java).userSession.value = socialLoginUser
                }

                // A successful re-login is passed to param. Errors from the re-login's own SDK
                // callback are toasted inside ssoIntermediateLogin rather than reaching param.
                override fun onUnauthorized(message: String) {

                    ssoIntermediateLogin(context, object : SsoUserAuthCallback{
                        override fun onError(message: String) {
                            param.onError(message)
                        }

                        override fun onSuccess(userSession: UserSession?) {
                             param.onSuccess(userSession)

                        }
                    })
                }
            })

        }catch (e:Throwable){

        }
    }

    /**
     * Calls the SDK logout API. Local user data is cleared on success, and also when the server
     * already treats the session as invalid.
     */
    fun logOut(context: Activity){
        try{
            SSOAuth.getInstance().logOutAPI(context,object : com.ralrito.ssosdk.account.callback.LogoutCallback{
                override fun onError(error: String) {
                    // The check is a substring match, so for example "HTTP_UNAUTHORIZED 401"
                    // clears local data. Any other error is toasted and leaves the stored user in
                    // place.
                    if(error.contains("HTTP_UNAUTHORIZED")){
                        //  clear sso preference
                        val preference = Preferences()
                        preference.getPreference(context)
                        preference.clearUserData()
                        preference.saveLastUserDetailUpdatedTime(0)

                        if(context is HomeActivity){
                            // Refreshes the navigation header so it no longer shows the signed-out
                            // user.
                            context.setHamburgerHeader()
                        }
                    }
                    else {
                        Toast.makeText(context, " $error", Toast.LENGTH_SHORT).show()
                    }
                }

                override fun onSuccess(successResponse: SuccessResponse) {
                    Log.d("SSOLogin", "successResponse: $successResponse")
                    //  clear sso preference
                    val preference = Preferences()
                    preference.getPreference(context)
                    preference.clearUserData()
                    preference.saveLastUserDetailUpdatedTime(0)

                    if(context is HomeActivity){
                        context.setHamburgerHeader()
                    }

                }
            })

            // The players are stopped right after the logout request is issued, without waiting
            // for its result.
            pausePodcast(context)
            releasePlayer(context)

        }catch (e:Throwable){

        }
    }

    /**
     * Sends the edited profile to the SDK. On success the saved user and ViewModel are refreshed
     * with the returned session. Errors are both passed to param and toasted.
     */
    fun editProfile(context: Activity, editProfile: EditProfile, param : SsoUserAuthCallback){

        try{
            SSOAuth.getInstance().updateProfile(context,editProfile,object : UserCallback{
                override fun onError(error: String) {
                    param.onError(error)
                    Toast.makeText(context, error, Toast.LENGTH_SHORT).show()
                }

                override fun onSuccess(userSession: UserSession) {
                    // The success toast appears before the new data is saved.
                    Toast.makeText(context,context.getString(R.string.profile_updated_successfully),Toast.LENGTH_SHORT).show()
                    var socialLoginUser = SocialLoginUser()
                    socialLoginUser.email = userSession.mail
                    socialLoginUser.phoneNumber = userSession.mobileNumber
                    socialLoginUser.userId = userSession.userID
                    socialLoginUser.imageUrl = userSession.userPicture
                    socialLoginUser.name = userSession.firstName.toString()
                    socialLoginUser.lastName = userSession.lastName.toString()
                    socialLoginUser.gender = userSession.userGender
                    socialLoginUser.birthday = userSession.dob
                    socialLoginUser.location = userSession.address
                    socialLoginUser.authToken = userSession.authtoken
                    socialLoginUser.type = userSession.status.toInt()
                    socialLoginUser.ssoUserId = userSession.uid
                    socialLoginUser.sessionName = userSession.sessionName
                    socialLoginUser.sessionId = userSession.sessid

                    //  Saving the login data to preference
                    val preference = Preferences()
                    preference.getPreference(context)
                    preference.saveUserData(socialLoginUser)
                    preference.saveLastUserDetailUpdatedTime(System.currentTimeMillis())
                    param.onSuccess(userSession)
                    ViewModelProvider(context as ViewModelStoreOwner).get(UserSessionViewModel::class.java).userSession.value = socialLoginUser

                }

                override fun onUnauthorized(message: String) {
                    Toast.makeText(context, "onUnauthorized $message", Toast.LENGTH_SHORT).show()
                    // On an unauthorized reply, param gets the error first, then a full loginUser
                    // flow starts. The edit itself is not retried after that login.
                    param.onError(message)
                    SsoUserAuth.loginUser(context)
                }
            })
        }catch (e:Throwable){}
    }



    /**
     * Results passed back to callers of the SSO flows. onSuccess takes a nullable UserSession.
     */
    interface SsoUserAuthCallback {
        fun onError(message: String)
        fun onSuccess(userSession: UserSession?)
    }

    // Releasing pip player
    fun releasePlayer(context: Activity) {
        // Nothing happens unless the PiP window is visible. PiP playback that came from a video
        // detail screen is released with all three flags false, and that detail fragment is
        // removed. That branch requires the context to be a HomeActivity.
        if (PipPlayer.getInstance().isPipVisible) {
            if (PipPlayer.getInstance().isFromVideoDetail) {
                PipPlayer.getInstance().releasePlayer(false,false,false)
                (context as HomeActivity).checkAndRemoveVideoDetailFragment(false)
            } else {
                PipPlayer.getInstance().releasePlayer()
            }
        }
    }

    // Pause podcast player
    private fun pausePodcast(context: Activity) {
        try {
            // Checked first so that playerController is never read before it has been set.
            if (PodcastLandingFragment.isPlayerControllerInit) {
                // only pause while the player is playing
                if (PodcastLandingFragment.playerController.playbackState == PlaybackStateCompat.STATE_PLAYING) {
                    // Only the playing state is paused, so a paused or stopped podcast is left as
                    // it is.
                    PodcastLandingFragment.playerController.transportControls.pause()
                    if (context is HomeActivity) {
                        // Keeps the HomeActivity player UI in step with the pause. Other
                        // activities get no UI update.
                        context.changeVerticalToPause(true)
                    }
                }
            }
        } catch (t: Throwable) {
            // Errors from the podcast controller are printed and do not stop the caller's SSO
            // flow.
            t.printStackTrace()
        }
    }
}
