package com.android.kotlinbase.home

import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import b8.e_2
import com.amazon.aps.ads.util.c
import com.amazon.device.ads.AdRegistration
import com.amazon.device.ads.DTBAdNetwork
import com.amazon.device.ads.DTBAdNetworkInfo
import com.amazon.device.ads.MRAIDPolicy
import com.android.kotlinbase.AppUpdateViews
import com.android.kotlinbase.R
import com.android.kotlinbase.articlerevamp.ui.ArticleRevampPagerFragment
import com.android.kotlinbase.base.BaseActivity
import com.android.kotlinbase.common.MirevanUtil
import com.android.kotlinbase.common.Constants
import com.android.kotlinbase.common.ResponseState
import com.android.kotlinbase.common.UserSessionViewModel
import com.android.kotlinbase.common.isNull
import com.android.kotlinbase.home.api.DeeplinkType
import com.android.kotlinbase.livetv.LiveTvFragment
import com.android.kotlinbase.livetv.pip.PipPlayer
import com.android.kotlinbase.podcast.podcastlanding.PodcastLandingFragment
import com.android.kotlinbase.preference.Preferences
import com.android.kotlinbase.remoteconfig.RemoteConfigUtil
import com.android.kotlinbase.remoteconfig.model.BootomNavMenu
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.navigation.g_2
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.taboola.android.TBLPublisherInfo
import com.taboola.android.Taboola
import ed.i_2
import com.ralrito.itggaming.GameClickListener
import com.ralrito.itggaming.GameLanguage
import com.ralrito.itggaming.GameLauncher
import java.util.regex.Pattern

