package com.android.kotlinbase.home

import android.net.Uri
import android.util.Log
import android.view.GestureDetector
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.MutableLiveData
import androidx.viewpager.widget.ViewPager
import com.amazon.aps.ads.util.c
import com.android.kotlinbase.AppUpdateViews
import com.android.kotlinbase.R
import com.android.kotlinbase.base.BaseActivity
import com.android.kotlinbase.common.MirevanUtil
import com.android.kotlinbase.common.RatingHelper
import com.android.kotlinbase.common.isNull
import com.android.kotlinbase.home.homebase.HomeBaseFragment
import com.android.kotlinbase.livetv.LiveTvFragment
import com.android.kotlinbase.livetv.pip.PipPlayer
import com.android.kotlinbase.notificationhub.notificationmain.NotificationHubMainFragment
import com.android.kotlinbase.podcast.podcastlanding.PodcastLandingFragment
import com.android.kotlinbase.preference.Preferences
import com.android.kotlinbase.remoteconfig.RemoteConfigUtil
import com.android.kotlinbase.remoteconfig.model.BootomNavMenu
import com.android.kotlinbase.settings.WebViewFragment
import com.android.kotlinbase.shortVideo.ui.home.fragment.ShortVideoFragment
import com.android.kotlinbase.videodetail.VideoDetailFragment
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.material.navigation.NavigationBarView
import com.google.android.play.core.common.IntentSenderForResultStarter
import app.ui.res.Language
import app.ui.res.RatingPrompt
import ratingcallback.RatingCallback
import java.util.regex.Matcher
import java.util.regex.Pattern

