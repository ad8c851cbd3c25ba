package com.android.kotlinbase.home

import android.app.AppOpsManager
import android.app.PendingIntent
import android.app.PictureInPictureParams
import android.app.RemoteAction
import android.content.Context
import android.content.Intent
import android.graphics.drawable.Icon
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Process
import android.text.TextUtils
import android.util.Log
import android.util.Rational
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.annotation.RequiresApi
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.android.kotlinbase.R
import com.android.kotlinbase.articlerevamp.ui.ArticleRevampPagerFragment
import com.android.kotlinbase.base.BaseActivity
import com.android.kotlinbase.common.Constants
import com.android.kotlinbase.common.isNull
import com.android.kotlinbase.home.homebase.HomeBaseFragment
import com.android.kotlinbase.livetv.LiveTvFragment
import com.android.kotlinbase.livetv.pip.PipPlayer
import com.android.kotlinbase.newspresso.NewspressoFragment
import com.android.kotlinbase.newspresso.api.viewstate.NewspressoViewState
import com.android.kotlinbase.newspresso.api.viewstate.PhotoVs
import com.android.kotlinbase.newspresso.api.viewstate.SVideoVs
import com.android.kotlinbase.newspresso.api.viewstate.StoryVs
import com.android.kotlinbase.newspresso.api.viewstate.VideoVS
import com.android.kotlinbase.photodetail.PhotoDetailsActivity
import com.android.kotlinbase.photodetail.data.PhotoPojo
import com.android.kotlinbase.podcast.podcastlanding.PodcastLandingFragment
import com.android.kotlinbase.quiz.api.model.QuizData
import com.android.kotlinbase.quiz.api.model.QuizResultResp
import com.android.kotlinbase.quiz.playedquiz.PlayedQuizDetailFragment
import com.android.kotlinbase.quiz.quizdetail.QuizDetailFragment
import com.android.kotlinbase.quiz.quizresult.QuizResultFragment
import com.android.kotlinbase.remoteconfig.RemoteConfigUtil
import com.android.kotlinbase.remoteconfig.model.CommonObject
import com.android.kotlinbase.remoteconfig.model.Menus
import com.android.kotlinbase.remoteconfig.model.NewsPressoData
import com.android.kotlinbase.settings.SettingsFragment
import com.android.kotlinbase.settings.WebViewFragment
import com.android.kotlinbase.uicomponents.HomeLiveTvComponent
import com.android.kotlinbase.uicomponents.PlaybackState
import com.google.android.material.navigation.g_2
import com.google.android.material.tabs.TabLayout
import com.google.gson.Gson
import `in`.MireVan.headlines.R.id as Id

