package com.android.kotlinbase.home

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import com.android.kotlinbase.R
import `in`.MireVan.headlines.R.id as Id
import com.android.kotlinbase.articlerevamp.ui.ArticleRevampPagerFragment
import com.android.kotlinbase.base.BaseActivity
import com.android.kotlinbase.common.MirevanUtil
import com.android.kotlinbase.common.isNull
import com.android.kotlinbase.home.api.DeeplinkType
import com.android.kotlinbase.home.homebase.HomeBaseFragment
import com.android.kotlinbase.livetv.LiveTvFragment
import com.android.kotlinbase.livetv.pip.PipPlayer
import com.android.kotlinbase.newspresso.api.viewstate.NewspressoViewState
import com.android.kotlinbase.podcast.podcastlanding.PodcastLandingFragment
import com.android.kotlinbase.preference.Preferences
import com.android.kotlinbase.remoteconfig.RemoteConfigUtil
import com.android.kotlinbase.remoteconfig.model.CommonObject
import com.android.kotlinbase.shortVideo.ui.home.fragment.ShortVideoFragment
import com.android.kotlinbase.uicomponents.HomeLiveTvComponent
import com.android.kotlinbase.video.VideoLandingFragment
import com.android.kotlinbase.videodetail.VideoDetailFragment
import com.google.android.material.navigation.g_2
import java.util.Calendar
import java.util.Calendar.DATE
import java.util.Calendar.HOUR_OF_DAY
import java.util.Calendar.MINUTE
import java.util.Calendar.SECOND

class HomeActivity : BaseActivity(), View.OnClickListener, View.OnDragListener, g_2.c_2 {

    private lateinit var pref : Preferences

    private var shareData: NewspressoViewState? = null
    private var isNewspressoAutoLaunched: Boolean = false

    lateinit var homeLiveTvComponent: HomeLiveTvComponent
    private var remoteData: CommonObject? = null
    private val list: ArrayList<String?> = ArrayList<String?>()
    private var canOpenNewspresso = false

    private var isHomeLiveTvAdded = false

    private lateinit var podcastFragment: PodcastLandingFragment

    /**
     * Hides the home, podcast and drag containers while live TV is shown, and restores them
     * otherwise.
     */
    private fun updateVisibility(isLiveTVFragment: Boolean) {
        val visibility = if (isLiveTVFragment) View.GONE else View.VISIBLE
        findViewById<FrameLayout?>(R.id.homeFrame)?.visibility = visibility
        findViewById<FrameLayout?>(R.id.podcast_parent)?.visibility = visibility


        findViewById<FrameLayout?>(R.id.drag_parent)?.visibility = visibility
    }


    private lateinit var searchButton: ImageView
    private lateinit var searchCloseBtn: ImageView

    /**
     * Players are paused before the fragment is added so audio does not overlap the new screen.
     */
    fun addCommentFragment(fragment: Fragment, fragmentTag: String, bundle: Bundle?) {
        if (::homeLiveTvComponent.isInitialized) {
            homeLiveTvComponent.onPausePlayer()
            stopHomeLiveTVPlayer()
            stopLiveTVPlayer()
        }
        // isStateSaved guards commit(), which throws after onSaveInstanceState; isAdded avoids
        // adding the same instance twice.
        if (!fragment.isAdded && !supportFragmentManager.isStateSaved && !isFinishing) {
            val beginTransaction: FragmentTransaction =
                supportFragmentManager.beginTransaction()
            beginTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
            if (bundle != null) {
                fragment.arguments = bundle
            }
            // add keeps the fragment below in homeFrame, so popping this back-stack entry shows it
            // again.
            beginTransaction.add(Id.homeFrame, fragment, fragmentTag)
            beginTransaction.addToBackStack(fragmentTag)
            beginTransaction.commit()
        }
    }

