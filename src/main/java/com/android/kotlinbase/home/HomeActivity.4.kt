package com.android.kotlinbase.home

import android.content.IntentSender
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.amazon.aps.ads.util.c
import com.android.kotlinbase.R
import com.android.kotlinbase.base.BaseActivity
import com.android.kotlinbase.common.bytesEqualTo
import com.android.kotlinbase.common.toBitmap
import com.android.kotlinbase.common.network.NetworkUtils
import com.android.kotlinbase.downloadui.DownloadActivity
import com.android.kotlinbase.home.api.model.WidgetDetail
import com.android.kotlinbase.livetv.LiveTvFragment
import com.android.kotlinbase.newspresso.NewspressoFragment
import com.android.kotlinbase.preference.Preferences
import com.android.kotlinbase.remoteconfig.RemoteConfigUtil
import com.android.kotlinbase.remoteconfig.model.HamburgerMenu
import com.android.kotlinbase.shortVideo.ui.home.fragment.ShortVideoFragment
import com.google.android.material.navigation.g_2
import ha.d_2
import ja.a_2
import ka.b_2
import org.json.JSONObject

class HomeActivity : BaseActivity(), View.OnClickListener, View.OnDragListener,
    g_2.c_2 {
    private val listener: b_2
    private val updateResultStarter: a_2
    private val pref: Preferences
    private var cubeView: View? = null
    private var widgetDetail: WidgetDetail? = null
    private val UPDATE_REQUEST_CODE: Int
    private var canOpenNewspresso = false
    private var shortVideoId: String? = null
    private var quizId: String? = null

    private fun checkIsFromNotification() {
        try {
            if (intent != null && intent?.extras != null && (intent?.extras!!.containsKey("tags") || intent?.extras!!.containsKey(
                    "PUSH_RECEIVE_EVENT"
                ))
            ) {
                // A launch from a notification always clears this, even when the payload holds no
                // link.
                canOpenNewspresso = false
                val pushRecieveEvent: String? = intent?.extras?.getString("PUSH_RECEIVE_EVENT")
                checkIfShareIcon()
                if (pushRecieveEvent != null && !TextUtils.isEmpty(pushRecieveEvent)) {
                    // The payload must be a JSON object. Only one with an "l" key opens a
                    // deeplink, and the title defaults to "".
                    val jsonObject = JSONObject(pushRecieveEvent)
                    if (jsonObject.has("l")) {
                        val text_title: String = jsonObject.optString("header", "")
                        val link: String = jsonObject.getString("l")
                        logNotificationEvent(text_title)
                        setUpPWDeeplink(link, text_title)
                    }
                }
            }
        } catch (t: Throwable) {
            throw t
        }
    }

    private fun checkNetwork() {
        if (NetworkUtils.isConnectionOn(this)) {
            Log.d(c(this), "checkNetwork")
            continueOnApp()
        } else {
            findViewById<View>(R.id.no_connection_layout).visibility = View.VISIBLE
            homeViewModel.getAllOfflineSavedContent().h(
                this
            ) { integer: Long? ->
                if (integer?.compareTo(1L)!! >= 0) findViewById<View>(R.id.no_connection_layout)
                    .findViewById<TextView>(`in`.MireVan.headlines.R.id.offline_content).visibility = View.VISIBLE
                else findViewById<View>(R.id.no_connection_layout)
                    .findViewById<TextView>(`in`.MireVan.headlines.R.id.offline_content).visibility = View.GONE
            }
            findViewById<View>(R.id.no_connection_layout).findViewById<RelativeLayout>(`in`.MireVan.headlines.R.id.rl_retry)
                .setOnClickListener { v: View? ->
                    finish()
                    startActivity(intent)
                }
            findViewById<View>(R.id.no_connection_layout).findViewById<TextView>(`in`.MireVan.headlines.R.id.offline_content)
                .setOnClickListener { v: View? ->
                    toolbarVisibility()
                    val downloadActivity = DownloadActivity()
                    changeFragment(downloadActivity, "fragment_download", null)
                }
        }
    }

    private fun checkOnNavigationMenu(menuId: String?, extraId: String?) {
        // The first menu entry with a matching menuId is used. If none matches, no id is stored
        // and nothing opens.
        val hamburgerMenu =
            RemoteConfigUtil.hamburgerData.stream().filter { t: HamburgerMenu -> t.menuId == menuId }.findFirst()
                .orElse(null)
        // The short video check reads menuType but the quiz check reads ty. The id is stored
        // before moveToPage is called.
        if ("shortVideolist" == hamburgerMenu?.menuType) {
            shortVideoId = extraId
        } else if ("quiz" == hamburgerMenu?.ty) {
            quizId = extraId
        }
        hamburgerMenu?.let { moveToPage(it) }
    }

    private fun checkUpdate() {
        // A missing remote value becomes -1, which skips the update check; any value of 0 or more
        // enables it.
        val inAppUpdateType = RemoteConfigUtil.common?.inAppUpdateType ?: -1
        if (inAppUpdateType < 0) return
        val appUpdateInfoTask = appUpdateManager.e()
        appUpdateInfoTask.b { task ->
            if (task.s()) {
                Log.d("APP update", "appUpdateInfo success")
            } else if (task.r()) {
                Log.d("APP update", "appUpdateInfo complete")
            } else if (task.q()) {
                firebaseAnalyticsHelper.logEvent("In_APP_Update_Cross", null)
                Log.d("APP update", "appUpdateInfo canceled")
            }
        }
        appUpdateInfoTask.e { err: Exception ->
            Log.d(
                "APP update",
                err.message.toString()
            )
        }
        appUpdateInfoTask.h { result ->
            val mInstallState = result
            // 2 means an update is available
            if (mInstallState.b() == 2) {
                // The same remote value picks the update type, with 0 used only if the config is
                // gone by the time the callback runs.
                val updateType = RemoteConfigUtil.common?.inAppUpdateType ?: 0
                try {
                    // The listener is registered before the flow starts and stays registered if
                    // starting fails; the view event below is logged in both cases.
                    appUpdateManager.d(listener)
                    appUpdateManager.f(
                        result,
                        updateResultStarter,
                        d_2.c(updateType)
                            .a(),
                        UPDATE_REQUEST_CODE
                    )
                } catch (ex: IntentSender.SendIntentException) {
                    // The update flow could not be started; the event is logged anyway
                }
                firebaseAnalyticsHelper.logEvent("In_App_Update_View", null)
            } else {
                Log.d("APP update", "No Update available")
            }
        }
    }

    private fun checkUrl(url: String, id: String?) {
        // Checks run in order on substrings, so a url containing both "game" and "search" only
        // launches the game.
        if (url.contains("game")) {
            launchGameSDK(id)
        } else if (url.contains("shortVideos") || url.contains("शॉर्ट%20वीडियो")) {
            navigateToShortVideoFromList(id)
        } else if (url.contains("live_tv") || url.contains("livetv")) {
            // A null or empty id falls back to channel "1".
            if (TextUtils.isEmpty(id)) actionLiveTV("1") else actionLiveTV(id)
        } else if (url.contains("search")) {
            onSearchClick()
        }
    }

    private fun clickOnCubeToolbar() {
        if (cubeView != null) {
            pref.setIsCubeClosed(false)
            val cubeDrawable: Drawable? =
                ContextCompat.getDrawable(this, R.drawable.ic_cube_grey)
            val cubeDrawableEnabled: Drawable? =
                ContextCompat.getDrawable(this, R.drawable.ic_cube_on)
            // The icon's state is read by comparing bitmap bytes. Grey means the widget was
            // closed, so this click reopens it.
            if (cubeDrawable != null && bytesEqualTo(
                    cubeView!!.findViewById<ImageView>(R.id.ic_cube)
                        .drawable.toBitmap(), cubeDrawable.toBitmap()
                )
            ) {
                firebaseAnalyticsHelper.logEvent("Information_Widget_Enabled", null)
                // Reopening sets the session count to -1, while closing sets it to 0.
                pref.setCubeSessionCount(-1)
                widgetDetail?.let { loadTwister(it) }
            } else if (cubeDrawableEnabled != null && bytesEqualTo(
                    cubeView!!.findViewById<ImageView>(R.id.ic_cube)
                        .drawable.toBitmap(), cubeDrawableEnabled.toBitmap()
                )
            ) {
                // The enabled icon means the widget is showing, so this click closes it.
                clickedCloseCube()
            } else {
                // Any other icon is switched to black and the widget container is hidden.
                firebaseAnalyticsHelper.logEvent("Information_Widget_Disabled", null)
                (cubeView!!.findViewById<View>(R.id.ic_cube) as ImageView).setImageDrawable(
                    ContextCompat.getDrawable(
                        this,
                        R.drawable.ic_cube_black
                    )
                )
                findViewById<FrameLayout>(R.id.drag_web_container).visibility = View.GONE
            }
        }
    }

    private fun clickedCloseCube() {
        Log.v("_HomeActivity", "closed")
        firebaseAnalyticsHelper.logEvent("Information_Widget_Disabled", null)
        if (cubeView != null) {
            val img_cube: ImageView? = cubeView?.findViewById(R.id.ic_cube)
            img_cube?.setImageDrawable(
                ContextCompat.getDrawable(
                    this,
                    R.drawable.ic_cube_grey
                )
            )
        }
        findViewById<FrameLayout>(R.id.drag_web_container).visibility = View.GONE
        // The closed flag and session count are stored together, so a later toolbar click sees the
        // grey icon and reopens the widget.
        pref.setIsCubeClosed(true)
        pref.setCubeSessionCount(0)
    }

    private fun clickedOnCubeRetry() {
        val anim = AnimationUtils.loadAnimation(applicationContext, R.anim.rotate_retry)
        // The flag is cleared before the network check, so even an offline retry marks the widget
        // as not closed.
        pref.setIsCubeClosed(false)
        findViewById<ImageView>(R.id.img_retry).startAnimation(anim)
        if (NetworkUtils.isConnectionOn(this)) {
            findViewById<RelativeLayout>(R.id.frame_retry).visibility = View.GONE
            findViewById<FrameLayout>(R.id.drag_web_container).visibility = View.GONE
            widgetDetail?.let { loadTwister(it) }
        }
    }

    private fun closeShortVideo() {
        try {
            if (supportFragmentManager.o0() >= 1) {
                for (fragment in supportFragmentManager.u0()) {
                    if (fragment == null || fragment is ShortVideoFragment) {
                        (fragment as ShortVideoFragment).doBackPress()
                        toolbarVisibility()
                    }
                    if (fragment is LiveTvFragment) {
                        (fragment as LiveTvFragment).doBackPress()
                    }
                    if (fragment is NewspressoFragment) {
                        (fragment as NewspressoFragment).doBackPress()
                    }
                }
            }
        } catch (e: Exception) {
            // An exception from any fragment stops the loop, so the remaining fragments get no
            // back press.
            e.printStackTrace()
        }
    }
}
