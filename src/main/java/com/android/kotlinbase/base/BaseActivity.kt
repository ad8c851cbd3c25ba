/*
 * Base activity that, on creation, releases the picture-in-picture player in one of two ways
 * depending on its current state. Between onResume and onPause it listens for the app's
 * "in_app_notification" broadcast and turns each one into an in-app bottom sheet, so sheets appear
 * only while the activity is in the foreground. Back presses go through onBackPress, which
 * finishes the activity unless a subclass overrides it. On Android 13 and later it can ask for
 * notification permission. A refusal is logged to Firebase Analytics and saved in preferences.
 */
package com.android.kotlinbase.base

import android.Manifest
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.Bundle
import android.util.Log
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import com.android.kotlinbase.AajTakApplication
import com.android.kotlinbase.analytics.FirebaseAnalyticsHelper
import com.android.kotlinbase.livetv.pip.PipPlayer
import com.android.kotlinbase.notification.InAppBottomSheet
import com.android.kotlinbase.preference.Preferences
import com.google.firebase.analytics.FirebaseAnalytics
import dagger.android.support.DaggerAppCompatActivity

open class BaseActivity : DaggerAppCompatActivity() {

    /**
     * Declared lateinit, so reading it before something assigns it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var viewModelFactory: ViewModelProvider.Factory
    private val pref:Preferences = Preferences()

    /**
     * Created enabled, so while it is registered it takes every back press and sends it to
     * onBackPress.
     */
    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            onBackPress()
        }
    }


    /** Stores the refusal when the notification permission is not granted **/
    private val requestPermissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { isGranted: Boolean ->
        if (!isGranted) {
            // Only a refusal is recorded here; a grant leads to no call.
            setNotificationPermission(false)
        }
    }


    /**
     * this below method will ask for notification permission
     * on Android 13 and above
     * */
    open fun askForNotificationPermission() {
        // Below API 33 nothing is launched, so the result callback above never runs.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            requestPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
        }
    }

    /**
     * this below method will check for notification permission
     * */
    open fun checkNotificationPermissionGranted(): Boolean {
        // Compares against -1, the denied result, so any other result counts as granted.
        return ContextCompat.checkSelfPermission(
            AajTakApplication.Companion.appContext,
            Manifest.permission.POST_NOTIFICATIONS
        ) != -1
    }


    /**
     * Missing extras come through as null and are passed to the sheet unchanged.
     */
    private val inAppNotificationBroadcastReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            Log.v("notificationReceiver", "intent recieved")
            val header = intent?.getStringExtra("header")
            val message = intent?.getStringExtra("message")
            val type = intent?.getStringExtra("type")
            val deepLink = intent?.getStringExtra("deeplink")
            val withoutDeepLink = intent?.getStringExtra("withoutDeepLink")
            val pushReceiveEvent = intent?.getStringExtra("PUSH_RECEIVE_EVENT")
            val inAppBottomSheet = InAppBottomSheet()
            inAppBottomSheet.setShareData(header, message, deepLink,pushReceiveEvent,type,withoutDeepLink)
            inAppBottomSheet.isCancelable = true
            inAppBottomSheet.setStyle(
                DialogFragment.STYLE_NO_FRAME,0)
            // Shown with the activity's fragment manager; the receiver is registered only between
            // onResume and onPause.
            inAppBottomSheet.show(supportFragmentManager, "in_app_bottom_sheet_dialog")
        }
    }

    private fun registerReceiver() {
        val sdk = Build.VERSION.SDK_INT
        Log.v("notificationReceiver", "registerReceiver")

        // On API 33 and later the platform overload that takes the export flag is used, and older
        // versions go through ContextCompat. In both cases the receiver is not exported, so other
        // apps cannot send it this broadcast.
        if (sdk >= Build.VERSION_CODES.TIRAMISU) {
            this.registerReceiver(
                inAppNotificationBroadcastReceiver,
                IntentFilter("in_app_notification"),
                RECEIVER_NOT_EXPORTED
            )
        } else {
            ContextCompat.registerReceiver(
                this,
                inAppNotificationBroadcastReceiver,
                IntentFilter("in_app_notification"),
                ContextCompat.RECEIVER_NOT_EXPORTED
            )
        }
    }

    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(newBase)
        // MultiDex is installed right after the base context is attached, before any other class
        // loading in this activity.
        androidx.multidex.MultiDex.install(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        Log.v("BaseActivity: ", javaClass.name)
        super.onCreate(savedInstanceState)
        // If the floating player is showing and came from the video detail screen, releasePlayer
        // gets three explicit false flags; otherwise its default arguments are used.
        if (PipPlayer.instance.isPipVisible && PipPlayer.instance.isFromVideoDetail) {
            PipPlayer.instance.releasePlayer(false,false,false)
        } else {
            PipPlayer.instance.releasePlayer()
        }


    }


    override fun onPause() {
        super.onPause()
        Log.v("BaseActivity: ", "onPause")
        // Unregistering a receiver that is not registered throws, so the exception is caught and
        // printed instead of crashing onPause.
        try {
            unregisterReceiver(inAppNotificationBroadcastReceiver)
            Log.v("notificationRecicever", "unregisterreciever")
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onResume() {
        super.onResume()
        Log.v("BaseActivity: ", "onResume")
        /**In app notification bottom sheet**/
        registerReceiver()

    }


    override fun onStart() {
        super.onStart()

        // Registered with this activity as lifecycle owner, so the callback is active only while
        // the activity is at least started.
        onBackPressedDispatcher.addCallback(this, onBackPressedCallback)
    }

    open fun onBackPress() {
        finish()
    }


    /**
     * Below method is used to set preference of user
     * Firebase analytics + local prefernace
     * */
    open fun setNotificationPermission( notifyStatus: Boolean) {
        // Loads the preference store with the application context before the status is written.
        pref.getPreference(AajTakApplication.Companion.appContext)
        val bundle = Bundle()
        bundle.putBoolean("notification_allowed", notifyStatus)

        /**
         * To get analytics data
         * */
        FirebaseAnalyticsHelper(FirebaseAnalytics.getInstance(applicationContext)).logEvent("notification_permission", bundle)

        /**
         * To save sp data,i.e preference
         * */
        pref.setCustomAppeared(notifyStatus)
    }
}
