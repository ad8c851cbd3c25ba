package com.android.kotlinbase.home

import android.app.PictureInPictureParams
import android.content.BroadcastReceiver
import android.content.Context
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.cardview.widget.CardView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.amazon.aps.ads.util.c
import com.android.kotlinbase.R.drawable
import com.android.kotlinbase.R.id.bottomNavigationView
import com.android.kotlinbase.R.id.player_parent
import com.android.kotlinbase.articlerevamp.ui.ArticleRevampDetailFragment
import com.android.kotlinbase.articlerevamp.ui.ArticleRevampPagerFragment
import com.android.kotlinbase.base.BaseActivity
import com.android.kotlinbase.comments.CommentsFragment
import com.android.kotlinbase.common.isNull
import com.android.kotlinbase.election.BFDetailFragment
import com.android.kotlinbase.election.KCDetailFragment
import com.android.kotlinbase.home.homebase.HomeBaseFragment
import com.android.kotlinbase.livetv.LiveTvFragment
import com.android.kotlinbase.livetv.pip.PipPlayer
import com.android.kotlinbase.newspresso.NewspressoFragment
import com.android.kotlinbase.podcast.podcastlanding.PodcastLandingFragment
import com.android.kotlinbase.preference.Preferences
import com.android.kotlinbase.quiz.playedquiz.PlayedQuizFragment
import com.android.kotlinbase.quiz.quizdetail.QuizDetailFragment
import com.android.kotlinbase.quiz.quizlist.QuizListFragment
import com.android.kotlinbase.remoteconfig.RemoteConfigUtil
import com.android.kotlinbase.search.SearchLandingFragment
import com.android.kotlinbase.settings.SettingsFragment
import com.android.kotlinbase.shortVideo.ui.home.fragment.ShortVideoFragment
import com.android.kotlinbase.uicomponents.HomeLiveTvComponent
import com.android.kotlinbase.videodetail.VideoDetailFragment
import com.android.kotlinbase.visual_story.VisualStoryFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.navigation.NavigationBarView
import `in`.MireVan.headlines.R
import java.util.Calendar
import java.util.Date
import java.util.TimeZone

