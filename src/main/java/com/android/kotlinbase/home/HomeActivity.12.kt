package com.android.kotlinbase.home

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.IntentFilter
import android.content.res.Configuration
import android.os.Build
import android.telephony.TelephonyManager
import android.util.Log
import android.view.Menu
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.appcompat.widget.SwitchCompat
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.amazon.aps.ads.util.c
import com.android.kotlinbase.R
import com.android.kotlinbase.analytics.FirebaseAnalyticsHelper
import com.android.kotlinbase.base.BaseActivity
import com.android.kotlinbase.common.MirevanUtil
import com.android.kotlinbase.common.ExitDialogNewsHelper
import com.android.kotlinbase.common.PhoneStateReceiver
import com.android.kotlinbase.common.orFalse
import com.android.kotlinbase.home.adapter.AppExitShortVideoAdapter
import com.android.kotlinbase.home.adapter.HamburgerAdapter
import com.android.kotlinbase.home.homebase.HomeBaseFragment
import com.android.kotlinbase.livetv.LiveTvFragment
import com.android.kotlinbase.preference.Preferences
import com.android.kotlinbase.remoteconfig.RemoteConfigUtil
import com.android.kotlinbase.remoteconfig.model.BootomNavMenu
import com.android.kotlinbase.remoteconfig.model.CommonObject
import com.android.kotlinbase.remoteconfig.model.HamburgerMenu
import com.android.kotlinbase.uicomponents.HomeLiveTvComponent
import com.android.kotlinbase.videodetail.VideoDetailFragment
import com.android.kotlinbase.videolist.api.model.VideoList
import com.bumptech.glide.Glide
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.navigation.NavigationBarView
import com.google.android.material.navigation.g_2
import com.google.firebase.analytics.FirebaseAnalytics