class HomeActivity : BaseActivity(), View.OnClickListener, View.OnDragListener,
    g_2.c_2 {

    private lateinit var headerLayout: View
    private lateinit var userSessionViewModel: UserSessionViewModel
    private val pref = Preferences()

    private val listener = InstallStateUpdatedListener { state ->
        if (state.c() == 11) {
            appUpdateManager.c() // Complete the update
        }
    }


    companion object {

        /**
         * Process-wide and null until setGAdsId is called. All instances share it.
         */
        private var gAdsId: String? = null
        // Make Ad_Id available in whole app.

        fun getGAdsId(): String? {
            return gAdsId
        }

        fun setGAdsId(id: String?) {
            gAdsId = id
        }

        /**
         * onEnterPip runs whenever both condition and isPipSupported hold. enterPipMode() is
         * called only when shouldEnterPipNow is also true.
         */
        private fun tryEnterPip(tag : String, isPipSupported: Boolean, shouldEnterPipNow: Boolean, instance: HomeActivity, condition: Boolean, onEnterPip: () -> Unit) {
            Log.e(tag, "tryEnterPip: shouldEnter = $condition, canEnterPip = $isPipSupported")
            if (condition) {
                if (isPipSupported) {
                    onEnterPip()
                    if (shouldEnterPipNow) {
                        Log.e(tag, "Entering PiP mode via enterPipMode()")
                        instance.enterPipMode()
                    }
                }
            }
        }


    }

    private fun getArguments() {
        // A missing or unknown "from" extra does nothing.
        when (intent.getStringExtra("from")) {
            "podcast" -> {
                val podcastFragment =
                    PodcastLandingFragment.newInstance(false, "podcast_notification")

                if (!podcastFragment.isAdded) {
                    findViewById<ConstraintLayout>(R.id.clVerticalMiniplayer).visibility = View.GONE
                    findViewById<ImageView>(R.id.toolbarPodcastSetting).visibility = View.VISIBLE

                    changeMainFragment(
                        podcastFragment,
                        "PODCAST_LANDING_FRAGMENT"
                    )
                }
            }

            "photo" -> {
                // Without a currentId extra the id passed is "0".
                showPhotoDetailPage(
                    intent.getIntExtra("currentId", 0).toString(), true, null
                )
            }

            "video" -> {
                showVideoDetailActivity(intent.getIntExtra("currentId", 0).toString())
            }
            "news_list" -> {
                val bundle = Bundle()
                bundle.putString("news_id", intent.getStringExtra("news_list"))
                bundle.putInt("position", intent.getIntExtra("position", 0))
                bundle.putInt("currentId", intent.getIntExtra("currentId", 0))
                // Live TV is stopped before the article pager is added, so the two do not play
                // together.
                stopHomeLiveTVPlayer()
                changeFragmentAdded(
                    ArticleRevampPagerFragment(),
                    ArticleRevampPagerFragment.TAG,
                    bundle
                )

            }
            "settings" -> {
                showSettingsFragment()
            }

        }
    }

    private fun getIdFromLink(link: String): String {
        // The link is reversed so that find() picks the last dd-dd-dddd style group of the
        // original link. The id is the '-'-separated segment just before that group. For example,
        // "title-987-1111-22-33" reverses to "33-22-1111-789-eltit", the group ends at 10,
        // substring(11, 14) is "789", and reversing gives "987". The id needs another '-' in front
        // of it, or indexOf returns -1 and substring throws.
        val reverse = StringBuilder(link).reverse().toString()
        val m = Pattern.compile("(\\d{2}-\\d{2}-\\d{4})").matcher(reverse)
        // With no matching group the result stays empty.
        var id = ""
        if (m.find()) {
            val s = reverse.substring(m.end() + 1, reverse.indexOf("-", m.end() + 1))
            id = StringBuilder(s).reverse().toString()
        }


        return id
    }

    private fun getInterstitialAdsConfiguration() {
        val interstitialAdData = RemoteConfigUtil.getInterstitialAdData()
        // The config is fetched only when at least one interstitial placement is enabled.
        if (interstitialAdData != null && (interstitialAdData.appExitAdEnabled || interstitialAdData.newsDetailAdEnabled
            || interstitialAdData.newsSectionAdEnabled || interstitialAdData.photoDetailAdEnabled
            || interstitialAdData.newsPressoEdEnabled || interstitialAdData.shortVideoAdEnabled)
        ) {

            val response =
                homeViewModel.fetchInterstitialAds(interstitialAdData.configUrl)

            response.observe(this) { responseState ->
                when (responseState) {
                    is ResponseState.Loading -> Log.d(c(), "ResponseState on Loading")
                    is ResponseState.Success -> {
                        Log.d(c(), "Success")
                        // The model is stored globally before use, so other screens can read it.
                        // configData must be non-null or the !! throws.
                        Constants.interstitialAdsApiModel = responseState.response
                        setHomeInterstitialAd(Constants.interstitialAdsApiModel.configData!!)


                    }
                    is ResponseState.Error -> {
                        Log.d(c(), "on Error" + responseState.error)
                        Log.v("error5555", responseState.toString())

                    }
                }
            }
        }
    }

    private fun getLiveTvBlock() {
        val liveTvBlock = RemoteConfigUtil.getLiveTvBlock()
        if (liveTvBlock != null) {
            if (!liveTvBlock.countryCodeApiUrl.isNullOrEmpty()) {
                val response = homeViewModel.fetchLocationApi(liveTvBlock.countryCodeApiUrl)
                response.observe(this) { responseState ->
                    when (responseState) {
                        is ResponseState.Loading -> Log.d(c(), "onLoading" + responseState)
                        is ResponseState.Success -> {
                            val countryCode =
                                responseState.response.country_code
                            // Only the first entry of countryList is compared, so the list must
                            // not be empty. Live TV is added only on an exact code match.
                            if (countryCode == liveTvBlock.countryList.get(0).countryCode) {
                                addLiveTv(liveTvBlock)
                            }
                        }
                        is ResponseState.Error -> {
                            Log.d(c(), "on Error")
                        }
                    }
                }

            }
        }
    }

    private fun getSplashImage(splashUrl: String, interval: Long) {
        homeViewModel.getSplashContent(splashUrl, this, interval)
    }


    private fun getUpdateScreenOnHome() {
        val updateView: AppUpdateViews? = RemoteConfigUtil.updateScreenVisibility()
        // Empty remote values leave the stored preference unchanged.
        if (updateView != null) {
            if (!updateView?.update_screen_on_app_opening.isNullOrEmpty()) {
                // Any '1' in the string counts as true, so "10" also enables it.
                if (updateView?.update_screen_on_app_opening?.contains("1") == true) {
                    pref.saveUpdateScreenValue(true)
                } else {
                    pref.saveUpdateScreenValue(false)
                }
            }
            if (!updateView?.update_view_on_homepage.isNullOrEmpty()) {
                updateView?.update_view_on_homepage?.let {
                    pref.saveUpdateViewOnHomepage(updateView.update_view_on_homepage)
                }
            }
            if (!updateView?.update_view_on_hamburger.isNullOrEmpty()) {
                updateView?.update_view_on_hamburger?.let {
                    pref.saveUpdateViewOnHamburger(updateView.update_view_on_hamburger)


                }
            }
            if (!updateView?.update_screen_on_app_opening_count.isNullOrEmpty()) {
                this.pref.updateCountFromRC = updateView.update_screen_on_app_opening_count
            }

            if (!updateView.is_update_required.isNull()) {
                updateView.is_update_required?.let { this.pref.saveIsUpdateValue(it) }
            }
        }
    }

    private fun goLiveTv(menuItem: BootomNavMenu) {
        val fragment = LiveTvFragment.newInstance(1, false)
        if (!fragment.isAdded) {
            // Nothing is shown when menuId is null. A non-numeric menuId makes toInt() throw.
            menuItem.menuId?.let {
                changeMainFragment(
                    fragment,
                    "fragment_live_tv",
                    it.toInt()
                )
            }
        }
    }


    private fun initApsSDK() {
        AdRegistration.l("YOUR_APS_APP_KEY", this)
        AdRegistration.y(DTBAdNetworkInfo(DTBAdNetwork.ADMOB))
        AdRegistration.A(arrayOf("1.0", "2.0", "3.0"))
        AdRegistration.z(MRAIDPolicy.CUSTOM)
    }

    private fun initPushwoosh() {

        // Notifications default to enabled when the key was never saved. mShareRefs must already
        // be set.
        val isPushwooshAllow: Boolean = pref.mShareRefs!!.getBoolean("notification_enable", true)
        if (isPushwooshAllow) {
            Log.d("PUSHTAG", "initPushwoosh: ")
            i_2.d().j("YOUR_PUSHWOOSH_APP_ID")
            i_2.d().k("YOUR_SENDER_ID")
            i_2.d().g()
            com.pushwoosh.notification.g_2.b(true)
        }


    }


    private fun initTaboola() {
        val taboolaPublisherId = getString(R.string.taboola_publisher)
        Taboola.init(TBLPublisherInfo(taboolaPublisherId))
    }

    private fun initViews() {
        headerLayout = findViewById(R.id.headerLayout)
        findViewById<BottomNavigationView>(R.id.bottomNavigationView).background.let {
            if (it is ca.g_2) {
                it.d0(2)
            }
        }
    }

    private fun isComingFromNotification(): Boolean {
        // Either key marks the intent as a push. Their values are not read.
        if (intent != null && intent.extras != null) {
            if (intent.extras!!.containsKey("tags") || intent.extras!!.containsKey(
                    "PUSH_RECEIVE_EVENT"
                )
            ) {
                return true
            }
        }

        return false
    }

    private fun isGooglePlayServicesAvailable(context: Context): Boolean {
        val mGoogleApiAvailability = e_2.n()
        val status = mGoogleApiAvailability.g(context)
        // Status 0 means available. Any other status returns false, and a dialog is shown only
        // when j allows it.
        if (status != 0) {
            if (mGoogleApiAvailability.j(status)) {
                // The context must be a HomeActivity for this cast.
                val dialog = mGoogleApiAvailability.k(
                    context as HomeActivity, status,
                    2404
                )
                dialog?.show()
            }
            return false
        }
        return true
    }

    private fun launchDeeplinkPage(
            type: DeeplinkType,
            linkSource: String,
            id: String,
            pushTitle: String,
            deeplink: String,
            isFromDeeplink: Boolean = true
    ) {
        // The PiP player is released only when it came from a video detail, so other PiP playback
        // survives navigation.
        if (PipPlayer.instance.isPipVisible && PipPlayer.instance.isFromVideoDetail) {
            PipPlayer.instance.releasePlayer(
                false,
                false,
                false
            )
        }

        checkAndRemoveVideoDetailFragment(true)
        // The match is case-sensitive. Any source without "native" always opens the link in a
        // custom tab, whatever the type.
        if (linkSource.contains("native", false))
            when (type) {
                DeeplinkType.STORY -> {

                    //Parsing the query parameter
                    val uri = Uri.parse(deeplink)
                    val s = uri.getQueryParameter("item_title")

                    // The title check ignores case. A story whose item_title contains newspresso
                    // takes the same path as the NEWSPRESSO type.
                    if (s?.contains("newspresso",true) == true) {
                        //Perform the code when url is of NewsPresso page.
                        callSubApiForNewspresso(id, deeplink)
                    }else{
                        if (isFromDeeplink) {
                            showArticleDetail(id)
                        } else {
                            showArticleDetail(id, true)
                        }
                    }
                }
                DeeplinkType.PHOTO -> {
                    showPhotoDetailPage(id, false, null)
                }
                DeeplinkType.LIVE_SCORE -> {
                    MirevanUtil.openChromeCustomTab(this, deeplink, true)
                }
                DeeplinkType.BREAKING_NEWS -> {
                    MirevanUtil.openChromeCustomTab(this, deeplink, true)
                }

                DeeplinkType.VIDEO, DeeplinkType.SHORT_VIDEO -> {
                    showVideoDetailActivity(id)
                }
                DeeplinkType.INTERACTIVE -> {
                    MirevanUtil.openChromeCustomTab(this, deeplink, true)
                }
                DeeplinkType.FULL_COVERAGE -> {
                    MirevanUtil.openChromeCustomTab(this, deeplink, true)
                }
                DeeplinkType.SPORTS -> {
                    MirevanUtil.openChromeCustomTab(this, deeplink, true)
                }
                DeeplinkType.NONE -> {
                    MirevanUtil.openChromeCustomTab(this, deeplink, true)
                }
                DeeplinkType.PODCAST -> {
                    showPodcastDetailFragment(id, false)

                }
                DeeplinkType.VISUAL_STORIES -> {
                    // The tab is switched only when home is attached. The web view opens either
                    // way.
                    if (home.isAdded) {
                        home.setTabFromMenuType("visualstory")
                    }
                    showWebViewFragment(deeplink, pushTitle)

                }
                DeeplinkType.WEBVIEW -> {
                    showWebViewFragment(deeplink, pushTitle)

                }

                DeeplinkType.QUIZ -> {
                    showQuizListFragment(id)

                }
                DeeplinkType.LIVE_TV -> {
                    //Parsing the query parameter
                    var uri = Uri.parse(deeplink)
                    // Channel id precedence: the channel_id query parameter, then the id query
                    // parameter, then the id argument. A non-numeric value makes parseInt throw
                    // NumberFormatException.
                    val chanelId = if (uri.getQueryParameter("channel_id") != null) {
                        uri.getQueryParameter("channel_id").toString()
                    } else {
                        if (uri.getQueryParameter("id") != null) {
                            val id2 = uri.getQueryParameter("id").toString()
                            id2
                        } else {
                            id
                        }
                    }
                    showLiveTV(Integer.parseInt(chanelId), false)
                }
                DeeplinkType.LIVE_BLOG -> {
                    // The id must be numeric here, or toInt() throws.
                    showLiveBlogFragment(id.toInt())
                }

                DeeplinkType.NEWSPRESSO -> {
                    callSubApiForNewspresso(id, deeplink)
                }
                DeeplinkType.FEEDBACK -> {
                    showFeedBackFragment()
                }
                DeeplinkType.SETTINGS -> {
                    showSettingsFragment()
                }

                DeeplinkType.NAVIGATION_MENU -> {
                    checkOnNavigationMenu(deeplink,id)
                }
                DeeplinkType.HORIZONTAL_NAV -> {
                    checkHorizontalNav(deeplink,id)
                }
                DeeplinkType.TOOLBAR_NAV -> {
                    checkUrl(deeplink,id)
                }

                DeeplinkType.BOTTOM_NAV -> {
                    checkBottomNav(deeplink,id)
                }
                DeeplinkType.GAMES -> {
                    launchGameSDK(null)
                }
                else -> {}
            }
        else {
            MirevanUtil.openChromeCustomTab(this, deeplink, true)
        }

    }

    private fun launchGameSDK(category: String?) {
        // The landing view is logged even when no game config exists.
        logGameLandingScreenView()
        val games = RemoteConfigUtil.getCommon()?.gameLandingV2
        games?.let {
            GameLauncher.launch(this, GameLanguage.HINDI, it, category, object : GameClickListener {
                override fun onGameClicked(name: String) {
                    logGameView(name)
                }
                override fun onCategoryClicked(name: String) {
                    logGameCategoryView(name)
                }
            }
            )
            // The PiP player is released only when the game config exists and the game screen was
            // opened.
            releasePipPlayer()
        }
    }

    private fun listenUserSession() {
        // Scoped to this activity, so the view model survives configuration changes.
        val viewModelProvider = ViewModelProvider(this)
        userSessionViewModel = viewModelProvider.get(UserSessionViewModel::class.java)
        // The header is rebuilt on every session emission, including the first value delivered on
        // observe.
        userSessionViewModel.getUserSession().observe(this) {
            setHamburgerHeader()
        }
    }


}