    fun callDeeplinkCheckApi(deeplinkUrl: String, openArticleBottom: Boolean) {
        // Excluded deeplinks are opened in a Chrome custom tab instead of in the app
        var found = false
        // A deeplink counts as excluded on an exact match, or on a substring match when
        // containsCheck is true.
        RemoteConfigUtil.appDeeplinkExclude?.data?.forEach {
            if (it.containsCheck == true && deeplinkUrl.contains("${it.url}")
                || deeplinkUrl == it.url
            ) {
                found = true
                // return@forEach only skips to the next entry and does not stop the loop; found
                // stays true either way.
                return@forEach
            }
        }
        if (found) {
            MirevanUtil.openChromeCustomTab(this, deeplinkUrl, true)
        } else {
            var remoteConfigData =
                RemoteConfigUtil.common
            remoteConfigData?.let {
                it.deeplinkChecktype?.let { url ->
                    if (url.isNotBlank() && url.isNotEmpty()) {
                        findViewById<ProgressBar>(R.id.progressBar).setVisibility(View.VISIBLE)
                        val observer =
                            getHomeViewModel().fetchDeeplinkDetails(url, deeplinkUrl)
                        observer.observe(this) { deeplinkData ->
                            findViewById<ProgressBar>(R.id.progressBar).setVisibility(View.GONE)
                            if (deeplinkData != null) {
                                // Type names are matched case-insensitively against the
                                // DeeplinkType entries.
                                val deeplinkType = DeeplinkType.values().firstOrNull { type ->
                                    type.type.equals(
                                        deeplinkData.data.type,
                                        true
                                    )
                                }
                                if (deeplinkType != null) {
                                    launchDeeplinkPage(
                                        deeplinkType,
                                        deeplinkData.data.behaviour,
                                        deeplinkData.data.id,
                                        deeplinkData.data.title,
                                        deeplinkUrl,
                                        openArticleBottom
                                    )
                                } else {
                                    // Unknown types fall back to setUpPWDeeplink with an empty
                                    // second argument.
                                    setUpPWDeeplink(deeplinkUrl, "")
                                }
                            }
                        }
                    }
                }
            }
        }
    }


    fun callSubApiForNewspresso(contentId: String?, pathName: String) {
        if (contentId == null || contentId.isEmpty()) {
            shareData = null
            showNewspresso()
        } else if (pathName.contains("/video/") && !pathName.contains("short-videos")) {
            callVideoDetailApi(contentId);
        } else if (pathName.contains("/story/")) {
            callArticleDetailApi(contentId)
        } else if (pathName.contains("/photo/")) {
            callPhotoDetailApi(contentId)
        } else if (pathName.contains("shortVideos") || pathName.contains("short-videos")) {
            callShortVideoApi(contentId)
        }

    }

    fun changeFragment(fragment: Fragment, fragmentTag: String, bundle: Bundle?) {
        if (fragment !is ShortVideoFragment){
            showHideToolbar(true)
        }

        var mainFragment = supportFragmentManager.findFragmentById(Id.main_content_frame)
        if (!mainFragment.isNull() && mainFragment is ShortVideoFragment) {
            if (mainFragment.isVisible)
            toolbarVisibilityShort()
        }
        if (::homeLiveTvComponent.isInitialized){
            // Here the home live TV player is paused only if it is playing; the other methods
            // pause it unconditionally.
            if (homeLiveTvComponent.isPlaying()){
                homeLiveTvComponent.onPausePlayer()
            }
        }

        stopLiveTVPlayer()
        stopHomeLiveTVPlayer()

        if (!fragment.isAdded && !supportFragmentManager.isStateSaved && !isFinishing) {
            val beginTransaction: FragmentTransaction =
                supportFragmentManager.beginTransaction()
            beginTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
            if (bundle != null) {
                fragment.arguments = bundle
            }
            // replace removes whatever homeFrame holds, unlike the add-based methods.
            beginTransaction.replace(Id.homeFrame, fragment, fragmentTag)
            beginTransaction.addToBackStack(fragmentTag)
            beginTransaction.commit()
        }
    }

    fun changeFragmentAdded(fragment: Fragment, fragmentTag: String, bundle: Bundle?) {
        val isNewArticle = fragmentTag == ArticleRevampPagerFragment.TAG
        if (!isNewArticle)
            showHideToolbar(true)
        var mainFragment = supportFragmentManager.findFragmentById(Id.main_content_frame)
        if (!mainFragment.isNull() && mainFragment is ShortVideoFragment) {
            if (mainFragment.isVisible)
                toolbarVisibilityShort()
        }
        if (::homeLiveTvComponent.isInitialized){
            homeLiveTvComponent.onPausePlayer()
        }

        stopLiveTVPlayer()
        stopHomeLiveTVPlayer()

        if (!fragment.isAdded && !supportFragmentManager.isStateSaved && !isFinishing) {
            val beginTransaction: FragmentTransaction =
                supportFragmentManager.beginTransaction()
            beginTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
            if (isNewArticle){
                if (bundle != null) {
                    // Writes into the caller's bundle, so the caller sees the changed "changeBnb"
                    // value too.
                    bundle.putBoolean("changeBnb", false)
                    fragment.arguments = bundle
                }
            }else{
                if (bundle != null) {
                    fragment.arguments = bundle
                }
            }
            beginTransaction.add(Id.homeFrame, fragment, fragmentTag)
            beginTransaction.addToBackStack(fragmentTag)
            // Unlike the other methods, this commit tolerates state loss, so the transaction can
            // be lost if the activity is restored.
            beginTransaction.commitAllowingStateLoss()
        }
    }