class HomeActivity : BaseActivity(),
    View.OnClickListener, View.OnDragListener,
    NavigationBarView.OnItemSelectedListener {

    lateinit var homeLiveTvComponent: HomeLiveTvComponent

    /**
     * This holds the player's layout params from before PiP. It stays null until PiP is first
     * entered.
     */
    private var pipParam: ViewGroup.LayoutParams? = null


    private val list = ArrayList<String>()

    private fun doBackPress(current: Fragment) {

        // This hidden check must stay ahead of the visible NewspressoFragment branch below. A
        // hidden instance is removed outright, and the short video and PiP player are torn down
        // with it.
        if (current is NewspressoFragment && current.isHidden) {
            supportFragmentManager.beginTransaction().remove(current).commit()
            closeShortVideo()
            PipPlayer.instance.releasePlayer()
        } else if (current is CommentsFragment && current.isVisible) {
            current.doBackPress()
        } else if (current is LiveTvFragment && current.isVisible) {
            current.doBackPress()
        } else if (current is VisualStoryFragment && current.isVisible) {
            current.doBackPress()
        } else if (current is SettingsFragment) {
            // The pop is immediate so that main_content_frame already holds the fragment
            // underneath when it is looked up on the next line.
            supportFragmentManager.popBackStackImmediate()
            val mainContentFragment = supportFragmentManager.findFragmentById(R.id.main_content_frame)
            if (!mainContentFragment.isNull && mainContentFragment is ShortVideoFragment && current.isVisible) {
                    toolbarVisibilityShort()
            }
            // When one entry remains after the pop, the bottom navigation selection is set back to
            // id 0.
            if (supportFragmentManager.backStackEntryCount == 1) {
                findViewById<BottomNavigationView>(bottomNavigationView).selectedItemId = 0
            }
        } else if (current is ShortVideoFragment && current.isVisible) {
            current.doBackPress()
            toolbarVisibility()
            // getItem(0) throws on an empty menu, so the size is checked first.
            if (findViewById<BottomNavigationView>(bottomNavigationView).menu.size() > 0) {
                val firstMenuItem = findViewById<BottomNavigationView>(bottomNavigationView).menu.getItem(0)
                firstMenuItem?.itemId?.let { findViewById<BottomNavigationView>(bottomNavigationView).selectedItemId = it }
            }
        } else if (current is SearchLandingFragment && current.isVisible) {
            onSearchCloseBtnClick()
        } else if (current is QuizDetailFragment && current.isVisible) {
            current.checkLastQuest()
        } else if (current is KCDetailFragment && current.isVisible) {
            current.doBackPress()
        } else if (current is BFDetailFragment && current.isVisible) {
            current.doBackPress()
        } else if (current is NewspressoFragment && current.isVisible) {
            current.doBackPress()
        } else if (current is VideoDetailFragment && current.isVisible) {
            current.doBackPress()
        } else if (current is VideoDetailFragment && current.isHidden && PipPlayer.instance.isPipVisible()) {
            // The hidden video detail is shown in the PiP window, so the back stack stays as it is
        } else if (supportFragmentManager.backStackEntryCount > 1) {
            doBackPressOnCountGreaterThanOne()
        } else if (supportFragmentManager.backStackEntryCount == 1) {
            checkIfCountEqualsOne()
        } else {
            showAdLogic()
        }

        // The ShortVideoFragment branch calls toolbarVisibility itself. Every other path restores
        // the toolbar here.
        if (current !is ShortVideoFragment)
            toolbarVisibility()
    }

    /**
     * The top entry's name is used as a fragment tag. If no fragment has that tag, the fragment in
     * main_content_frame is used instead.
     */
    private fun doBackPressOnCountGreaterThanOne() {
        var backStackEntry: FragmentManager.BackStackEntry
        var current: Fragment?
        backStackEntry = supportFragmentManager.getBackStackEntryAt(supportFragmentManager.backStackEntryCount - 1)
        current = supportFragmentManager.findFragmentByTag(backStackEntry.name)

        if (current.isNull) {
            current = supportFragmentManager.findFragmentById(R.id.main_content_frame)
        }

        if (current != null) {
            if (current is HomeBaseFragment) {
                Log.d("_HomeActivity", "doBackPressOnCountGreaterThanOne: " + current.javaClass.name)
                logChartBeat()
                setHome(current)
                showAdLogic()
            } else if (current is LiveTvFragment) {
                findViewById<BottomNavigationView>(bottomNavigationView).selectedItemId = 0
            } else if (current is PodcastLandingFragment) {
                current.doBackPress()
            } else if (current is QuizListFragment) {
                current.doBackPress()
            } else if (current is PlayedQuizFragment) {
                current.doBackPress()
            } else {
                // A full-screen pager only leaves full screen and returns without popping, so a
                // second back press is needed to pop it.
                if (current is ArticleRevampPagerFragment) {
                    if (current.isFullScreen()) {
                        current.exitFullScreen()
                        return
                    }
                } else if (current is ArticleRevampDetailFragment) {
                    // Detail pages are simply popped
                }
                supportFragmentManager.popBackStackImmediate()
            }
        }
    }

    /**
     * The +0.5 rounds to the nearest pixel. For example, 3dp at density 1.5 gives 4.5 + 0.5 = 5.
     */
    private fun dpToPx(dp: Int): Int = (dp * resources.getDisplayMetrics().density + 0.5f).toInt()

    private val ACTION_MEDIA_CONTROL: String
    private val CONTROL_TYPE_PLAY: Int
    private val CONTROL_TYPE_PAUSE: Int
    private val REQUEST_PLAY: Int
    private val REQUEST_PAUSE: Int
    private val mReceiver: BroadcastReceiver
    private lateinit var mPictureInPictureParamsBuilder: PictureInPictureParams.Builder

    private val pref: Preferences

    /**
     * The receiver is registered on every entry and unregistered in exitPictureInPictureMode. From
     * API 33 the export flag is passed explicitly.
     */
    private fun enterInPictureMode() {
        val intentFilter = IntentFilter()
        intentFilter.addAction(ACTION_MEDIA_CONTROL)
        if (Build.VERSION.SDK_INT >= 33) {
            registerReceiver(mReceiver, intentFilter, RECEIVER_EXPORTED)
        } else {
            registerReceiver(mReceiver, intentFilter)
        }

        // The original params are kept so exitPictureInPictureMode can restore them. The player is
        // stretched to fill the window, and positioning is posted so it runs after the new params
        // have been laid out.
        pipParam = findViewById<CardView>(player_parent).layoutParams
        findViewById<CardView>(player_parent).layoutParams = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.MATCH_PARENT
        )
        findViewById<CardView>(player_parent).post {
            positionPlayerInPiP()
        }
    }

    private fun enterPipMode() {
        Log.d(c(this), "enterPipMode")

        // The PiP APIs used here need Android O (API 26).
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            Log.w(c(this), "PiP mode not supported on this device")
            return
        }
        // The in-app bottom sheet is dismissed before entering PiP.
        val bottomSheet = supportFragmentManager.findFragmentByTag("in_app_bottom_sheet_dialog") as? BottomSheetDialogFragment
        bottomSheet?.dismiss()
        val liveTvFragment = supportFragmentManager.findFragmentByTag("fragment_live_tv") as? LiveTvFragment
        // Reading a lateinit property before assignment throws, so every use of
        // homeLiveTvComponent checks isInitialized first.
        val isFullScreenPlayerPlaying = this::homeLiveTvComponent.isInitialized &&
            homeLiveTvComponent.isFullScreen &&
            homeLiveTvComponent.getFullScreenPlayerView()?.player?.isPlaying == true
        val isLiveTvFullScreenPlaying = liveTvFragment?.let { fragment ->
            fragment.isVisible&&
                fragment.isLiveTvFullScreen() && fragment.isFullScreenPlayerPlaying()
        } ?: false
        try {
            if (isFullScreenPlayerPlaying && this::homeLiveTvComponent.isInitialized) {
                homeLiveTvComponent.hideFullScreenVisibility()
            }
            if (isLiveTvFullScreenPlaying) {
                liveTvFragment?.hideFullScreenVisibility()
            }
            // This is true if any player reports playing. If any of these queries throws, the
            // result falls back to false and the play action is shown.
            val containsPlaying = runCatching {
                buildList {
                    add(PipPlayer.instance.isPlaying())
                    if (this@HomeActivity::homeLiveTvComponent.isInitialized) {
                        add(homeLiveTvComponent.isPlaying())
                        add(homeLiveTvComponent.isFullScreen)
                    }
                    liveTvFragment?.takeIf { it.isVisible }?.let { fragment ->
                        add(!fragment.isLiveTvFullScreen() && fragment.isPlayingTV())
                        add(fragment.isFullScreenPlayerPlaying())
                        add(isLiveTvFullScreenPlaying)
                    }
                }.any { it }
                 }.getOrDefault(false)
            // When something is playing, the PiP window offers pause. Otherwise it offers play.
            updatePictureInPictureActions(
                if (containsPlaying) drawable.ic_pause else drawable.ic_play,
                if (containsPlaying) labelPause else labelPlay,
                if (containsPlaying) CONTROL_TYPE_PAUSE else CONTROL_TYPE_PLAY,
                if (containsPlaying) REQUEST_PAUSE else REQUEST_PLAY
            )

            enterPictureInPictureMode(mPictureInPictureParamsBuilder.build())
            Log.d(c(this), "Successfully entered PiP mode")
        } catch (e: IllegalStateException) {
            Log.e(c(this), "Failed to enter PiP mode: ${e.message}", e)
        }
    }

    private fun exitPictureInPictureMode() {
        findViewById<CardView>(player_parent).layoutParams = this.pipParam
        if (pipParam is ViewGroup.MarginLayoutParams) {
            (pipParam as ViewGroup.MarginLayoutParams).setMargins(
                (pipParam as ViewGroup.MarginLayoutParams).leftMargin, (pipParam as ViewGroup.MarginLayoutParams).topMargin, (pipParam as ViewGroup.MarginLayoutParams).rightMargin, (pipParam as ViewGroup.MarginLayoutParams).bottomMargin)
        }
        // unregisterReceiver throws if the receiver is not registered.
        runCatching {
            // Fails harmlessly when the receiver is not registered
            this.unregisterReceiver(mReceiver)
        }.onFailure { throwable ->
            throwable.printStackTrace()
        }
        if (shouldReleasePipPlayer()) {
            releasePipPlayer()
        }
    }

    /**
     * videoId must be non-empty and numeric, because toInt throws on anything else. The work is
     * posted to the main looper so the observer is attached on the main thread.
     */
    private fun fetchVideoDetailApi(videoId: String?) {
        if (!TextUtils.isEmpty(videoId) && videoId != null) {
            Handler(Looper.getMainLooper()).post {
                val commonAPI = RemoteConfigUtil.commonAPI
                if (commonAPI != null) {
                    commonAPI.getVideoDetail()?.let { it: String ->
                        homeViewModel.fetchVideoDetailApi(videoId.toInt(), it)
                            .observe(this@HomeActivity, HomeActivityVideoDetailObserver(this@HomeActivity, videoId))
                    }
                }
            }
        }
    }

    /**
     * All times here are epoch seconds. The Calendar time zone does not change the epoch value, so
     * currentTime equals timeStamp. With no remote update time, the splash is deleted. Otherwise a
     * new splash is fetched only when a stored time exists, is older than the remote time, and the
     * remote time has passed. For example, with stored 1000, remote 1200 and now 1300, an expiry
     * of 1500 fetches and an expiry of 1250 deletes.
     */
    private fun findDynamicSplashImage() {
        val lastUpdatedTime = RemoteConfigUtil.getCommon()?.getLastUpdatedTime()
        val expiry = RemoteConfigUtil.getCommon()?.getExpiry()
        if (!lastUpdatedTime.isNull) {
            val timeStamp = System.currentTimeMillis() / 1000
            val date1 = Date(timeStamp * 1000L)
            val c = Calendar.getInstance(TimeZone.getTimeZone("Asia/Kolkata"))
            c.setTime(date1)
            val currentTime = c.getTimeInMillis() / 1000L
            val remoteUpdatedTime = lastUpdatedTime ?: return
            if (currentTime >= remoteUpdatedTime) {
                val storedUpdatedTime = pref.dynamicSplashUpdatedTime()
                if (storedUpdatedTime == null || storedUpdatedTime.toLong() >= remoteUpdatedTime) {
                    // Keep the current splash
                } else if (expiry != null && expiry < System.currentTimeMillis() / 1000L) {
                    deleteSplashFile()
                } else {
                    RemoteConfigUtil.getCommon()?.getSplashDetailData()?.let { splashDetailData ->
                        getSplashImage(splashDetailData, remoteUpdatedTime)
                    }
                }
            }
            // This expiry check runs even when the remote update time is still in the future.
            if (expiry != null && expiry < timeStamp) {
                deleteSplashFile()
            }
        } else {
            deleteSplashFile()
        }
    }

    /**
     * This returns an empty string when the package cannot be found. From API 28 the long version
     * code is read, because the int field is deprecated there.
     */
    private fun getAppVersion(context: Context): String {
        var versionCode = ""
        try {
            val packageInfo = context.packageManager.getPackageInfo(context.packageName, 0)
            versionCode = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                packageInfo.longVersionCode.toString()
            } else {
                packageInfo.versionCode.toString()
            }
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }
        return versionCode
    }
}