class HomeActivity : BaseActivity(), View.OnClickListener, View.OnDragListener,
    NavigationBarView.OnItemSelectedListener {

    private val UPDATE_REQUEST_CODE = 0
    lateinit var home: HomeBaseFragment

    private var mDetector: GestureDetector? = null

    private val touchListener = View.OnTouchListener { _, event ->
        mDetector!!.onTouchEvent(event)
    }

    var adCount: Int = 0
    private lateinit var adsIndex: MutableLiveData<Int>
    companion object {
        var gAdsId: String? = null
    }


    private var sectionName: String? = null
    private var homeInterstitialAd: InterstitialAd? = null

    internal fun showHomeInterstitial() {
        try {
            homeInterstitialAd?.let {
                it.show(this)
            }

            // The ad is shown at most once and then dropped. The index reset and the count
            // increment happen even when no ad was loaded. An uninitialized adsIndex throws here,
            // and the catch takes it.
            homeInterstitialAd = null
            adsIndex.value= 0
            adCount++
        }
        catch (e: Exception) {
            e.printStackTrace()
        }

    }

    private fun showNativeWidgets(uri: Uri, link: String) {
        // Nothing happens until the home fragment is added. A section_id whose title is known
        // switches tabs, and any other link opens in a custom tab.
        if (home.isAdded) {
            if (sectionName.isNullOrEmpty()) {
                val uriTitle: String? = uri.getQueryParameter("section_id")
                if (uriTitle != null) {
                    sectionName = uriTitle
                }

                if (sectionName != null) {
                    val title = home.getTitleFromId(sectionName!!)
                    if (!title.isNullOrEmpty()) {
                        home.setTabFromMenuId(sectionName!!)
                    } else {
                        MirevanUtil.openChromeCustomTab(this, link, true)
                    }

                } else {
                    MirevanUtil.openChromeCustomTab(this, link, true)
                }
            } else {
                home.setTabFromMenu(sectionName!!)
            }
        }
    }

    private fun showNotificationHubFragment() {
        showVerticalPlayer()
        changeFragment(NotificationHubMainFragment(), "fragment_notification_hub", null)

    }
    private lateinit var podcastFragment: PodcastLandingFragment

    private fun showOnPodcastFragment(it: BootomNavMenu) {

        podcastFragment = PodcastLandingFragment.newInstance(false, "")
        if (!podcastFragment.isAdded) {
            findViewById<ImageView>(R.id.toolbarPodcastSetting).visibility = View.VISIBLE
            it.menuId?.let {
                changeMainFragment(
                    podcastFragment,
                    "PODCAST_LANDING_FRAGMENT",
                    Integer.parseInt(it)
                )
            }

            findViewById<ImageView>(R.id.toolbarPodcastSetting).setOnClickListener {
                // The settings icon is disabled and shown as active before the fragment handles
                // the action.
                findViewById<ImageView>(R.id.toolbarPodcastSetting).isEnabled = false
                findViewById<ImageView>(R.id.toolbarPodcastSetting).setImageResource(R.drawable.ic_settings_active)
                podcastFragment.doActionOnSettings()
            }
        }
    }

    private fun showRatingBox() {
        // Both counters are reset before the dialog is attempted, so they stay reset even if a
        // null heading or subheading throws and the catch swallows it.
        pref.sessionCounter = 0
        RatingHelper.sessionCount = 0
        try {
            RatingPrompt.showRatingDialog(
                this, Language.HINDI,
                RemoteConfigUtil.getRatingHeading()!!, RemoteConfigUtil.getRatingSubHeading()!!,
                object : RatingCallback {
                    override fun onShown(isRatingShow: Boolean) {
                        if (isRatingShow) {
                            Log.d("isRatingShow", isRatingShow.toString())
                            logRatingShown()
                        }
                    }

                    override fun onSkipped(skippedRating: Boolean) {
                        if (skippedRating) {
                            Log.d("isRatingShow", skippedRating.toString())
                            logRatingSkipped()
                        }
                    }

                    override fun onSuccessfulRating(rating: Int) {
                        if (rating > 0) {
                            Log.d("onSuccessfulRating", rating.toString())
                            logRatingCompleted(rating)
                        }
                    }
                })
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun showScreens(
        s: String,
        id: String?,
        itemType: String?,
        articleExternal: String?,
        link: String,
        uri: Uri
    ) {
        // item_title wins. title is read only when item_title is null or empty.
        var uriTitle: String? = uri.getQueryParameter("item_title")
        if (uriTitle.isNullOrEmpty()) {
            val titleParam = uri.getQueryParameter("title")
            if (titleParam != null) {
                uriTitle = titleParam
            }
        }
        // channel_id takes precedence over id, and "1" is used when both are absent. A non-numeric
        // value makes parseInt throw NumberFormatException.
        var liveTvChannelId =
            uri.getQueryParameter("channel_id") ?: uri.getQueryParameter("id")
        if (liveTvChannelId == null) {
            liveTvChannelId = "1"
        }
        val channelId = Integer.parseInt(liveTvChannelId)

        // Branches are tried in order and the first match wins. Live TV is tested before story, so
        // a path with both opens live TV. The newspresso title keeps video, photo, story and
        // short-video links out of their own branches so that they reach the newspresso branch.
        if (s.contains("/video/") && !s.contains("short-videos") &&
            !s.contains("shortVideos") && uriTitle != "newspresso"
        ) {

            showVideoDetailActivity(id)

        } else if (s.contains("/photo/") && uriTitle != "newspresso") {
            showPhotoDetailPage(id, true, null)
        } else if (s.contains(getString(R.string.slash_live_tv_literal)) ||
            s.contains(getString(R.string.slash_gnt_literal))
        ) {
            showLiveTV(channelId, false)
        } else if (s.contains("/story/") && uriTitle != "newspresso") {
            id?.let { showArticleDetail(it) }
        } else if (s.contains(getString(R.string.visual_stories_literal))) {
            showWebViewFragment(link, "")

        } else if (s.contains("newspresso") || uriTitle == "newspresso") {

            callSubApiForNewspresso(id, s)

        } else if (s.contains("quiz")) {
            val id = uri.getQueryParameter("content_id")
            showQuizListFragment(id)

        } else if (itemType.equals("nativeWidget")
            || itemType.equals("native_widget")
        ) {
            showNativeWidgets(uri, link)

        } else if (itemType.equals("webView")) {
            showSharedWebView(articleExternal, link, uri)

        } else if ((itemType.equals("shortVideos")
                    || itemType.equals("short-videos")
                    || s.contains("short-videos")) && uriTitle != "newspresso"
        ) {
            showSharedShortVideo(link, uri, uriTitle, false)

        } else if (link.contains("/podcast") || itemType.equals("/audio/")
            || s.contains("/audio") || s.contains("-podcast")
        ) {
            showPodcastDetailFragment(id, false)
        } else {
            showExternal(link, itemType)
        }
    }

    private fun showSharedScreens(link: String) {

        val excludedList = RemoteConfigUtil.getAppDeeplinkExclude()
        excludedList?.let {
            for (obj in it.data) {
                // An entry with containsCheck true matches any link holding its url. Any entry
                // also matches a link equal to its url, whatever containsCheck is. A match opens a
                // custom tab before the link is parsed at all.
                if ((obj.containsCheck == true && link.contains(obj.url.toString())) || link == obj.url
                ) {
                    MirevanUtil.openChromeCustomTab(this, link, true)
                    return
                }
            }
        }

        val uri = Uri.parse(link)
        Log.d(c(this), uri.toString())
        val s = uri.path.toString()
        // type is the fallback when item_type is null or empty.
        var itemType = uri.getQueryParameter("item_type")
        if (itemType.isNullOrEmpty()) {
            val typrVal = uri.getQueryParameter("type")
            itemType = typrVal ?: itemType
        }
        // sectionName is a field and is overwritten only when this parameter is present, so a
        // value from an earlier link stays and later sends showNativeWidgets and showSharedWebView
        // straight to setTabFromMenu.
        val uriTitle2 = uri.getQueryParameter("item_section_name")
        if (uriTitle2 != null) {
            sectionName = uriTitle2
        }
        val articleExternal = uri.getQueryParameter(getString(R.string.article_external_literal))
        // The id is the part of the link just before the date, read from the reversed link
        val reverseStr = StringBuilder(link).reverse().toString()
        val pattern: Pattern = Pattern.compile("(\\d{2}-\\d{2}-\\d{4})")
        val matcher: Matcher = pattern.matcher(reverseStr)
        var id: String? = null
        if (matcher.find()) {
            // For a link ending in -word-4321-YYYY-MM-DD, the reversed text starts
            // DD-MM-YYYY-1234-drow; the match ends at the year, +1 skips the dash after it, and
            // the cut stops at the next dash, giving "1234", which is reversed back to "4321". The
            // id needs another dash before it in the link, or indexOf returns -1 and substring
            // throws. With no date in the link, id stays null.
            val articleId = reverseStr.substring(
                (matcher.end() + 1),
                reverseStr.indexOf("-", (matcher.end() + 1))
            )
            val reversedId = StringBuilder(articleId).reverse().toString()
            id = reversedId

        }

        showScreens(s, id, itemType, articleExternal, link, uri)
    }

    private fun showSharedWebView(articleExternal: String?, link: String, uri: Uri) {
        // equals on a null articleExternal returns false, so a missing parameter takes the section
        // path.
        if (articleExternal.equals("External")) {
            title?.let { showWebViewFragment(link, it.toString()) }
        } else {
            if (sectionName.isNullOrEmpty()) {
                val uriTitle: String? = uri.getQueryParameter("section_id")

                if (uriTitle != null) {
                    sectionName = uriTitle
                }

                if (sectionName != null) {
                    val title = home.getTitleFromId(sectionName!!)
                    if (!title.isNullOrEmpty()) {
                        home.setTabFromMenuId(sectionName!!)
                    } else {
                        MirevanUtil.openChromeCustomTab(this, link, true)
                    }

                } else {
                    MirevanUtil.openChromeCustomTab(this, link, true)
                }
            } else {
                home.setTabFromMenu(sectionName!!)
            }
        }
    }

    private var updateAppScreen: RelativeLayout? = null
    private var updateScreenCount = 0
    private fun showUpdateScreen(app_update_views: AppUpdateViews) {
        updateAppScreen?.visibility = View.VISIBLE
        updateScreenCount++
        val btn_later = findViewById<Button>(R.id.btn_later)
        val btn_update = findViewById<Button>(R.id.btn_update)
        val update_text = findViewById<TextView>(R.id.update_text)

        btn_later?.apply {
            text = app_update_views.later_button_text
            setOnClickListener {
                updateAppScreen?.visibility = View.GONE
                // The coach mark is offered once the update screen is dismissed, and only if it
                // has not been shown yet.
                if (!pref.IsCoachMarkShowed()) {
                    createCoachMark()
                }
            }

            // A forced update hides the Later button.
            if (app_update_views.is_force_update) {
                visibility = View.GONE
            }
        }

        update_text?.apply {
            text = app_update_views.update_message
        }

        btn_update?.apply {
            text = app_update_views.update_button_text
        }


        btn_update?.setOnClickListener {
            redirectStore(app_update_views.app_url)
            // On a forced update the screen stays visible after the store opens, so the app cannot
            // be used until it is updated.
            if (!app_update_views.is_force_update) {
                updateAppScreen?.visibility = View.GONE
                if (!pref.IsCoachMarkShowed()) {
                    createCoachMark()
                }
            }

        }

    }

    private fun showWebFragment(menu: BootomNavMenu) {
        menu.menuTitle?.let {
            val fragment = WebViewFragment.newInstance(
                menu.webViewUrl ?: "", it, menu.contentUrl,
                true, false
            )
            changeFragment(
                fragment, "webview_fragment", null
            )
        }
    }

    private fun stopLiveTvFragmentFromDeeplink() {
        // Acting on the fragment after its state is saved could fail, so the call is skipped then.
        if (supportFragmentManager.isStateSaved) return
        val f = supportFragmentManager.findFragmentById(`in`.MireVan.headlines.R.id.main_content_frame)
        if (null != f) {
            if (f is LiveTvFragment) {
                (f as LiveTvFragment).deeplinkLaunched()
            }
        }
    }

    private fun tabHomeBack() {
        if (this::home.isInitialized) {
            if (home.view?.findViewById<ViewPager>(R.id.vpHome) != null && home.view?.findViewById<ViewPager>(
                    R.id.vpHome
                )!!.currentItem != 0
            ) {
                // Returns the pager to the first tab only when another tab is selected.
                home.setTabHome(0)
            }
        }
    }

    private fun toggleVideoDetailVisibility(isvisible: Boolean) {
        val videoDetailFragment =
            supportFragmentManager.findFragmentByTag(VideoDetailFragment.TAG) as? VideoDetailFragment
        videoDetailFragment?.toggleVideoDetail(isvisible)
        // The PiP player is released even when no video detail fragment is found.
        PipPlayer.getInstance().releasePlayer(false)
    }

    private fun toolbarVisibility() {
        val currentFragment = supportFragmentManager.findFragmentById(`in`.MireVan.headlines.R.id.main_content_frame)
        // Restores the main toolbar and search button whenever the short video fragment is absent
        // or hidden while its toolbar is still showing.
        if (isNull(currentFragment) || currentFragment !is ShortVideoFragment || !currentFragment.isVisible) {
            if (findViewById<FrameLayout>(R.id.shotVideotoolbar) != null && findViewById<FrameLayout>(
                    R.id.shotVideotoolbar
                )?.visibility == View.VISIBLE
            ) {
                findViewById<FrameLayout>(R.id.shotVideotoolbar)?.visibility = View.GONE
                findViewById<FrameLayout>(R.id.MainHometoolbar)?.visibility = View.VISIBLE
                checkSearchBtnVisibility(true)
            }
        }

    }

    /**
     * Registered during initialization; AndroidX throws if registerForActivityResult is called
     * once the activity is started.
     */
    private val updateLauncher: ActivityResultLauncher<IntentSenderRequest> =
        registerForActivityResult(ActivityResultContracts.StartIntentSenderForResult()) { result ->
            if (result.data == null) return@registerForActivityResult
            if (result.resultCode == UPDATE_REQUEST_CODE) {
                Log.d("Update flow started", "button clicked")
                firebaseAnalyticsHelper.logEvent("In_APP_Update_Sucess", null)
                if (result.resultCode != RESULT_OK) {
                    Log.d("Update flow failed! Result code: ", result.resultCode.toString())
                }
            }
        }

    // Forwards the in-app update intent to the activity result launcher
    private val updateResultStarter =
        IntentSenderForResultStarter { intent, _, fillInIntent, flagsMask, flagsValues, _, _ ->
            val request = IntentSenderRequest.Builder(intent)
                .setFillInIntent(fillInIntent)
                .setFlags(flagsValues, flagsMask)
                .build()
            // The starter passes flagsMask before flagsValues, while setFlags takes values first
            // and mask second, so the two are swapped on purpose.
            updateLauncher.launch(request)
        }
    private lateinit var pref : Preferences

}
