package com.android.kotlinbase.home

import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.DragEvent
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.drawerlayout.widget.DrawerLayout
import com.android.kotlinbase.AppUpdateViews
import com.android.kotlinbase.R
import com.android.kotlinbase.base.BaseActivity
import com.android.kotlinbase.common.Constants
import com.android.kotlinbase.database.dao.PodcastNotificationDao
import com.android.kotlinbase.home.homebase.HomeBaseFragment
import com.android.kotlinbase.livetv.LiveTvFragment
import com.android.kotlinbase.livetv.pip.PipPlayer
import com.android.kotlinbase.preference.Preferences
import com.android.kotlinbase.remoteconfig.RemoteConfigUtil
import com.android.kotlinbase.remoteconfig.model.BootomNavMenu
import com.android.kotlinbase.remoteconfig.model.HamburgerMenu
import com.android.kotlinbase.search.SearchLandingFragment
import com.android.kotlinbase.sessionDetails.SessionDetailFragment
import com.android.kotlinbase.sessionlanding.api.model.Category
import com.android.kotlinbase.settings.WebViewFragment
import com.android.kotlinbase.shortVideo.ui.home.fragment.ShortVideoActivity
import com.android.kotlinbase.shortVideo.ui.home.fragment.ShortVideoFragment
import com.android.kotlinbase.uicomponents.HomeLiveTvComponent
import com.google.android.material.navigation.g_2
import com.google.gson.Gson
import `in`.MireVan.headlines.R.id as Id
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlin.math.max

