package com.android.kotlinbase.home

import android.app.Dialog
import android.app.job.JobInfo
import android.app.job.JobScheduler
import android.content.BroadcastReceiver
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.res.ColorStateList
import android.content.res.Configuration
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.support.v4.media.session.PlaybackStateCompat
import android.util.Log
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.Button
import android.widget.CompoundButton
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import com.android.kotlinbase.R
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.android.kotlinbase.analytics.FirebaseAnalyticsHelper
import com.android.kotlinbase.base.BaseActivity
import com.android.kotlinbase.common.ExitDialogNewsHelper
import com.android.kotlinbase.common.RatingHelper
import com.android.kotlinbase.common.UtilClass
import com.android.kotlinbase.common.network.NetworkSchedulerService
import com.android.kotlinbase.home.homebase.HomeBaseFragment
import com.android.kotlinbase.livetv.LiveTvFragment
import com.android.kotlinbase.podcast.podcastlanding.PodcastLandingFragment
import com.android.kotlinbase.preference.Preferences
import com.android.kotlinbase.remoteconfig.RemoteConfigUtil
import com.android.kotlinbase.remoteconfig.model.BootomNavMenu
import com.android.kotlinbase.shortVideo.ui.home.fragment.ShortVideoFragment
import com.android.kotlinbase.videodetail.api.viewstates.VideoDetailVS
import com.android.kotlinbase.videodetail.api.viewstates.VideoItemViewState
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.navigation.NavigationBarView
import com.google.firebase.analytics.FirebaseAnalytics