    fun changeMainFragment(
        fragment: Fragment,
        fragmentTag: String,
        i: Int,
        bundle: Bundle?,
    ) {

        val isShortVideo = fragment is ShortVideoFragment
        if (!isShortVideo){
            toolbarVisibility()
        }

        // Sticky banner is not loaded for the podcast and short video tabs
        var showStickyAd = true
        if (!isShortVideo && fragment !is ArticleRevampPagerFragment) {
            showHideToolbar(true)
        }

        // Exactly one of the view-model tab flags ends up true for each fragment type.
        if (!isShortVideo) {
            if (fragment is VideoLandingFragment) {
                getHomeViewModel().setLiveTvFragment(false)
                getHomeViewModel().setPodcastFrag(false)
                getHomeViewModel().setShortVideo(false)
                getHomeViewModel().setVideoFrag(true)
                getHomeViewModel().setHomeBase(false)
            }else if (fragment is LiveTvFragment) {
                getHomeViewModel().setLiveTvFragment(true)
                getHomeViewModel().setPodcastFrag(false)
                getHomeViewModel().setShortVideo(false)
                getHomeViewModel().setVideoFrag(false)
                getHomeViewModel().setHomeBase(false)
            }else if (fragment is PodcastLandingFragment){
                getHomeViewModel().setLiveTvFragment(false)
                getHomeViewModel().setPodcastFrag(true)
                getHomeViewModel().setShortVideo(false)
                getHomeViewModel().setVideoFrag(false)
                getHomeViewModel().setHomeBase(false)
                findViewById<ImageView>(R.id.toolbarPodcastSetting).isEnabled = true
                showStickyAd = false
            }else{
                getHomeViewModel().setLiveTvFragment(false)
                getHomeViewModel().setPodcastFrag(false)
                getHomeViewModel().setShortVideo(false)
                getHomeViewModel().setVideoFrag(false)
                getHomeViewModel().setHomeBase(true)
            }

        } else {
            getHomeViewModel().setLiveTvFragment(false)
            getHomeViewModel().setPodcastFrag(false)
            getHomeViewModel().setShortVideo(true)
            getHomeViewModel().setVideoFrag(false)
            getHomeViewModel().setHomeBase(false)
            toolbarVisibilityShort()
            val myIntent = Intent("media_control")
            myIntent.putExtra("control_type", 2)
            sendBroadcast(myIntent)
            showStickyAd = false
        }

        if (!fragment.isAdded && !supportFragmentManager.isStateSaved) {
            val mainFragment = supportFragmentManager.findFragmentById(Id.main_content_frame)
            // Set when the activity is reached through onNewIntent.
            val clearFrag = intent != null && intent.getBooleanExtra("isFromOnNewIntent", false)
            val isLiveTvFrag = mainFragment?.tag == "fragment_live_tv"
            // Only the article and video-detail tags receive the bundle; other tags ignore it.
            if (fragmentTag == ArticleRevampPagerFragment.TAG || fragmentTag == VideoDetailFragment.Companion.TAG) {
                addTaggedFragments(fragment, fragmentTag, i, bundle)
            } else if (mainFragment == null) {
                addTaggedFragments(fragment, fragmentTag, i)
            }else if (mainFragment.tag == fragmentTag && mainFragment.tag != "PODCAST_LANDING_FRAGMENT") {
                if (clearFrag){
                    if (isLiveTvFrag){
                        intent?.removeExtra("isFromOnNewIntent")
                        addUntaggedFragments(fragment, fragmentTag, i)
                    }
                }
            } else {
                addUntaggedFragments(fragment, fragmentTag, i)
            }
            findViewById<HomeLiveTvComponent>(R.id.homeLivetvView)?.let {
                if (isHomeLiveTvAdded && it.isPlaying()) {
                    it.stop()
                }
            }

            if (showStickyAd) {
                // Sticky ad slot 0 is for home fragments and 1 for every other tab.
                var homeBase = if (fragment is HomeFragment || fragment is HomeBaseFragment){
                    0
                }else{
                    1
                }

                val banner = RemoteConfigUtil.getStickyAds(homeBase)
                banner?.let { loadBanner(it) }
            }

            showVerticalPlayer()
        }
    }

    fun changePodcastMainFragment(fragment: Fragment, tag: String) {
        // Ignored until the podcast landing fragment has been assigned.
        if (::podcastFragment.isInitialized) {
            podcastFragment.changeFragment(fragment, tag)
        }
    }

