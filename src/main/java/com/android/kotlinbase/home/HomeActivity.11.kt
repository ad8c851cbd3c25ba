package com.android.kotlinbase.home

import android.content.Intent
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.support.v4.media.session.PlaybackStateCompat
import android.util.Log
import android.view.View
import android.widget.CompoundButton
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatDelegate
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.core.content.ContextCompat
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.lifecycle.MutableLiveData
import com.android.kotlinbase.R
import com.android.kotlinbase.analytics.FirebaseAnalyticsHelper
import com.android.kotlinbase.base.BaseActivity
import com.android.kotlinbase.home.api.model.ConfigData
import com.android.kotlinbase.home.homebase.HomeBaseFragment
import com.android.kotlinbase.livetv.LiveTvFragment
import com.android.kotlinbase.newspresso.api.viewstate.NewspressoViewState
import com.android.kotlinbase.podcast.podcastlanding.PodcastLandingFragment
import com.android.kotlinbase.preference.Preferences
import com.android.kotlinbase.remoteconfig.RemoteConfigUtil
import com.android.kotlinbase.remoteconfig.model.HamburgerMenu
import com.android.kotlinbase.settings.WebViewFragment
import com.bumptech.glide.Glide
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.navigation.g_2
import kotlin.jvm.internal.Ref

class HomeActivity : BaseActivity(), View.OnClickListener, View.OnDragListener, g_2.c_2 {

    lateinit var home: HomeBaseFragment
    private val pref: Preferences = Preferences()
    lateinit var firebaseAnalyticsHelper: FirebaseAnalyticsHelper
    private lateinit var liveTVToolbarButton: ImageView
    private lateinit var newspressoView: View
    private lateinit var liveTvView: View
    private var adsIndex: MutableLiveData<Int> = MutableLiveData()
    private var shareData: NewspressoViewState? = null
    private var updateView: LinearLayout? = null

    private fun onPipModeToggled(buttonView: CompoundButton, isChecked: Boolean) {
        // An event is logged only when both home and the analytics helper are initialized;
        // otherwise the toggle is ignored.
        if (::home.isInitialized) {
            if (isChecked) {
                if (!::firebaseAnalyticsHelper.isInitialized)
                    return
                val pipOn = "PIP_On"
                Log.v("eventPIP--", pipOn)
                firebaseAnalyticsHelper.logEvent(pipOn, null)
            } else {
                if (!::firebaseAnalyticsHelper.isInitialized)
                    return
                val pipOff = "PIP_Off"
                Log.v("eventPIP--", pipOff)
                firebaseAnalyticsHelper.logEvent(pipOff, null)
            }
        }
    }