class HomeActivity : BaseActivity(), View.OnClickListener, View.OnDragListener,
    g_2.c_2 {


    lateinit var home: HomeBaseFragment
    lateinit var homeLiveTvComponent: HomeLiveTvComponent
    private lateinit var searchView: View
    private lateinit var searchButton: ImageView
    private val list: ArrayList<String> = ArrayList()
    private lateinit var searchCloseBtn: ImageView
    private val pref: Preferences = Preferences.get()
    private var isVideoActivityAvailable = false
    private var moveToPageClicked = false
    private var myReceiver: PhoneStateReceiver? = null
    private var remoteData: CommonObject? = null
    private var shortVideoId: String? = null
    private lateinit var mAdView: AdView

    private fun setSearchViews() {
        // Inflating with a null root means layout params from the layout's root element are not
        // applied.
        searchView = layoutInflater.inflate(R.layout.toolbar_search_icon, null)
        // The view is appended last, so its place in the toolbar follows its position in
        // toolBarItems.
        findViewById<LinearLayout>(R.id.llToolbarItems).addView(searchView)
        searchButton = searchView.findViewById(R.id.icSearch)

        searchButton.setOnClickListener {
            onSearchClick()
        }
        searchCloseBtn = searchView.findViewById(R.id.icSearchClose)

        Glide.with(applicationContext)
            .load(ContextCompat.getDrawable(this, R.drawable.ic_search_close)).override(50, 50)
            .into(searchView.findViewById<ImageView>(R.id.icSearchClose))
        searchView.findViewById<ImageView>(R.id.icSearchClose)
            .setBackground(ContextCompat.getDrawable(this, R.drawable.search_close_border))
        // The close button starts hidden.
        searchCloseBtn.visibility = View.GONE

        searchCloseBtn.setOnClickListener {
            logFirebaseSearchCloseEvent()
            onSearchCloseBtnClick()
        }
    }

    private fun setToggleBtnForMode() {
        // Masking uiMode keeps only the night bits; any value other than YES, NO or UNDEFINED
        // leaves the switch unchanged.
        val nightModeFlags = resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK
        when (nightModeFlags) {
            Configuration.UI_MODE_NIGHT_YES -> {
                findViewById<SwitchCompat>(R.id.togglebtn_dark_mode).isChecked =
                    true
            }

            Configuration.UI_MODE_NIGHT_NO, Configuration.UI_MODE_NIGHT_UNDEFINED -> {
                findViewById<SwitchCompat>(R.id.togglebtn_dark_mode).isChecked =
                    false
            }
        }
    }

    private fun setToolBarItems() {
        remoteData = RemoteConfigUtil.getCommon()
        // Null config or null toolBarItems adds no icons; entries are trimmed and unknown names
        // are ignored.
        val items = remoteData?.toolBarItems?.split(",")?.toTypedArray()
        if (items != null) {
            for (item in items) {
                if (item.trim().toString() == "search" || item.trim().toString() == "Search") {
                    setSearchViews()
                } else if (item.trim().toString() == "live_tv" || item.trim()
                        .toString() == "livetv"
                ) {
                    setLiveTvIcon()
                } else if (item.trim().toString() == "game" || item.trim().toString() == "Game") {
                    setGameCubeIcons()
                } else if (item.trim().toString() == "cube_widget" || item.trim()
                        .toString() == "cube_widget"
                ) {
                    setCubWidgetIcon()
                } else if (item.trim().toString() == "newspresso" || item.trim()
                        .toString() == "newspressp"
                ) {
                    setNewspressoIcon()
                }
            }
        }
    }

    private fun setUpContents() {
        setToolBarItems()
        check()
        setHamburgerHeader()
        setHamburgerList()
        podcastNotificationAutoDeletion()
        getInterstitialAdsConfiguration()
        setClickListeners()
        // A null toggle object or flag counts as false, so Pushwoosh is not initialised.
        if (RemoteConfigUtil.getSdkToggle()?.pushwooshSdkEnabled.orFalse()) {
            initPushwoosh()
        }

        // Advertising info is fetched only while the stored GID equals this literal.
        if (pref.getGID() == "abcdefg") {
            determineAdvertisingInfo()
        }
        findDynamicSplashImage()
        setPodcastVerticalMiniPlayer()
        val intentFilter = IntentFilter()
        // The action carries the package name as a prefix, so only broadcasts using that exact
        // string match.
        intentFilter.addAction(packageName + TelephonyManager.ACTION_PHONE_STATE_CHANGED)
        try {
            myReceiver = PhoneStateReceiver()
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                // On API 33 and up the receiver is registered not exported, so other apps cannot
                // deliver to it.
                registerReceiver(myReceiver, intentFilter, RECEIVER_NOT_EXPORTED)
            } else {
                registerReceiver(myReceiver, intentFilter)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        initApsSDK()
        checkDeeplink()
    }

    @SuppressLint("ResourceType")
    private fun setupBottomNav() {
        var bottomNavData: List<BootomNavMenu> = RemoteConfigUtil.getBottomNavData()
        if (bottomNavData.isNotEmpty()) {
            val menu =
                findViewById<BottomNavigationView>(R.id.bottomNavigationView).menu
            findViewById<BottomNavigationView>(
                R.id.bottomNavigationView
            )
                .labelVisibilityMode =
                NavigationBarView.LABEL_VISIBILITY_LABELED
            // The bottom bar holds at most five items
            if (bottomNavData.size > 5)
                // For example, seven entries keep only the first five.
                bottomNavData = bottomNavData.take(5)
            if (bottomNavData.size < 6) {
                for ((index, item) in bottomNavData.withIndex()) {
                    try {
                        // Items missing a position or id are skipped; non-numeric strings throw
                        // NumberFormatException, caught below, which also skips that item's
                        // videoList check. position sets menu order, while index is the list
                        // index.
                        item.bottomPosition?.toInt()?.let { position ->
                            item.menuId?.toInt()
                                ?.let {
                                    menu.add(Menu.NONE, it, position, item.menuTitle)
                                    setBottomImages(item, menu, index)
                                }
                        }
                        // A null menuType never equals the string, so the mute and title prefs are
                        // left untouched.
                        if (item.menuType.equals(getString(R.string.videoList))) {
                            pref.saveIsMute(item.isMuted)
                            pref.shortVideoTitle = item.menuTitle
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                // Fragments are set up only when nav data exists; getLiveTvBlock runs either way.
                setFragment()
            }
        }
        getLiveTvBlock()
    }

    private fun shortVideoPopup(dialog: Dialog) {
        // This local list shadows the class field of the same name.
        val list: ArrayList<VideoList?> = ArrayList<VideoList?>()
        if (ExitDialogNewsHelper.exitNewsList.size > 0) {
            list.addAll(ExitDialogNewsHelper.exitVideoList)
            val recyclerView = dialog.findViewById(R.id.short_video_recycler_view) as
                    RecyclerView
            val linearLayoutManager = LinearLayoutManager(this)
            linearLayoutManager.orientation = RecyclerView.HORIZONTAL
            recyclerView.layoutManager = linearLayoutManager
            val shortVideoAdapter = AppExitShortVideoAdapter(list, this@HomeActivity)
            recyclerView.adapter = shortVideoAdapter
        }
    }


    /**
     * True when any player is on screen. Lateinit fields are checked with isInitialized to avoid
     * UninitializedPropertyAccessException; absent fragments count as false.
     */
    private fun shouldReleasePipPlayer(): Boolean {
        val newsPresso = supportFragmentManager.findFragmentByTag("fragment_live_tv") as? LiveTvFragment
        val videoDetailFragment: VideoDetailFragment? =
            supportFragmentManager.findFragmentByTag(VideoDetailFragment.TAG) as? VideoDetailFragment
        val isLiveTvHome = ::home.isInitialized && home.isVisible && home.isHomeSelected()
        val isLiveTvCubePlaying =
            ::homeLiveTvComponent.isInitialized && homeLiveTvComponent.isViewPortVisible()
        val isLiveTvHomeCubeFullScreen =
            ::homeLiveTvComponent.isInitialized && homeLiveTvComponent.isFullScreen() && homeLiveTvComponent.fullScreenPlayerView != null
        val isLiveTvVisible = newsPresso?.isVisible == true && newsPresso.isLiveTvVisible()
        // A missing fragment yields null, which is not false, so it counts as not visible.
        val isVideoDetailVisible = videoDetailFragment?.isFragmentHidden() == false
        val isLiveTVFullScreen =
            newsPresso?.isLiveTvFullScreen() == true && newsPresso.isFullScreenPlayerPlaying
        return (isLiveTvHome && isLiveTvCubePlaying) ||
                isLiveTvHomeCubeFullScreen ||
                isLiveTvVisible ||
                isLiveTVFullScreen ||
                isVideoDetailVisible
    }


    private fun showAdLogic() {
        Log.e(c(this), "showAdLogic: " + isVideoActivityAvailable)
        if (isFinishing || isDestroyed || isVideoActivityAvailable) {
            // Do not show the exit dialog
        } else {
            showExitDialog1()
        }
    }


    private fun showExitDialog1() {
        FirebaseAnalyticsHelper(FirebaseAnalytics.getInstance(applicationContext)).logExitPopOpen()
        exitDialog = Dialog(this, R.style.DialogTheme)
        exitDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        exitDialog.setCancelable(false)
        // The layout alternates on each show. Null counts as not true, so the related-news layout
        // comes first.
        if (pref.exitDialogType == true) {
            exitDialog.setContentView(R.layout.app_exit_short_video)
            shortVideoPopup(exitDialog)
            pref.exitDialogType = false
            FirebaseAnalyticsHelper(FirebaseAnalytics.getInstance(applicationContext)).logShortVideoExitType()
        } else {
            exitDialog.setContentView(R.layout.app_exit_new)
            relatedArticlePopup(exitDialog)
            pref.exitDialogType = true
            FirebaseAnalyticsHelper(FirebaseAnalytics.getInstance(applicationContext)).logRelatedNewsExitType()
        }

        val adContainer = exitDialog.findViewById<LinearLayout>(`in`.MireVan.headlines.R.id.ad_container)
        val shimmerAd =
            exitDialog.findViewById<ShimmerFrameLayout>(`in`.MireVan.headlines.R.id.shimmer_ad)

        if (::mAdView.isInitialized) {
            // Once the banner loads, the shimmer placeholder is stopped and hidden.
            mAdView.setAdListener(object : AdListener() {
                override fun onAdLoaded() {
                    shimmerAd?.stopShimmer()
                    shimmerAd?.visibility = View.GONE
                }
            })
        }

        // Enabling touch-outside cancel also makes the dialog cancelable again, overriding
        // setCancelable(false) above.
        exitDialog.setCanceledOnTouchOutside(true)
        exitDialog.setOnDismissListener {
            setBannerAd()
        }
        val btnNo: Button = exitDialog.findViewById(R.id.cancel)
        val btnYes: Button = exitDialog.findViewById(R.id.exit)

        if (::mAdView.isInitialized) {
            // A view can have only one parent; adding mAdView while still attached would throw
            // IllegalStateException.
            if (mAdView.parent != null) {
                (mAdView.parent as ViewGroup).removeView(mAdView)
            }
            adContainer.removeAllViews()
            adContainer.addView(mAdView)
        }

        btnNo.setOnClickListener {
            FirebaseAnalyticsHelper(FirebaseAnalytics.getInstance(applicationContext)).logStayButtonClick()
            exitDialog.dismiss()
        }
        btnYes.setOnClickListener {
            FirebaseAnalyticsHelper(FirebaseAnalytics.getInstance(applicationContext)).logExitButtonClick()

            // Players are stopped before finishAffinity closes this activity and those below it in
            // the task.
            stopAllPlayers()
            finishAffinity()
        }
        exitDialog.show()
    }

    private fun showExternal(link: String, cTitle: String) {
        // Links containing this host are ignored entirely.
        if (!link.contains("newsapp.onelink.example")) {

            // Either the fallback deeplink or the notifications_hub title opens the hub; anything
            // else opens a Chrome Custom Tab.
            if (link == getString(R.string.deeplink_default_fallback) || cTitle.equals("notifications_hub")) {
                showNotificationHubFragment()
            } else {
                MirevanUtil.openChromeCustomTab(this, link, true)
            }
        }
    }

    private fun showHamburgerList(hamburgerList: List<HamburgerMenu>) {
        if (hamburgerList.isNotEmpty()) {
            for ((index, value) in hamburgerList.withIndex()) {
                // Null titles are skipped, so list can be shorter than hamburgerList; list is
                // never cleared, so each call appends.
                value.menuTitle?.let { list.add(it) }
            }

            findViewById<RecyclerView>(R.id.hamburgerList).run {
                layoutManager = LinearLayoutManager(this@HomeActivity)
                val adapter = HamburgerAdapter(this@HomeActivity, hamburgerList)
                this.adapter = adapter
                adapter.setListener(object : HamburgerAdapter.HamburgerCallback {
                    override fun clickedOnItem(position: Int) {
                        // position indexes hamburgerList, the adapter's data, not list.
                        logHamburgerClick(hamburgerList[position].menuTitle)
                        toolbarVisibility()


                        checkForShortVideo()

                        // shortVideoId is cleared and the flag set before moveToPage runs.
                        shortVideoId = null
                        moveToPageClicked = true
                        moveToPage(hamburgerList[position])
                        this@HomeActivity.findViewById<ImageView>(R.id.toolbarPodcastSetting).visibility =
                            View.GONE
                    }

                })
            }
        }
    }

    private fun showHideOtherViews(inPictureInPicture: Boolean) {
        try {
            Log.d(
                c(this),
                "Updating UI for PiP mode: $inPictureInPicture"
            )
            // Visibility is updated before the mode switch. Any exception is logged and swallowed,
            // so a failure here also skips entering or exiting picture-in-picture.
            updateVisibility(inPictureInPicture)

            if (inPictureInPicture) {
                enterInPictureMode()
            } else {
                exitPictureInPictureMode()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

}