    fun changeVerticalToPause(isPause: Boolean) {
        if (isPause){
            findViewById<ImageView>(R.id.ivPodVerticalPlay).setImageResource(R.drawable.ic_vertical_podcast_pause)
        }else{
            findViewById<ImageView>(R.id.ivPodVerticalPlay).setImageResource(R.drawable.ic_vertical_podcast_play)
        }
    }

    fun checkAndRemoveVideoDetailFragment(isBackPressed: Boolean) {
        if (supportFragmentManager != null && !supportFragmentManager.isStateSaved){
            // Matches are collected first and removed afterwards in one transaction.
            val fragments : MutableList<Fragment> = supportFragmentManager.fragments
            val page = ArrayList<VideoDetailFragment>()

            fragments.forEach { fragment ->
                if (fragment is VideoDetailFragment) {
                    page.add(fragment)
                }
            }

            if (page.isNotEmpty()) {
                val transaction =  supportFragmentManager.beginTransaction()
                page.forEach { fragment ->
                    if (fragment.isAdded) {
                        if (isBackPressed){
                            // The back press is delivered before the fragment is removed, while it
                            // is still added.
                            fragment.doBackPress()
                        }
                        transaction.remove(fragment)
                    }
                }
                transaction.commitAllowingStateLoss()
            }
        }
    }

    fun checkLiveTVFullScreen() {
        try {
            val fragment = supportFragmentManager.findFragmentByTag("fragment_live_tv")
            if (fragment?.let { it } != null){
                if (fragment is LiveTvFragment){
                    if (fragment.isLiveTvFullScreen()){
                        // The PiP player is released before fullscreen is exited; any exception is
                        // only logged.
                        PipPlayer.getInstance().releasePlayer(false)
                        fragment.exitFullScreen()
                    }
                }
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    // Auto-launches Newspresso once in the morning (8 AM - 6 PM) or evening (after 6 PM) slot
    fun checkNewspressoAutoLaunch() {
        val calendar: Calendar = Calendar.getInstance()
        var calendar8Am = Calendar.getInstance()
        var canShowMorning = remoteData?.showSuperFastMorning
        var canShowEvening = remoteData?.showSuperFastEvening
        val itemTime = calendar8Am
        itemTime.set(HOUR_OF_DAY, 8)
        itemTime.set(MINUTE, 0)
        itemTime.set(SECOND, 0)
        var calendar6pm = Calendar.getInstance()
        val item = calendar6pm
        item.set(HOUR_OF_DAY, 18)
        item.set(MINUTE, 0)
        item.set(SECOND, 0)
        // A null last-shown value returns in both slots without launching, so a launch needs some
        // stored timestamp.
        if(calendar.after(calendar8Am) && calendar.before(calendar6pm) && canShowMorning == true){
            val lastShowedTime = pref.lastNewspressoShowed()
            if (lastShowedTime != null){
                // The stored value is epoch milliseconds kept as a string; toLong throws
                // NumberFormatException if it is not numeric.
                if (lastShowedTime.toLong() < calendar8Am.timeInMillis && canOpenNewspresso){

                }else{
                    isNewspressoAutoLaunched = false
                    return
                }
            }else{
                return
            }
        }else if (calendar.after(calendar6pm) && canOpenNewspresso && canShowEvening == true){
            // Moves the 08:00 mark to tomorrow, so the evening slot runs until the next morning
            // slot opens.
            calendar8Am.add(DATE, 1)
            if (!calendar.before(calendar8Am)){
                isNewspressoAutoLaunched = false
                return
            }
            val lastShowedTime = pref.lastNewspressoShowed()
            if (lastShowedTime != null) {
                if (lastShowedTime.toLong() < calendar6pm.timeInMillis){

                }else{
                    return
                }
            }else{
                return
            }
        }else {
            isNewspressoAutoLaunched = false
            return
        }

        shareData = null
        isNewspressoAutoLaunched = true
        showNewspresso()
        // Stored after showNewspresso so later calls in the same slot see this launch.
        pref.setLastNewspressoShowed(System.currentTimeMillis().toString())
    }

    fun checkSearchBtnVisibility(isVisible: Boolean) {
        // Calls made before the search button is assigned are ignored.
        if (::searchButton.isInitialized) {
            searchButton.visibility = (if (isVisible) View.VISIBLE else View.GONE)
        }
    }

    fun checkSearchCloseBtnVisibility(isVisible: Boolean) {
        if (::searchCloseBtn.isInitialized) {
            searchCloseBtn.visibility = (if (isVisible) View.VISIBLE else View.GONE)
        }
    }
}