class HomeActivity : BaseActivity(), View.OnClickListener, View.OnDragListener,
    g_2.c_2 {

    lateinit var homeLiveTvComponent: HomeLiveTvComponent
    lateinit var home: HomeBaseFragment
    private val list = ArrayList<String>()
    private lateinit var ACTION_MEDIA_CONTROL: String
    private lateinit var EXTRA_CONTROL_TYPE: String
    private var CONTROL_TYPE_PAUSE: Int = 0
    private var REQUEST_PAUSE: Int = 0
    private lateinit var mControllerCallbackHome: ControllerCallbackHome
    private var mPictureInPictureParamsBuilder: PictureInPictureParams.Builder? = null


    fun showNewspresso() {
        // Players are stopped before the remote data is checked, so they stop even when no
        // Newspresso screen follows.
        releasePipPlayer()
        stopHomeLiveTVPlayer()
        if (isHomeLiveTvAdded && findViewById<HomeLiveTvComponent>(R.id.homeLivetvView) != null) {
            findViewById<HomeLiveTvComponent>(R.id.homeLivetvView)?.stop()
        }
        val newspressoData = remoteData?.newsPressoData
        this.newspressoData = newspressoData
        // Without Newspresso data in the remote config, nothing is shown.
        if (newspressoData != null) {
            // Stays empty when shareData is null or is none of the four view-state types handled
            // below.
            var nType = ""
            shareData?.also {
                when (it) {
                    is SVideoVs -> nType = it.nType
                    is PhotoVs -> nType = it.nType
                    is VideoVS -> nType = it.nType
                    is StoryVs -> nType = it.nType
                }
            }
            changeFragment(
                NewspressoFragment.newInstance(
                    newspressoData,
                    shareData,
                    nType
                ), "fragment_newspresso", null
            )
        }
    }

    private var shareData: NewspressoViewState? = null
    private var remoteData: CommonObject? = null
    private var newspressoData: NewsPressoData? = null
    /**
     * Passing null explicitly skips parsing, while the default of 0 still parses; any exception
     * from parsing is printed and dropped.
     */
    fun showLiveTV(id: Int? = 0, fromNotificationHub: Boolean = false) {
        try {
            intent?.also { intent1 ->
                if (id != null) {
                    parseShareIntent(intent1, id, fromNotificationHub)
                }
            }
        }catch (e:Exception){
            e.printStackTrace()
        }
        // The share link is cleared in every case, so a later read of this intent no longer sees
        // it.
        intent.putExtra("sharelink", "")
    }

    fun showPodcastDetailFragment(categoryId: String?, isFromSearchFrag: Boolean = false) {
        this.isFromSearchFrag = isFromSearchFrag
        findViewById<ConstraintLayout>(R.id.clVerticalMiniplayer).visibility = View.GONE
        changeMainFragment(
            PodcastLandingFragment.newInstance(true, categoryId),
            "PODCAST_LANDING_FRAGMENT"
        )

        findViewById<ConstraintLayout>(R.id.clVerticalMiniplayer).visibility = View.GONE
        findViewById<ImageView>(R.id.toolbarPodcastSetting).visibility = View.VISIBLE
    }

    fun stopLiveTv() {

        var isAccessGranted = false
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val manager = getSystemService(Context.APP_OPS_SERVICE) as AppOpsManager
            val mode: Int = manager.checkOpNoThrow(
                "android:picture_in_picture",
                Process.myUid(),
                packageName
            )
            // Below API 26 this stays false, so a full-screen player is always stopped on those
            // versions.
            isAccessGranted =
                mode == AppOpsManager.MODE_ALLOWED
        }

        if (findViewById<HomeLiveTvComponent>(R.id.homeLivetvView) != null) {
            val component = findViewById<HomeLiveTvComponent>(R.id.homeLivetvView)
            // Stop the inline player, or the full-screen one when picture-in-picture is not allowed
            if ((isHomeLiveTvAdded && !component.isFullScreen()) ||
                (component.isFullScreen() && !isAccessGranted)
            ) {
                component.stop()
                // The end time is recorded only when a player was actually stopped.
                endTime = System.currentTimeMillis()
                Log.d("ENDTIME", endTime.toString())
            }
        }
    }

    fun stopAllPlayers() {
        // Stops, in order, the PiP player, the tagged live TV fragment, the home live TV view and
        // the fragment in the main content frame.
        PipPlayer.getInstance().releasePlayer()
        stopLiveTVPlayer()
        stopLiveTv()
        stopTvFragment()
    }

    fun toolbarVisibilityShort() {
        if (findViewById<FrameLayout>(R.id.shotVideotoolbar) != null) {
            findViewById<FrameLayout>(R.id.shotVideotoolbar).visibility = View.VISIBLE
        }
        if (findViewById<FrameLayout>(R.id.MainHometoolbar) != null) {
            findViewById<FrameLayout>(R.id.MainHometoolbar).visibility = View.GONE
        }
    }

    private var isFromSearchFrag = false
    fun showWebViewFragment(url: String? = "", pushTitle: String = "") {
        if (url != null && !TextUtils.isEmpty(url)) {
            changeFragment(
                WebViewFragment.newInstance(url, pushTitle, url, true, false),
                "webview_fragment", null
            )
        }
    }

    fun showPhotoDetailPage(
        categoryId: String?,
        isFromShareFlow: Boolean,
        mutableListOf: ArrayList<PhotoPojo>?
    ) {
        val photoDetailsIntent = Intent(this, PhotoDetailsActivity::class.java)
        photoDetailsIntent.putExtra("is_share", isFromShareFlow)
        // The photo list is serialized only outside the share flow; a share carries no list.
        if (!isFromShareFlow) {
            photoDetailsIntent.putExtra("news_id", Gson().toJson(mutableListOf))
        }

        if (intent != null) {
            var strShared = intent.getStringExtra("sharelink")
            // The activity's own intent can force share mode even when isFromShareFlow is false.
            if (strShared != null && strShared.equals(getString(R.string.deeplink_share))) {
                    photoDetailsIntent.putExtra("is_share", true)
                }
            }
        photoDetailsIntent.putExtra("on_off", "ON")
        photoDetailsIntent.putExtra("category_id", categoryId)
        photoDetailsIntent.putExtra("source", "deeplink")
        startActivity(photoDetailsIntent)
        // Cleared after launching so a later call does not treat this intent as a share again.
        intent.putExtra("sharelink", "")
    }

    fun showVideoDetailActivity(videoId: String?) {
        fetchVideoDetailApi(videoId)
    }

    fun stopLiveTVPlayer() {
        try {
            // Skipped while audio is playing; otherwise it pauses the live TV fragment only when
            // that fragment is visible.
            if (!PlaybackState.isAudioPlaying()) {
                val frag =
                    supportFragmentManager.findFragmentByTag("fragment_live_tv")
                if (frag != null && frag is LiveTvFragment && frag.isVisible) {
                    frag.pausePlayer()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun startPlayLiveTV() {
        if (this::homeLiveTvComponent.isInitialized) {
            if (homeLiveTvComponent.isViewPortVisible()) {
                homeLiveTvComponent.playPausePlayer(true)
            }
        }
    }

    fun startPlayPipTV() {
        if (PipPlayer.getInstance().isPipVisible()) {
            PipPlayer.getInstance().playPlayer()
        }
        val liveTVFrag = supportFragmentManager.findFragmentByTag("fragment_live_tv")
        // In PiP mode, the home view's full-screen player takes priority; the live TV fragment's
        // full-screen player is resumed only if the first check fails.
        if (isInPictureInPictureMode() && this::homeLiveTvComponent.isInitialized && homeLiveTvComponent.isFullScreen()) {
            homeLiveTvComponent.getFullScreenPlayerView()?.getPlayer()
                ?.play()
        } else if (isInPictureInPictureMode() && liveTVFrag != null && liveTVFrag is LiveTvFragment && liveTVFrag.isVisible && liveTVFrag.isLiveTvFullScreen()) {
            liveTVFrag.playFullScreenPlayer()
        }

        // PiP actions need API 26; a pause action is offered because playback has just resumed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            updatePictureInPictureActions(
                R.drawable.ic_pause,
                labelPause,
                CONTROL_TYPE_PAUSE,
                REQUEST_PAUSE
            )
        }
    }

    fun stopHomeLiveTVPlayer() {
        if (this::homeLiveTvComponent.isInitialized)
            homeLiveTvComponent.playPausePlayer(false)
    }

    fun stopTvFragment() {
        // Does nothing once the fragment manager has saved its state.
        if (!supportFragmentManager.isStateSaved) {
            val fragment: Fragment? =
                supportFragmentManager.findFragmentById(Id.main_content_frame)
            if (fragment is LiveTvFragment) {
                fragment.pausePlayer()
            }
        }
    }

    fun showQuizDetailFragment(categoryId: String?, fragType: String?, viewMode: String?) {
        val fragment: Fragment = QuizDetailFragment()
        val args = Bundle()
        args.putString("quizId", categoryId)
        args.putString("catId", fragType)
        args.putString("quizType", viewMode)
        fragment.arguments = args
        changeFragment(fragment, "fragment_quizdetail_fragment", args)
    }

    fun showPlayedQuizDetailFragment(categoryId: String?, fragType: String?, viewMode: String?) {
        val fragment: Fragment = PlayedQuizDetailFragment()
        val args = Bundle()
        args.putString("quizId", categoryId)
        args.putString("catId", fragType)
        args.putString("quizType", viewMode)
        fragment.arguments = args
        changeFragment(fragment, "fragment_quizplayed_detail_fragment", args)
    }

    fun showQuizListFragment(shortVideoId: String?) {
        val menuDataByType: Menus? = RemoteConfigUtil.getMenuDataByType("quiz")
        // Opens only when a quiz menu exists with a non-empty id.
        if (menuDataByType != null && menuDataByType.menuId.isNotEmpty()) {
            checkOnNavigationMenu(menuDataByType.menuId, shortVideoId)
        }
    }

    fun showQuizResultFragment(
        resp: QuizResultResp?,
        data: QuizData,
        quizCategoryType: String?
    ) {
        // The top back-stack entry is removed synchronously before the result fragment is added,
        // so the result takes its place.
        supportFragmentManager.popBackStackImmediate()
        val fragment: Fragment = QuizResultFragment()
        val args = Bundle()
        args.putSerializable("quizResp", resp)
        args.putSerializable("quizData", data)
        args.putString("quizType", quizCategoryType)
        fragment.arguments = args
        changeFragment(fragment, "fragment_quizresult_fragment", args)
    }

    fun showSettingsFragment() {
        changeFragment(SettingsFragment(), "fragment_settings", null)
    }

    fun tabSelect() {
        // Tab position 0 selects the home widget; any other position, or a missing tab layout,
        // selects the section widget.
        if (findViewById<TabLayout>(com.android.kotlinbase.R.id.homeTab) != null && findViewById<TabLayout>(
                com.android.kotlinbase.R.id.homeTab
            ).selectedTabPosition == 0
        ) {
            showHideCubeWidget(Constants.WidgetSectionEnum.HOME)
        } else
            showHideCubeWidget(Constants.WidgetSectionEnum.SECTION)
    }

    companion object {
        /**
         * Shared by every instance and null until assigned.
         */
        var gAdsId: String? = null
    }

    private var isHomeLiveTvAdded = false
    private var endTime: Long = 0


    fun showVerticalPlayer() {
        // Shown only when the podcast controller exists and reports playback state 3.
        if (PodcastLandingFragment.isPlayerControllerInit() && PodcastLandingFragment.playerController.playbackState == 3) {
            findViewById<ConstraintLayout>(R.id.clVerticalMiniplayer).visibility = View.VISIBLE
            findViewById<ImageView>(R.id.ivPodVerticalHide).visibility = View.VISIBLE
            findViewById<ImageView>(R.id.ivPodVerticalClose).visibility = View.VISIBLE
            findViewById<ImageView>(R.id.ivPodVertical).visibility = View.VISIBLE

            findViewById<Group>(R.id.playerGroup).visibility = View.GONE

            PodcastLandingFragment.playerController.registerCallback(
                mControllerCallbackHome
            )
        }

    }

    fun showSharedShortVideo(
        deeplink: String, articleUrl: Uri, menuName: String?, isShare: Boolean
    ) {

        if (isHomeLiveTvAdded && findViewById<HomeLiveTvComponent>(R.id.homeLivetvView) != null) {
            findViewById<HomeLiveTvComponent>(R.id.homeLivetvView)?.stop()
        }
        val shortVideoMenuList = RemoteConfigUtil.getBottomNavData()
        if (!shortVideoMenuList.isNullOrEmpty())
            for (menu in shortVideoMenuList) {
                // Every matching menu is added, so both a title match and a shortVideolist entry
                // can be added in one call.
                if (menuName == menu.menuTitle || menu.menuType == "shortVideolist") {
                    addShortVideoMenu(deeplink, articleUrl, menu, isShare)
                }
            }
    }

    /**
     * ACTION_MEDIA_CONTROL and EXTRA_CONTROL_TYPE must already be assigned, or reading these
     * lateinit fields throws.
     */
    @RequiresApi(Build.VERSION_CODES.O)
    fun updatePictureInPictureActions(
        iconId: Int, title: String,
        controlType: Int, requestCode: Int
    ) {
        // Each call replaces the PiP actions with exactly this one action.
        val actions = ArrayList<RemoteAction>()

        // This is the PendingIntent that is invoked when a user clicks on the action item.
        // You need to use distinct request codes for play and pause, or the PendingIntent won't
        // be properly updated.
        val intent: PendingIntent = PendingIntent.getBroadcast(
            this@HomeActivity,
            requestCode,
            Intent(ACTION_MEDIA_CONTROL).putExtra(EXTRA_CONTROL_TYPE, controlType),
            PendingIntent.FLAG_IMMUTABLE
        )
        val icon: Icon = Icon.createWithResource(this, iconId)
        actions.add(
            RemoteAction(
                icon,
                title,
                title,
                intent
            )
        )

        // This is how you can update action items (or aspect ratio) for Picture-in-Picture mode.
        // Note this call can happen even when the app is not in PiP mode. In that case, the
        // arguments will be used for at the next call of #enterPictureInPictureMode.
        if (mPictureInPictureParamsBuilder != null) {
            // The aspect ratio is always set to 16:9 with the actions.
            val rational = Rational(16, 9)
            mPictureInPictureParamsBuilder!!.setAspectRatio(rational).setActions(actions)
            // IllegalStateException from setting the params is printed and ignored, leaving the
            // earlier params in place.
            try {
                setPictureInPictureParams(mPictureInPictureParamsBuilder!!.build())
            } catch (e: IllegalStateException) {
                e.printStackTrace()
            }
        }
    }

    fun stopVPDragging(value: Boolean) {
        // Only acts when the home fragment is initialized and its view holds the pager.
        if (this::home.isInitialized && home.view?.findViewById<ViewPager>(R.id.vpHome) != null) {
            Log.d(
                "vpHome",
                "stopVPDragging: $value"
            )
            // Passing true stops the pager and its parents from intercepting the current gesture,
            // so a child can keep the drag.
            home.view?.findViewById<ViewPager>(R.id.vpHome)
                ?.requestDisallowInterceptTouchEvent(value)
        }

    }

    fun topToHomePage() {
        // Does nothing when any link in this chain is null.
        homeViewModel.homeBaseFragment?.homeAdapter?.homeFragment?.resetScroll()
    }

    fun stopTTS() {
        if (!supportFragmentManager.isStateSaved) {
            // The home frame is checked first; the main content frame is used only when it holds
            // no fragment.
            var targetFrag = supportFragmentManager.findFragmentById(Id.homeFrame)
            if (isNull(targetFrag)) {
                targetFrag = supportFragmentManager.findFragmentById(Id.main_content_frame)
            }
            if (targetFrag is ArticleRevampPagerFragment && targetFrag.isTtsPlaying()) {
                targetFrag.stopNews()
            }
        }
    }

}
