package com.android.kotlinbase.home

import android.content.BroadcastReceiver
import android.content.IntentFilter
import android.os.Build
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.amazon.aps.ads.util.c
import com.android.kotlinbase.AajTakApplication
import com.android.kotlinbase.R
import com.android.kotlinbase.base.BaseActivity
import com.android.kotlinbase.common.orFalse
import com.android.kotlinbase.preference.Preferences
import com.android.kotlinbase.remoteconfig.RemoteConfigUtil
import com.android.kotlinbase.rx.RxEvent
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import com.google.android.material.navigation.g_2
import com.google.firebase.FirebaseApp
import com.google.firebase.ktx.Firebase
import com.google.firebase.ktx.app
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.skydoves.balloon.ArrowOrientation
import com.skydoves.balloon.Balloon
import identity.HwidManager
import io.reactivex.disposables.Disposable
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class HomeActivity : BaseActivity(), View.OnClickListener, View.OnDragListener,
        g_2.c_2 {
    private lateinit var searchButton: ImageView
    private val pref: Preferences = Preferences.getInstance()
    private var broadcastReceiver: BroadcastReceiver? = null
    private var liveTvBroadcastReceiver: BroadcastReceiver? = null
    private lateinit var rcApp: FirebaseApp
    private var stopMiniPlayerDisposable: Disposable? = null
    private var showVideoDetailFragmentDisposable: Disposable? = null
    private var inAppNotificationDisposable: Disposable? = null

    companion object {
        /**
         * This is shared across instances, starts empty, and is filled by
         * determineAdvertisingInfo.
         */
        var gAdsId: String? = ""
    }

    private fun createBroadCastForVideoDetail() {
        // The video receiver is registered only on API 33 and above. RECEIVER_NOT_EXPORTED limits
        // "video_broadcast" to senders in this app, and nothing is registered on older versions.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            this.registerReceiver(broadcastReceiver, IntentFilter("video_broadcast"), RECEIVER_NOT_EXPORTED)
        }
    }

    private fun createBroadCastForLiveTv() {
        // liveTvBroadcastReceiver must be assigned before this call, because the cast throws on
        // null.
        LocalBroadcastManager.getInstance(this).registerReceiver((liveTvBroadcastReceiver as BroadcastReceiver),
                IntentFilter("live_tv_rating")
        );
    }

    private fun deleteSplashFile() {
        pref.dynamicSplashImagePath()?.let { filePath ->
            val file = File(filePath)
            if (file.exists())
                file.delete()
        }
        // The path and timestamp are cleared even when no file existed, so the saved path never
        // refers to a deleted file.
        pref.saveDynamicSplashImagePath(null)
        pref.saveDynamicSplashLastUpdatedTime(0)
    }

    private fun continueOnApp() {
        Log.d(c(), "continueOnApp")
        rcApp = Firebase.app("remoteConfig")
        RemoteConfigUtil.getRemoteConfigJson(rcApp)
        pref.getPreference(baseContext)
        initViews()
        sessionCounter()
        // MobileAds initialization runs on the IO dispatcher, off the main thread, in a scope not
        // tied to this activity.
        CoroutineScope(Dispatchers.IO).launch {
            MobileAds.initialize(applicationContext)
        }
        setupBottomNav()
        scheduleJob()
        // Home content waits for remote config to initialize. On failure only a toast is shown,
        // and contents, update screen and arguments are not set up.
        FirebaseRemoteConfig.getInstance(rcApp).ensureInitialized().addOnCompleteListener { task ->
            if (task.isSuccessful) {
                // Arguments are read only when the launching intent carries a "from" extra.
                if (intent.getStringExtra("from") != null) getArguments()
                getUpdateScreenOnHome()
                setUpContents()
            } else {
                Toast.makeText(this, getString(R.string.server_error_msg), Toast.LENGTH_LONG).show()
            }
        }
        // This reads sdkToggle right away, without waiting for ensureInitialized to complete.
        if (RemoteConfigUtil.sdkToggle?.snowPlowEnable.orFalse()) {
            AajTakApplication.appContext.setupTracker()
        }

        // The null checks keep one subscription per event type if continueOnApp runs more than
        // once.
        if (stopMiniPlayerDisposable == null) {
            stopMiniPlayerDisposable = RxEvent.RxBus.listen(RxEvent.StopMiniPlayer::class.java)
                    .doOnError { e -> Log.e(c(), "on error ${e.localizedMessage}") }
                    .subscribe({
                        findViewById<ConstraintLayout>(R.id.clVerticalMiniplayer).visibility = View.GONE
                    }, { throwable -> Log.e(c(), "on error ${throwable.localizedMessage}") })
        }

        if (showVideoDetailFragmentDisposable == null) {
            showVideoDetailFragmentDisposable = RxEvent.RxBus.listen(RxEvent.ShowCloseVideoDetailFragment::class.java)
                    .doOnError { e -> Log.e(c(), "Error in RxBus subscription: ${e.localizedMessage}") }
                    .subscribe({ rxEvent ->
                        if (!rxEvent.show) checkAndRemoveVideoDetailFragment(false)
                        else toggleVideoDetailVisibility(rxEvent.show)
                    }, { throwable ->
                        Log.e(c(), "Subscription error: ${throwable.localizedMessage}")
                    })
        }

        if (inAppNotificationDisposable == null) {
            inAppNotificationDisposable = RxEvent.RxBus.listen(RxEvent.InAPPDeeplink::class.java)
                    .doOnError { e -> Log.e(c(), "--here er--${e.localizedMessage}") }
                    .subscribe({ rxEvent ->
                        Log.d("--shared inAppDeeplink--", rxEvent.deepLink)
                        // Close the drawer and clear short video, visible fragments and podcast
                        // state before any deeplink screen opens.
                        findViewById<DrawerLayout>(R.id.drawerLayout).closeDrawer(GravityCompat.START)
                        checkForShortVideo()
                        checkForVisibleFragments()
                        checkForPodcast()
                        // Podcast and audio links always open through showSharedScreens, whatever
                        // their type. Other links with type 1 go through the deeplink check API,
                        // and all remaining ones through setUpPWDeeplink with the title.
                        if (rxEvent.deepLink.contains("/podcast") || rxEvent.deepLink.contains("/audio/") || rxEvent.deepLink.contains("-podcast")) {
                            showSharedScreens(rxEvent.deepLink)
                        } else {
                            if (rxEvent.type == 1) {
                                callDeeplinkCheckApi(rxEvent.deepLink, false)
                            } else {
                                setUpPWDeeplink(rxEvent.deepLink, rxEvent.title)
                            }
                        }
                    }, { throwable -> Log.e(c(), "--here re2--${throwable.localizedMessage}") })
        }

        Log.d(c(), "customEvent:${HwidManager.getInstance().userId} ")
    }

    private fun createCoachMark() {
        // Ensure we only attempt to show the coach mark if the search button is initialized
        if (::searchButton.isInitialized) {
            // Setup the Balloon with desired properties
            val balloon = Balloon.Builder(baseContext).run {
                setArrowSize(10)
                setWidth(150)
                setMarginLeft(90)
                setArrowOrientation(ArrowOrientation.TOP)
                setCornerRadius(4f)
                setPaddingLeft(5)
                setPaddingRight(10)
                setTextSize(16f)
                setPaddingVertical(40)
                setTextIsHtml(true)
                setText("<font color=\"#CC0000\"><b>सर्च\t</font><font color=\"black\">करने के लिए यहाँ टैप करें</font></b>")
                setTextColorResource(R.color.coach_searchbtn_color)
                setLifecycleOwner(lifecycleOwner)
                build()
            }
            // Show coach mark
            balloon.showAlignTop(searchButton)
            // The flag is set only when the balloon is shown. If searchButton is uninitialized, it
            // stays unset.
            pref.setIsCoachMarkShowed(true)
        }
    }

    private fun determineAdvertisingInfo() {
        try {
            if (isGooglePlayServicesAvailable(this)) {
                // The advertising id lookup blocks, so it runs off the main thread
                Thread {
                    val adInfo = AdvertisingIdClient.getAdvertisingIdInfo(this)
                    // A null advertising id is stored as an empty string in both gAdsId and
                    // preferences.
                    val id = adInfo.id ?: ""
                    gAdsId = id
                    pref.setGID(id)
                }.start()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

}