class HomeActivity : BaseActivity(), View.OnClickListener,
    View.OnDragListener, g_2.c_2 {
    private var isUpdateRqd = false
    lateinit var home: HomeBaseFragment
    lateinit var homeLiveTvComponent: HomeLiveTvComponent
    private var updateAppScreen: RelativeLayout? = null
    private var updateScreenCount = 0
    private val list = ArrayList<String>()


    private var newX = 0f
    private var newY = 0f


    private lateinit var pref: Preferences
    private var cubeView: View? = null


    private var shortVideoId: String? = null

    /**
     * Opens the screen for the [menuItem] clicked at the hamburger menu
     */
    private fun moveToPage(menuItem: HamburgerMenu) {
        // Returns -1 when the item is not in the remote config list. That value is passed on as
        // the tab position unchanged.
        val position = RemoteConfigUtil.hamburgerData.indexOf(menuItem)
        when {
            menuItem.ty == "settings" -> showSettingsFragment()
            menuItem.ty == "webview" -> changeFragment(
                WebViewFragment.newInstance(
                    menuItem.webViewUrl ?: "",
                    menuItem.menuTitle ?: "",
                    menuItem.contentUrl,
                    true,
                    false
                ), "webview_fragment", null
            )

            menuItem.ty == "podcast" -> setPodcastSettings(menuItem)
            // isHorizontal is dereferenced for every item that is not settings, webview or
            // podcast, so those items need it set.
            !menuItem.isHorizontal!! && menuItem.ty == "newslist" -> {
                val bundle = Bundle()
                bundle.putString(
                    "news_list_session_name",
                    menuItem.menuTitle ?: ""
                )
                bundle.putString(
                    "news_list_data",
                    Gson().toJson(
                        Category(
                            menuItem.id ?: "",
                            menuItem.menuTitle ?: ""
                        )
                    )
                )
                bundle.putString("news_list_FROM", "1")
                bundle.putInt("position", position)
                changeFragment(
                    SessionDetailFragment(),
                    SessionDetailFragment.TAG,
                    bundle
                )
            }

            !menuItem.isHorizontal!! && menuItem.ty == "shortVideolist" -> {
                findViewById<DrawerLayout>(R.id.drawerLayout).closeDrawer(Gravity.START)
                onShortVideoClick(menuItem)
                return
            }
            ::home.isInitialized && !home.isAdded -> {
                home = if (homeViewModel.isModeChanged && homeViewModel.homeBaseFragment != null) {
                    homeViewModel.homeBaseFragment!!
                } else {
                    HomeBaseFragment.newInstance(
                        position,
                        menuItem.menuTitle ?: "",
                        false
                    )
                }
                changeMainFragment(home, "fragment_home")
                setHomeFragments(menuItem, position)
                return
            }
            else -> {
                findViewById<DrawerLayout>(R.id.drawerLayout).closeDrawer(Gravity.START)
                menuItem.menuTitle?.run { home.setTabFromMenu(this) }
                return
            }
        }
        // Only the settings, webview, podcast and newslist branches reach here. The other branches
        // return early, and the short video branch closes the drawer itself.
        findViewById<DrawerLayout>(R.id.drawerLayout).closeDrawer(Gravity.START)
    }


    private fun navigateToFragment(menuItem: BootomNavMenu) {
        Log.d("TAG Home", menuItem.menuType.toString())
        showHideToolbar(true)
        showVerticalPlayer()
        findViewById<ImageView>(R.id.toolbarPodcastSetting).visibility = View.GONE
        checkForArticleFragment()
        checkAndRemoveVideoDetailFragment()
        when {
            menuItem.menuType == "settings" -> {
                logHamburgerClick("settings")
                showSettingsFragment()
                findViewById<DrawerLayout>(R.id.drawerLayout).closeDrawer(Gravity.START)
            }
            menuItem.menuType == "webview" -> {
                showWebFragment(menuItem)
                findViewById<DrawerLayout>(R.id.drawerLayout).closeDrawer(Gravity.START)
            }
            menuItem.menuType == "podcast" -> {
                findViewById<ConstraintLayout>(R.id.clVerticalMiniplayer).visibility = View.GONE
                showOnPodcastFragment(menuItem)
            }
            menuItem.menuType == "live_tv" -> {
                goLiveTv(menuItem)
            }
            menuItem.menuType == "notification" -> showNotificationHubFragment()
            menuItem.menuType == "shortVideolist" -> {
                sendToShortVideo(menuItem)
            }
            else -> {
                // Returns -1 when the title is not in list. If home is already added, the tab is
                // chosen by title instead.
                val position = list.indexOf(menuItem.menuTitle)
                if (!home.isAdded) {
                    Log.e("TAG Home not added", "home not added")
                    menuItem.menuTitle?.run {
                        home = HomeBaseFragment.newInstance(position, this, false)
                        changeMainFragment(home, "fragment_home")
                    }
                } else {
                    menuItem.menuTitle?.run { home.setTabFromMenu(this) }
                }
            }
        }
        // Live TV keeps playing only for the live_tv tab. Every other non-home tab stops it, and
        // short video and podcast also release the PiP player.
        if (menuItem.menuType == "home") {
            showHideCubeWidget(Constants.WidgetSectionEnum.HOME)
            homeViewModel.homeBaseFragment?.homeAdapter?.homeFragment?.run { this.resetScroll() }
        } else if (menuItem.menuType == "live_tv") {

            showHideCubeWidget(Constants.WidgetSectionEnum.SECTION)

        } else {
            showHideCubeWidget(Constants.WidgetSectionEnum.SECTION)
            stopLiveTv()
            if (menuItem.menuType.equals("shortVideolist") || menuItem.menuType.equals("podcast")) {
                releasePipPlayer()
            }
        }
    }

    private fun onUpdateNeeded(appUpdateViews: AppUpdateViews) {
        updateAppScreen = findViewById(R.id.update_app_screen)
        if (pref.updateScreenValue && updateAppScreen != null) {
            var updateCount = pref.updateScreenCount
            val appUpdateCount =
                Integer.parseInt(pref.updateCountFromRC!!)

            // A non-forced update is shown until it has been shown as many times as the remote
            // config count, then the coach mark flow takes over. A forced update is always shown
            // and never counted. Example: count "3" shows the screen on three passes, then stops.
            if (!appUpdateViews.is_force_update && updateCount >= appUpdateCount) {
                if (!pref.IsCoachMarkShowed()) {
                    createCoachMark()
                }
            } else {
                isUpdateRqd = true
                showUpdateScreen(appUpdateViews)
                if (!appUpdateViews.is_force_update) {
                    updateCount++
                    pref.saveUpdateScreenCount(updateCount)
                }
            }
        }
    }


    private fun navigateToShortVideoFragment(menuItem: BootomNavMenu, Id: String) {
        // Does nothing for any other menu type.
        if (menuItem.menuType == "shortVideolist") {
            releasePipPlayer()
            val intent = Intent(this, ShortVideoActivity::class.java)
            intent.putExtra("IS_SHARE", true)
            intent.putExtra("FEED_URL", menuItem.feedUrl)
            intent.putExtra("ID", Id)
            startActivity(intent)
        }
    }


    private fun onActionDragEnd(view: View?, event: DragEvent) {
        if (findViewById<FrameLayout>(R.id.drag_web_container).visibility
            == View.INVISIBLE
        ) {
            if (view != null && view.id == Id.drag_web_container && view.id == Id.drag_parent) {
                findViewById<FrameLayout>(R.id.drag_web_container).visibility =
                    View.VISIBLE

                // Getting the view move and applying to the drop
                val draggedView = event.localState as View
                // Moves the drop point from the finger position to the view's top-left corner so
                // the view ends up centred under the drop, plus a 2px nudge. Example: drop at x
                // 300 with a 100px wide view gives 300 - 50 + 2 = 252.
                newX -= (draggedView.width / 2).toFloat()
                newY -= (draggedView.height / 2).toFloat()
                newX += 2f
                newY += 2f
                findViewById<FrameLayout>(R.id.drag_web_container).x = newX
                findViewById<FrameLayout>(R.id.drag_web_container).y = newY
            } else {
                try {
                    findViewById<FrameLayout>(R.id.drag_web_container).visibility = View.GONE
                    pref.setIsCubeClosed(true)
                    pref.cubeSessionCount = 0
                } catch (ignore: Exception) {
                    ignore.printStackTrace()
                }
                if (cubeView != null) {
                    cubeView!!.findViewById<ImageView>(R.id.ic_cube)
                        ?.run { this.setImageDrawable(ContextCompat.getDrawable(this@HomeActivity, R.drawable.ic_cube_black)) }
                }
            }
        }
        // The cube icon follows the container's final visibility on every drag end, including when
        // neither branch above ran.
        if (findViewById<FrameLayout>(R.id.drag_web_container).visibility == View.VISIBLE) {
            if(cubeView != null){
                cubeView?.findViewById<ImageView>(R.id.ic_cube)
                    ?.run { this.setImageDrawable(ContextCompat.getDrawable(this@HomeActivity, R.drawable.ic_cube_on)) }
            }
        } else{
            if(cubeView != null){
                cubeView?.findViewById<ImageView>(R.id.ic_cube)
                    ?.run { this.setImageDrawable(ContextCompat.getDrawable(this@HomeActivity, R.drawable.ic_cube_grey)) }
            }
        }

    }

    private fun redirectStore(updateUrl: String) {
        val intent =
            Intent(Intent.ACTION_VIEW, Uri.parse(updateUrl))
        // The view intent goes out as a new task. startActivity throws ActivityNotFoundException
        // if no app handles the URL.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        startActivity(intent)
    }

    private fun onPictureInPictureModeChangedCallback() {
        // Re-applies the player's current playing state after the PiP mode change, resuming if it
        // was playing and pausing otherwise.
        if (PipPlayer.instance.isPlaying) {
            PipPlayer.instance.playPlayer()

        } else {
            PipPlayer.instance.pausePlayer()
        }
    }


    private fun positionPlayerInPiP() {
        val pipDragHandlerInstance = PipPlayer.instance.pipDragHandlerOrNull
        if (pipDragHandlerInstance == null) {
            Log.e("PipDebug", "pipDragHandler not initialized yet!")
            return
        }

        val parentWidth = findViewById<FrameLayout>(R.id.pip_root_view).width
        val parentHeight = findViewById<FrameLayout>(R.id.pip_root_view).height
        val pipWidth = findViewById<CardView>(R.id.player_parent).width
        val pipHeight = findViewById<CardView>(R.id.player_parent).height

        // Width and height are 0 until the root view has been laid out, and clamping against them
        // would push the player to 0,0.
        if (parentWidth == 0 || parentHeight == 0) {
            Log.e("PipDebug", "Parent view not measured yet!")
            return
        }

        val pos = pipDragHandlerInstance.currentPosition
        val x = pos.first.toFloat()
        val y = pos.second.toFloat()

        // The 0f floor keeps the upper bound from dropping below the lower one when the player is
        // larger than the root view, which would make coerceIn throw; the player is then pinned at
        // 0. Example: root 1080 wide, player 400 wide, handler x 900 gives maxX 680, so x becomes
        // 680.
        val maxX = max(0f, parentWidth.toFloat() - pipWidth)
        val maxY = max(0f, parentHeight.toFloat() - pipHeight)

        val clampedX = x.coerceIn(0f, maxX)
        val clampedY = y.coerceIn(0f, maxY)

        findViewById<CardView>(R.id.player_parent).x = clampedX
        findViewById<CardView>(R.id.player_parent).y = clampedY

    }


    private fun onSearchCloseBtnClick() {
        val fragment = supportFragmentManager.findFragmentById(Id.main_content_frame)
        // Pops only when search is the visible fragment in the main frame. Otherwise the close
        // click does nothing.
        if (fragment is SearchLandingFragment && fragment.isVisible) {
            supportFragmentManager.c1()
        }
    }

    private fun pauseHomeLiveTV() {
        // homeLiveTvComponent is lateinit, and touching it before assignment would throw.
        if (::homeLiveTvComponent.isInitialized) {
            homeLiveTvComponent.onPausePlayer()
            stopHomeLiveTVPlayer()
        }
    }

    @SuppressLint("CheckResult")
    private fun podcastNotificationAutoDeletion() {
        // The date is formatted as yyyy-MM-dd, so it is passed to the DAO as that string rather
        // than as a timestamp.
        val currentDate =
            SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(Date())
        val podcastNotificationDao: PodcastNotificationDao = mireVanDataBase.podcastNotificationDao()
        // Runs on the scheduler passed to k. Completion and errors are both ignored, so a failed
        // deletion is silent.
        podcastNotificationDao.deleteNotificationsData(currentDate)
            .k(yj.a_2.c())
            .c { }
            .i(
                fj.a_2 { },
                { }
            )
    }

    private fun onSearchClick() {
        // A PiP player started from video detail is released, and the detail fragment removed,
        // before search replaces the main content.
        if (PipPlayer.instance.isPipVisible && PipPlayer.instance.isFromVideoDetail) {
            PipPlayer.instance.releasePlayer(false, false, false)
            checkAndRemoveVideoDetailFragment(true)
        }
        logFirebaseSearchEvent()
        changeMainFragment(SearchLandingFragment(), SearchLandingFragment.TAG, 0)
    }

    private fun onResumeCallback(action: Function1<Any?, Unit>, value: Any?) {
        action.invoke(value)
    }

    private fun onShortVideoClick(menuItem: HamburgerMenu) {
        releasePipPlayer()

        var shortVideoId: Int? = null
        try {
            // An empty or non-numeric stored id falls back to null, so the fragment opens without
            // a preselected video.
            shortVideoId =
                if (this.shortVideoId.isNullOrEmpty()) null else this.shortVideoId?.toInt()
        } catch (e: NumberFormatException) { // Not a valid id, ignore
        }

        changeMainFragment(
            ShortVideoFragment.newInstance(
                false,
                menuItem.feedUrl,
                shortVideoId
            ), "fragment_short_video"
        )
    }


    private fun parseShareIntent(
        intent: Intent,
        startIndex: Int,
        reloadFragment: Boolean
    ) {

        // Get source intent data
        val deeplink = intent.getStringExtra("sharelink")
        val deeplinkData = intent.dataString

        // Handling deeplink and its data
        if (deeplink != null && deeplink == getString(R.string.deeplink_share)) {
            // Flags the intent so later readers of it can tell it came from a share link.
            intent.putExtra("is_share", true)
        }
        if (deeplink != null && deeplink == getString(R.string.deeplink_share)) {
            // Show the live tv fragment
            changeMainFragment(
                LiveTvFragment.newInstance(
                    startIndex,
                    true
                ), "fragment_live_tv"
            )
        } else {
            var isLiveTvDeeplink = false
            // The data URL is matched against the live TV patterns only when no sharelink extra is
            // present. Matching stops at the first hit.
            if (deeplink == null) {
                isLiveTvDeeplink = deeplinkData?.contains(getString(R.string.dev_dynamic_link))
                    ?: false
                if (isLiveTvDeeplink.not()) {
                    isLiveTvDeeplink = deeplinkData?.contains(
                        getString(R.string.deeplinklive_share_browser)
                    ) ?: false
                }
                if (isLiveTvDeeplink.not()) {
                    isLiveTvDeeplink = deeplinkData?.contains(getString(R.string.live_tv_literal)) ?: false
                }
                if (isLiveTvDeeplink.not()) {
                    isLiveTvDeeplink = deeplinkData?.contains(
                        getString(R.string.deeplink_livetv_IT)
                    ) ?: false
                }
            }

            // Pops the home frame only for live TV links or forced reloads. The live TV fragment
            // below is shown in either case.
            if (isLiveTvDeeplink || reloadFragment) {

                // Pop the fragment shown in the home frame, if any
                if (supportFragmentManager.findFragmentById(Id.homeFrame) != null) {
                    supportFragmentManager.c1()
                }
            }

            // Show the live tv fragment
            changeMainFragment(
                LiveTvFragment.newInstance(
                    startIndex,
                    false
                ), "fragment_live_tv", 2
            )
        }
    }

}