class HomeActivity : BaseActivity(), View.OnClickListener, View.OnDragListener,
    NavigationBarView.OnItemSelectedListener {

    lateinit var home: HomeBaseFragment

    private lateinit var headerLayout: View
    private lateinit var gameView: View
    private var cubeView: View? = null

    lateinit var firebaseAnalyticsHelper: FirebaseAnalyticsHelper

     /**
      * A companion field is shared by every HomeActivity instance for the life of the process.
      */
     companion object{
        var gAdsId :String? =  null
     }


    private var shortVideoId: String? = null

    
    private val list = arrayListOf<String>()

    
    private var shortVideoEndReceiver: BroadcastReceiver? = null

    
    /**
     * Built from the application context, so the preferences object holds no reference to this
     * activity.
     */
    private val pref = Preferences(AppController.getInstance().applicationContext)

    private fun relatedArticlePopup(dialog: Dialog) {

        // Logs the click, dismisses the dialog, then calls tabHomeBack.
        dialog.findViewById<Button>(R.id.any_news).setOnClickListener {
            val fAnalytics = FirebaseAnalytics.getInstance(applicationContext)
            FirebaseAnalyticsHelper(fAnalytics).logAnyaKhabreClick()

            dialog.dismiss()
            tabHomeBack()
        }
        val story1 = dialog.findViewById<LinearLayout>(R.id.story1)
        val articleStory1 = dialog.findViewById<TextView>(R.id.article_story1)
        val imgStory1 = dialog.findViewById<ImageView>(R.id.article_image1)
        val newsHelper = ExitDialogNewsHelper
        // The first story is bound only when the exit news list is non-empty. Each story click
        // dismisses the dialog before opening the article.
        if (newsHelper.exitNewsList.size > 0) {
            articleStory1.text = newsHelper.exitNewsList[0].nTitle
            Glide.with(this).load(newsHelper.exitNewsList[0].nImage).into(imgStory1)
            story1.setOnClickListener {
                val fAnalytics = FirebaseAnalytics.getInstance(applicationContext)
                FirebaseAnalyticsHelper(fAnalytics).logArticleClick()

                dialog.dismiss()

                showArticleDetail(ExitDialogNewsHelper.exitNewsList[0].nId)
            }

            val story2 = dialog.findViewById<LinearLayout>(R.id.story2)
            val articleStory2 = dialog.findViewById<TextView>(R.id.article_story2)
            val imgStory2 = dialog.findViewById<ImageView>(R.id.article_image2)
            articleStory2.text = newsHelper.exitNewsList[1].nTitle
            Glide.with(this).load(newsHelper.exitNewsList[1].nImage).into(imgStory2)
            story2.setOnClickListener {
                val fAnalytics = FirebaseAnalytics.getInstance(applicationContext)
                FirebaseAnalyticsHelper(fAnalytics).logArticleClick()

                dialog.dismiss()
                showArticleDetail(ExitDialogNewsHelper.exitNewsList[1].nId)
            }
        }
    }

    private fun resumeLiveTvPlayer() {
        try {
            val fragmentCount = supportFragmentManager.backStackEntryCount
            // With one entry or none, nothing is checked. Otherwise the newest entry's name is
            // used as the fragment tag.
            if (fragmentCount > 1) {
                val fragmentTag = supportFragmentManager.getBackStackEntryAt(fragmentCount - 1).name
                // If the top back-stack fragment is not a LiveTvFragment, the cast throws
                // ClassCastException, which is caught below. Nothing resumes in that case.
                val fragment = supportFragmentManager.findFragmentByTag(fragmentTag) as LiveTvFragment?
                if (fragment != null && fragment.isVisible) {
                    fragment.onResumeFromNavigation()
                }
            }
        } catch (exception: Exception) {
            exception.printStackTrace()
        }
    }

    internal fun routTo(item: List<VideoDetailVS>, catId: String) {
        // Only the third element is read, so the list needs at least three items. A vertical ratio
        // closes the video details screen and opens short videos instead.
        if (item[2] is VideoItemViewState) {
            if ((item[2] as VideoItemViewState).vRatio == getString(R.string.VERTICAL_RATIO)) {
                UtilClass.closeVideoDetailsActivity(baseContext)
                navigateToShortVideoFromList(catId)
            } else {
                openVideoDetailActivity(item[2], catId)
            }
        }
    }

    private fun scheduleJob() {
        val componentName = ComponentName(this, NetworkSchedulerService::class.java)
        // Job id 0 is fixed, so each call replaces any pending job with that id rather than adding
        // another. It waits at least 1000 ms, and the 2000 ms override deadline lets it run even
        // if charging or network are not yet met.
        val info = JobInfo.Builder(0, componentName)
                .setRequiresCharging(true)
                .setMinimumLatency(1000)
                .setOverrideDeadline(2000)
                .setRequiredNetworkType(JobInfo.NETWORK_TYPE_ANY)
                .setPersisted(true)
                .build()

        val scheduler = getSystemService(Context.JOB_SCHEDULER_SERVICE) as JobScheduler
        scheduler.schedule(info)
        // Hide the offline overlay while the network is available
        NetworkSchedulerService.BUS.observe(this, Observer {
            findViewById<LinearLayout>(R.id.offline_overlay).visibility = if (it) View.GONE else View.VISIBLE
        })
    }

    private fun selectDeselectBNB(isSelected: Boolean) {
        val colorRes = if (isSelected) R.color.color_selector else R.color.color_unselected
        val colorStateList: ColorStateList? = ContextCompat.getColorStateList(this, colorRes)

        // If the color list or the nav view is missing, colors are left unchanged and only an
        // error is logged.
        if (colorStateList != null && findViewById<BottomNavigationView>(R.id.bottomNavigationView) != null) {
            findViewById<BottomNavigationView>(R.id.bottomNavigationView).itemTextColor = colorStateList
            findViewById<BottomNavigationView>(R.id.bottomNavigationView).itemIconTintList = colorStateList
        } else {
            Log.e("BottomNav", "ColorStateList is null. Check the drawable resource.")
        }
    }

    private fun sendToShortVideo(item: BootomNavMenu) {
        releasePipPlayer()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // The receiver is registered here only on API 33 and above. RECEIVER_NOT_EXPORTED
            // keeps broadcasts from other apps from reaching it.
            registerReceiver(shortVideoEndReceiver, IntentFilter("short_video_broadcast"), Context.RECEIVER_NOT_EXPORTED)
        }

        // A missing, empty or non-numeric id gives null, so the fragment opens without a specific
        // item. For example, "123" becomes 123 and "abc" becomes null.
        val newsId = try {
            if (shortVideoId.isNullOrEmpty()) null else shortVideoId?.toInt()
        } catch (e: NumberFormatException) {
            null
        }

        val homeInstance = ShortVideoFragment.newInstance(
            isValidToRender = false,
            feedUrl = item.feedUrl,
            newsId = newsId
        )
        changeMainFragment(homeInstance, "fragment_short_video")
    }

    private fun serifLiveTvFragment(fragment: HomeBaseFragment) {
        val bottomData = RemoteConfigUtil.getBottomNavData()
        if (bottomData.isNotEmpty()) {
            val item: BootomNavMenu? = bottomData.filter {
                when (it.menuType) {
                    "home" -> true
                    else -> false
                }
            }.firstOrNull()
            // When there is no "home" entry or it has no position, the home fragment is not
            // swapped in.
            val pos = item?.bottomPosition?.toInt()
            if (pos != null) {
                changeMainFragment(fragment, "fragment_home", pos)
            }
        }

        // This is posted on the main looper 20 ms later, so it runs after this method returns. It
        // runs whether or not a home entry was found above.
        Handler(Looper.getMainLooper()).postDelayed({ setLiveTVFragment() }, 20)
    }

    private fun sessionCounter() {
        // This adds one to the stored session count and resets the rating page count. For example,
        // a stored 4 becomes 5 and pagecount becomes 0.
        var counter = pref.sessionCount
        counter += 1
        pref.sessionCounter = counter
        RatingHelper.sessionCount = counter
        RatingHelper.pagecount = 0
    }

    private fun setBottomBorder() {
        // An undefined night mode is treated like light mode, so the divider stays visible.
        when (resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) {
            Configuration.UI_MODE_NIGHT_YES -> {
                findViewById<View>(R.id.bottom_nav_divider).visibility = View.GONE
                if (::firebaseAnalyticsHelper.isInitialized) {
                    firebaseAnalyticsHelper.logEvent("Mode_Dark_Phone_Native", null)
                }
            }
            Configuration.UI_MODE_NIGHT_NO -> {
                findViewById<View>(R.id.bottom_nav_divider).visibility = View.VISIBLE
                if (::firebaseAnalyticsHelper.isInitialized) {
                    firebaseAnalyticsHelper.logEvent("Mode_Light_Phone", null)
                }
            }
            Configuration.UI_MODE_NIGHT_UNDEFINED -> {
                findViewById<View>(R.id.bottom_nav_divider).visibility = View.VISIBLE
                if (::firebaseAnalyticsHelper.isInitialized) {
                    firebaseAnalyticsHelper.logEvent("Mode_Light_Phone", null)
                }
            }
        }
    }

    private fun setBottomImages(item: BootomNavMenu, bottomNavigationView: Menu, id: Int) {
        // Glide.with(activity) throws on a destroyed activity, so the icon load is skipped after
        // destroy.
        if (isDestroyed) return

        Glide.with(this)
            .b()
            .load(item.selected_icon_url)
            .X(R.mipmap.ic_launcher)
            .into(object : CustomTarget<Bitmap>() {
                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                    // `id` is a menu position, not a menu item id.
                    bottomNavigationView.getItem(id).icon = BitmapDrawable(resources, resource)
                }

                override fun onLoadCleared(placeholder: Drawable?) {}
            })
    }

    private fun setBottomList(item: MenuItem) {
        // Glide.with(activity) throws on a destroyed activity, so loading stops early once the
        // activity is gone.
        if (isDestroyed) return

        val bottomData = RemoteConfigUtil.getBottomNavData()
        if (bottomData.isNotEmpty()) {
            // The index in the remote list is used as the position in the bottom menu, so both
            // must be in the same order. The tapped item navigates, and every other item gets its
            // icon reloaded.
            bottomData.forEachIndexed { index, it ->
                if (item.title == it.menuTitle) {
                    navigateToFragment(it)
                    logBottomClick(it.menuTitle)
                } else {
                    Glide.with(this)
                        .b()
                        .load(it.selected_icon_url)
                        .X(R.drawable.ic_app_rating)
                        .into(object : CustomTarget<Bitmap>() {
                            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                                findViewById<BottomNavigationView>(R.id.bottomNavigationView).menu.getItem(index).icon =
                                    BitmapDrawable(resources, resource)
                            }

                            override fun onLoadCleared(placeholder: Drawable?) {}
                        })
                }
            }
        }
    }

    private fun setClickListeners() {
        findViewById<ImageView>(R.id.hamburgerIcon).setOnClickListener(this)
        findViewById<FrameLayout>(R.id.shotVideotoolbar).findViewById<ImageView>(R.id.videohamburgerIcon).setOnClickListener(this)
        val ivClose = headerLayout.findViewById<ImageView>(R.id.ivNavClose)
        val ivNotificationHub = headerLayout.findViewById<ImageView>(R.id.ivNotificationHub)
        ivClose.setOnClickListener(this)
        ivNotificationHub.setOnClickListener(this)
        val download = headerLayout.findViewById<LinearLayoutCompat>(R.id.download_layout)
        val bookmark = headerLayout.findViewById<LinearLayoutCompat>(R.id.bookmark_layout)
        val notification = headerLayout.findViewById<LinearLayoutCompat>(R.id.notification_layout)

        download.setOnClickListener(this)
        bookmark.setOnClickListener(this)
        notification.setOnClickListener(this)
    }

    private fun setCubWidgetIcon() {
        // With a null parent, layout params from the inflated root are ignored. The view gets
        // default params when added to the toolbar row.
        cubeView = layoutInflater.inflate(R.layout.toolbar_cube_icon, null)
        val toolbarItems = findViewById<LinearLayout>(R.id.llToolbarItems)
        toolbarItems.addView(cubeView)
        cubeView?.setOnClickListener {
            clickOnCubeToolbar()
        }
    }

    private fun setFragment() {
        // An existing home fragment is reused only when the view model reports a mode change and
        // still holds one. Otherwise a fresh instance is created.
        if (homeViewModel.isModeChanged && homeViewModel.getHomeBaseFragment() != null) {
            setHomeFragment()
        } else {
            home = HomeBaseFragment.newInstance(0, "", false)
        }

        val route = intent.getStringExtra("from")
        // Launches from "settings" or "podcast" leave the home fragment unattached, as does a
        // fragment that is already added.
        if (route != "settings" && route != "podcast" && !home.isAdded) {
            val bottomData = RemoteConfigUtil.getBottomNavData()
            if (bottomData.isNotEmpty()) {
                val item: BootomNavMenu? = bottomData.filter {
                    when (it.menuType) {
                        "home" -> true
                        else -> false
                    }
                }.firstOrNull()
                val pos = item?.bottomPosition?.toInt()
                if (pos != null) {
                    changeMainFragment(home, "fragment_home", pos)
                }
            }
        }

        val bottomNavigationView = findViewById<BottomNavigationView>(R.id.bottomNavigationView)
        bottomNavigationView.setOnItemSelectedListener(this)
    }

    private fun setGameCubeIcons() {
        val layoutInflater = this.layoutInflater
        gameView = layoutInflater.inflate(R.layout.toolbar_game_icon, null)
        val toolbarItems = findViewById<LinearLayout>(R.id.llToolbarItems)
        toolbarItems.addView(gameView)
        gameView.findViewById<LinearLayout>(R.id.llGameIcon).setOnClickListener(this)
        gameView.findViewById<LinearLayout>(R.id.llGameIcon).setOnClickListener {
            // Order matters: live TV is paused and stopped, then a playing podcast is paused, and
            // the picture-in-picture screen is told to close before the game starts.
            pauseHomeLiveTV()
            stopLiveTVPlayer()
            if (PodcastLandingFragment.isPlayerControllerInit() && PodcastLandingFragment.playerController.playbackState == PlaybackStateCompat.STATE_PLAYING) {
                PodcastLandingFragment.playerController.transportControls.b()
                changeVerticalToPause(false)
            }
            val finishActivityIntent = Intent("finish_activity")
            finishActivityIntent.putExtra("close_pip", true)
            sendBroadcast(finishActivityIntent)
            launchGameSDK(null)
        }
    }

    private fun onHamburgerAutoplayChanged(
        compoundButton: CompoundButton,
        isChecked: Boolean
    ) {
        // Until `home` is initialized, toggling does nothing, and the autoplay preference is not
        // saved.
        if (::home.isInitialized) {
            if (isChecked) {
                if (::firebaseAnalyticsHelper.isInitialized) {
                    Log.v("eventPIP--", "Autoplay_On")
                    firebaseAnalyticsHelper.logEvent("Autoplay_On", null)
                }
                pref.setLiveTVVideoAutoPlay(true)
            } else {
                Log.v("eventPIP--", "Autoplay_Off")
                firebaseAnalyticsHelper.logEvent("Autoplay_Off", null)
                pref.setLiveTVVideoAutoPlay(false)
            }
        }
    }

}