    private fun onDarkModeToggled(buttonView: CompoundButton, isChecked: Boolean) {
        if (::home.isInitialized) {
            homeViewModel.setHomeBaseFragment(home.homeBaseFragment)
        }

        val menu1 = findViewById<BottomNavigationView>(R.id.bottomNavigationView).menu


        // An empty bottom menu skips the reset to the first item; otherwise the first item is
        // reapplied before the theme changes.
        if (menu1.size() > 0
            && findViewById<BottomNavigationView>(R.id.bottomNavigationView).menu.getItem(0) != null
        ) {
            val item =
                findViewById<BottomNavigationView>(R.id.bottomNavigationView).menu.getItem(0)
            setBottomList(item)
        }

        if (isChecked) {
            // Switching the default night mode can make AppCompat recreate started activities, so
            // the state this activity needs afterwards is stored on homeViewModel before the
            // switch and flagged just after it.
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES).also {
                pref.setAppMode("dark_mode")
            }
            if (::firebaseAnalyticsHelper.isInitialized) firebaseAnalyticsHelper.logEvent("Mode_Dark_Hamburger", null)
        } else {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO).also {
                pref.setAppMode("light_mode")
            }
            if (::firebaseAnalyticsHelper.isInitialized) firebaseAnalyticsHelper.logEvent("Mode_Light_Hamburger", null)
        }
        // The old activity and the mode-changed flag are handed to homeViewModel after the
        // preference is saved, so whatever reads them sees the new mode.
        homeViewModel.setOldHomeActivity(this)
        homeViewModel.setModeChanged(true)

        if (findViewById<DrawerLayout?>(R.id.drawerLayout) != null) findViewById<DrawerLayout?>(R.id.drawerLayout)!!.d(
            GravityCompat.START
        )

        this.window.setWindowAnimations(R.style.WindowAnimationTransition)

        val menu = findViewById<BottomNavigationView>(R.id.bottomNavigationView).menu

        if (menu != null) {
            val size = menu.size()

            if (size > 0) {
                if (findViewById<BottomNavigationView>(R.id.bottomNavigationView).menu.getItem(0) != null) {
                    findViewById<BottomNavigationView>(R.id.bottomNavigationView).setSelectedItemId(
                        findViewById<BottomNavigationView>(
                            R.id.bottomNavigationView
                        ).menu.getItem(0).itemId
                    )
                }
            }
        }
    }

    private fun setHamburgerList() {
        updateView = findViewById(R.id.home_app_update)
        // The update row is shown only when the stored flag is exactly "1" and an update is
        // available; otherwise its visibility is left as it is.
        if (pref.updateViewOnHamburger.equals("1") && checkIfUpdateAvailable()) {
            updateView?.visibility = View.VISIBLE
            updateView?.setOnClickListener {
                val intent =
                    Intent(Intent.ACTION_VIEW, Uri.parse(pref.updateUrl))
                // NEW_TASK lets the update link open in its own task, outside this activity's
                // stack.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                startActivity(intent)

            }
        }
        showHamburgerList(RemoteConfigUtil.getHamburgerData())
    }

    private fun setHomeFragment() {
        // Home is rebuilt only when it was never created or is no longer attached, so a live home
        // fragment keeps its state.
        if (!::home.isInitialized || !home.isAdded) {
            home = HomeBaseFragment.newInstance(0, "", true)
            if (homeViewModel.isLiveTvFragment) {
                serifLiveTvFragment(home)
            } else if (homeViewModel.isPodcastFrag) {
                val list = RemoteConfigUtil.getBottomNavData()
                if (!list.isEmpty()) {
                    val bootomNavMenu =
                        list.firstOrNull { it.menuType == "home" }
                    bootomNavMenu?.bottomPosition?.apply {
                        changeMainFragment(home, "fragment_home", toInt())
                    }

                }
                // The podcast landing screen is posted 20 ms later so it is placed after the home
                // fragment, not before it. If no bottom entry has menuType "home", only the
                // podcast screen is shown.
                Handler(Looper.getMainLooper()).postDelayed({
                    changeMainFragment(
                        PodcastLandingFragment.newInstance(
                            false,
                            ""
                        ), "PODCAST_SETTINGS_FRAGMENT"
                    )
                }, 20)
            } else if (homeViewModel.isShortVideo) {
                checkIfShortVideo()
            }
        }
    }

    private fun setLiveTVFragment() {
        changeMainFragment(LiveTvFragment.newInstance(1, false), "fragment_live_tv")
    }

    private fun setPodcastSettings(menu: HamburgerMenu) {
        val fragment = PodcastLandingFragment.newInstance(false,"")
        this@HomeActivity.findViewById<ConstraintLayout>(R.id.clVerticalMiniplayer).visibility =
            View.GONE

        if (!fragment.isAdded) {
            this@HomeActivity.findViewById<ImageView>(R.id.toolbarPodcastSetting).visibility =
                View.VISIBLE
            // menuId must hold a numeric string; a null id becomes an empty string, which toInt
            // rejects with NumberFormatException.
            changeMainFragment(
                fragment,
                "PODCAST_LANDING_FRAGMENT",
                (menu.menuId ?: "").toInt()
            )

        }
    }

    private fun setHomeFragments(menu: HamburgerMenu, position: Int) {
        when (menu.ty) {
            "settings" -> showSettingsFragment()
            "webview" -> changeFragment(
                WebViewFragment.newInstance(
                    menu.webViewUrl ?: "",
                    menu.menuTitle ?: "",
                    menu.contentUrl,
                    true,
                    false
                ), "webview_fragment", null
            )
            else -> {
                // This branch requires home to be initialized already. A detached home is replaced
                // by a new one opened at this position and title; an attached one only switches
                // its tab.
                if (!home.isAdded) {
                    home = HomeBaseFragment.newInstance(position, menu.menuTitle ?: "", false)
                    changeMainFragment(home, "fragment_home")
                } else {
                    menu.menuTitle?.let { home.setTabFromMenu(it) }
                }
                findViewById<BottomNavigationView>(R.id.bottomNavigationView).setSelectedItemId(R.id.home)
            }
        }
        findViewById<DrawerLayout>(R.id.drawerLayout).d(GravityCompat.START)
    }

    /**
     * Toggles between two states. Expanded: the group and the right arrow are shown and the
     * collapsed icon is hidden. Collapsed: the group is hidden and the icon and the left arrow are
     * shown.
     */
    private fun setPlayerGroupVisibility() {
        if (findViewById<Group>(R.id.playerGroup).visibility == View.VISIBLE) {
            findViewById<ImageView>(R.id.ivPodVertical).visibility = View.VISIBLE
            findViewById<ImageView>(R.id.ivPodVerticalHide).visibility = View.VISIBLE
            findViewById<ImageView>(R.id.ivPodVerticalClose).visibility = View.VISIBLE
            findViewById<Group>(R.id.playerGroup).visibility = View.GONE
            findViewById<ImageView>(R.id.ivPodVerticalHide).setImageResource(R.drawable.ic_arrow_left)
        } else {
            findViewById<Group>(R.id.playerGroup).visibility = View.VISIBLE
            findViewById<ImageView>(R.id.ivPodVertical).visibility = View.GONE
            findViewById<ImageView>(R.id.ivPodVerticalHide).visibility = View.VISIBLE
            findViewById<ImageView>(R.id.ivPodVerticalClose).visibility = View.VISIBLE
            findViewById<ImageView>(R.id.ivPodVerticalHide).setImageResource(R.drawable.ic_arrow_right)
        }
    }


    private fun setHomeInterstitialAd(configData: ConfigData) {
        loadInterstitialAds(configData)
        // Screen views to count down before the first interstitial ad
        var adScreenCount: Ref.IntRef = Ref.IntRef()
        // The IntRef is shared with the observer, so the countdown carries over between adsIndex
        // emissions instead of restarting each time.
        adScreenCount.element = configData.firstAdScreenviews.toInt()

        adsIndex.observe(this,HomeInterstitialAdObserver(adScreenCount,this,configData))

    }

    private fun setNewspressoIcon() {
        newspressoView =
            layoutInflater.inflate(R.layout.toolbar_cube_icon, null)
        findViewById<LinearLayout>(R.id.llToolbarItems).also { it.addView(newspressoView) }
        // The icon is added hidden, so it stays invisible until something else shows it.
        newspressoView.visibility = View.GONE
        newspressoView.setOnClickListener {
            // shareData is cleared so showNewspresso does not reuse a previous share.
            shareData = null
            showNewspresso()
        }
    }

    private fun setLiveTvIcon() {
        liveTvView = layoutInflater.inflate(R.layout.toolbar_livetv_icon, null)

        // Both live TV images are loaded at 50x50 so the icon keeps its size after the selected
        // image replaces the default one on click.
        Glide.with(applicationContext)
            .load(ContextCompat.getDrawable(this@HomeActivity, R.drawable.ic_livetv_default))
            .override(50, 50)
            .into(
                liveTvView.findViewById<ImageView>(R.id.liveTV) as ImageView
            )
        findViewById<LinearLayout>(R.id.llToolbarItems).also { it.addView(liveTvView) }
        liveTVToolbarButton = liveTvView.findViewById(R.id.liveTV)
        liveTVToolbarButton.setOnClickListener {
            Glide.with(applicationContext)
                .load(ContextCompat.getDrawable(this@HomeActivity, R.drawable.ic_livetv_selected))
                .override(50, 50)
                .into(liveTvView.findViewById<ImageView>(R.id.liveTV))
            logFirebaseLiveToolClick()
            showLiveTV(1, false)
        }
    }

    private fun setPodcastVerticalMiniPlayer() {

        findViewById<ImageView>(R.id.ivPodVerticalForward).setOnClickListener {
            if (PodcastLandingFragment.isPlayerControllerInit()) {
                PodcastLandingFragment.playerController.transportControls.a()
            }
        }
        findViewById<ImageView>(R.id.ivPodVerticalPlay).setOnClickListener {
            if (PodcastLandingFragment.isPlayerControllerInit()) {
                // Only the playing and paused states change anything; any other playback state
                // leaves the tap without effect.
                when (PodcastLandingFragment.playerController.playbackState) {
                    PlaybackStateCompat.STATE_PLAYING -> {
                        PodcastLandingFragment.playerController.transportControls.b()
                        changeVerticalToPause(true)
                    }
                    PlaybackStateCompat.STATE_PAUSED -> {
                        PodcastLandingFragment.playerController.transportControls.c()
                        changeVerticalToPause(false)
                    }

                }
            }
        }
        findViewById<ImageView>(R.id.ivPodVerticalBack).setOnClickListener {
            if (PodcastLandingFragment.isPlayerControllerInit()) {
                PodcastLandingFragment.playerController.transportControls.f()
            }
        }
        findViewById<ImageView>(R.id.ivPodVerticalClose).setOnClickListener {
            if (PodcastLandingFragment.isPlayerControllerInit()) {
                PodcastLandingFragment.playerController.transportControls.i()
            }
            // The close button hides the mini player even when no controller exists.
            this.findViewById<ConstraintLayout>(R.id.clVerticalMiniplayer).visibility = View.GONE
        }

        // Without a player controller the mini player starts hidden, and every control above
        // checks for the controller before using it.
        if (!PodcastLandingFragment.isPlayerControllerInit()) {
            this.findViewById<ConstraintLayout>(R.id.clVerticalMiniplayer).visibility = View.GONE
        }

        findViewById<ImageView>(R.id.ivPodVerticalHide).setOnClickListener {
            setPlayerGroupVisibility()
        }

        findViewById<ImageView>(R.id.ivPodVertical).setOnClickListener {
            findViewById<Group>(R.id.playerGroup).visibility = View.VISIBLE
            findViewById<ImageView>(R.id.ivPodVertical).visibility = View.GONE
            findViewById<ImageView>(R.id.ivPodVerticalHide).setImageResource(R.drawable.ic_arrow_right)
        }
    }

    companion object {
        var gAdsId: String? = null
    }

}
