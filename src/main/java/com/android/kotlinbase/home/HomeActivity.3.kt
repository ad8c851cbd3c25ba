package com.android.kotlinbase.home

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import androidx.drawerlayout.widget.DrawerLayout
import com.amazon.aps.ads.util.c
import com.android.kotlinbase.R
import com.android.kotlinbase.articlerevamp.ui.ArticleRevampDetailFragment
import com.android.kotlinbase.articlerevamp.ui.ArticleRevampPagerFragment
import com.android.kotlinbase.base.BaseActivity
import com.android.kotlinbase.bookmark.BookMarkActivity
import com.android.kotlinbase.common.HorizontalDataList
import com.android.kotlinbase.common.SsoUserAuth
import com.android.kotlinbase.common.isNull
import com.android.kotlinbase.common.orFalse
import com.android.kotlinbase.downloadui.DownloadActivity
import com.android.kotlinbase.home.homebase.HomeBaseFragment
import com.android.kotlinbase.liveBlog.LiveBlogFragment
import com.android.kotlinbase.livetv.pip.PipPlayer
import com.android.kotlinbase.newspresso.NewspressoFragment
import com.android.kotlinbase.notificationhub.notificationmain.NotificationHubMainFragment
import com.android.kotlinbase.podcast.podcastlanding.PodcastLandingFragment
import com.android.kotlinbase.preference.Preferences
import com.android.kotlinbase.remoteconfig.RemoteConfigUtil
import com.android.kotlinbase.remoteconfig.model.HamburgerMenu
import com.android.kotlinbase.remoteconfig.model.HorizontalMenu
import com.android.kotlinbase.settings.SettingsFragment
import com.android.kotlinbase.shortVideo.ui.home.fragment.ShortVideoFragment
import com.android.kotlinbase.uicomponents.HomeLiveTvComponent
import com.android.kotlinbase.userprofile.UserProfile
import com.android.kotlinbase.videodetail.VideoDetailFragment
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.material.navigation.g_2
import com.google.android.ump.ConsentInformation
import com.google.android.ump.ConsentRequestParameters
import com.google.android.ump.FormError
import com.google.android.ump.UserMessagingPlatform
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks
import com.google.firebase.dynamiclinks.PendingDynamicLinkData
import com.ralrito.ssosdk.account.model.UserSession

class HomeActivity : BaseActivity(), View.OnClickListener, View.OnDragListener, g_2.c_2 {
    companion object {
        /**
         * This is held in the companion, so one value is shared by every HomeActivity instance in
         * the process.
         */
        var gAdsId: String? = null
    }

    lateinit var home: HomeBaseFragment
    lateinit var homeLiveTvComponent: HomeLiveTvComponent
    private lateinit var consentInformation: ConsentInformation
    private var quizId: String? = null
    private var shortVideoId: String? = null
    private val list = ArrayList<String>()
    private val pref = Preferences()

    private fun checkDeeplink() {
        // A notification launch takes precedence, so the dynamic link is never queried in that
        // case.
        if (isComingFromNotification()) {
            // The isInitialized check avoids an UninitializedPropertyAccessException before the
            // live TV component exists. Full screen is left before navigating.
            if (this::homeLiveTvComponent.isInitialized && homeLiveTvComponent.isFullScreen) {
                PipPlayer.getInstance().releasePlayer(false)
                homeLiveTvComponent.exitFullScreen()
            }
            checkLiveTVFullScreen()
            checkIsFromNotification()
        } else {
            if ( intent != null) {
                val dataString: String? = intent.dataString
                // The dynamic-link lookup is asynchronous. dataString is read up front so both
                // listeners use the intent's URI as it was when the lookup started. A resolved
                // link wins; otherwise the raw URI is used.
                FirebaseDynamicLinks.getInstance().getDynamicLink(intent)
                    .addOnSuccessListener(
                        this
                    ) { pendingDynamicLinkData: PendingDynamicLinkData? ->
                        if (pendingDynamicLinkData?.link != null) {
                            logDeepLinkEvent(pendingDynamicLinkData.link.toString())
                            if (this::homeLiveTvComponent.isInitialized && homeLiveTvComponent.isFullScreen) {
                                PipPlayer.getInstance().releasePlayer(false)
                                homeLiveTvComponent.exitFullScreen()
                            }
                            checkLiveTVFullScreen()
                            val uri: String = pendingDynamicLinkData.link.toString()
                            callDeeplinkCheckApi(uri)
                        } else {
                            if ( dataString != null) {
                                logDeepLinkEvent(dataString)
                                callDeeplinkCheckApi(dataString)
                            }
                        }
                    }
                    .addOnFailureListener(
                        OnFailureListener { e: Exception ->
                            Log.d(
                                this.c(),
                                "onFailure " + e.message
                            )
                            // On failure the raw URI is still checked, but no deep-link event is
                            // logged, unlike the success path.
                            if ( dataString != null) {
                                callDeeplinkCheckApi(dataString)
                            }
                        }
                    )
            }
        }

    }

    /**
     * Matches are gathered into a list first and only then handled. This keeps the loop over
     * supportFragmentManager.fragments from acting while iterating. All of them go into one shared
     * transaction.
     */
    private fun checkForArticleFragment() {
        if (supportFragmentManager != null && !supportFragmentManager.H0()) {
            val transaction = supportFragmentManager.beginTransaction()
            val artilcleFragments: ArrayList<ArticleRevampPagerFragment> = arrayListOf()
            for (item in supportFragmentManager.fragments) {
                if (item is ArticleRevampPagerFragment) {
                    artilcleFragments.add(item)
                }
            }
            for (itemFragment in artilcleFragments) {
                itemFragment.doBackPress()
                transaction.q(itemFragment)
            }

            val articleDetailFragments: ArrayList<ArticleRevampDetailFragment> =
                arrayListOf()
            for (item in supportFragmentManager.fragments) {
                if (item is ArticleRevampDetailFragment) {
                    articleDetailFragments.add(item)
                }
            }
            for (itemFragment in articleDetailFragments) {
                itemFragment.onDestroy()
                transaction.q(itemFragment)
            }
            transaction.h()
        }
    }

    private fun checkForNewspressoFragment() {
        if (supportFragmentManager != null && !supportFragmentManager.H0()) {
            // homeFrame is tried first; main_content_frame is the fallback when it holds nothing.
            var newspressoFragment =
                supportFragmentManager.findFragmentById(`in`.MireVan.headlines.R.id.homeFrame)
            if (isNull(newspressoFragment)) {
                newspressoFragment = supportFragmentManager.findFragmentById(`in`.MireVan.headlines.R.id.main_content_frame)
            }
            if (newspressoFragment is NewspressoFragment) {
                if (newspressoFragment.isVisible) {
                    supportFragmentManager.beginTransaction().o(newspressoFragment).h()
                }
            }
        }
    }


    private fun checkForPodcast() {
        val podcastCompanion = PodcastLandingFragment
        // isInAPP is set whenever a controller exists, whatever the playback state.
        if (podcastCompanion.isPlayerControllerInit()) {
            podcastCompanion.isInAPP = true
            val playBackState = podcastCompanion.playerController.playbackState
            if (playBackState == 3) {
                podcastCompanion.playerController.transportControls.b()
                changeVerticalToPause(false)
            }
        }
    }

    private fun checkForShortVideo() {
        try {
            // The scan runs only when the back stack has an entry. Any exception ends the whole
            // loop and is only printed.
            if (supportFragmentManager.backStackEntryCount >= 1) {
                val list = supportFragmentManager.fragments
                for (fragment in list) {
                    if (fragment == null || fragment is ShortVideoFragment) {
                        (fragment as ShortVideoFragment).pausePlayerFromMenu()
                    }
                }
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    /**
     * Only one fragment is inspected: the one in homeFrame, or else main_content_frame. So at most
     * one doBackPress runs, and only if that fragment is visible.
     */
    private fun checkForVisibleFragments() {
        if (supportFragmentManager != null && !supportFragmentManager.H0()) {
            var fragment = supportFragmentManager.findFragmentById(`in`.MireVan.headlines.R.id.homeFrame)
            if (isNull(fragment)) {
                fragment = supportFragmentManager.findFragmentById(`in`.MireVan.headlines.R.id.main_content_frame)
            }
            if (fragment is ArticleRevampPagerFragment) {
                if (fragment.isVisible) {
                    fragment.doBackPress()
                }
            }
            if (fragment is BookMarkActivity) {
                if (fragment.isVisible) {
                    fragment.doBackPress()
                }
            }
            if (fragment is DownloadActivity) {
                if (fragment.isVisible) {
                    fragment.doBackPress()
                }
            }
            if (fragment is NotificationHubMainFragment) {
                if (fragment.isVisible) {
                    fragment.doBackPress()
                }
            }
            if (fragment is LiveBlogFragment) {
                if (fragment.isVisible) {
                    fragment.doBackPress()
                }
            }
            if (fragment is SettingsFragment) {
                if (fragment.isVisible) {
                    fragment.doBackPress()
                }
            }
            if (fragment is NewspressoFragment) {
                if (fragment.isVisible) {
                    fragment.doBackPress()
                }
            }
            if (fragment is VideoDetailFragment) {
                if (fragment.isVisible) {
                    fragment.doBackPress()
                }
            }
        }
    }


    private fun checkGdprMessage() {
        val params = ConsentRequestParameters.Builder()
            .build()
        val consentInformation = UserMessagingPlatform.getConsentInformation(this)
        this.consentInformation = consentInformation
        // This is read before requestConsentInfoUpdate, so it reflects the status stored before
        // this update. It is true when the status is REQUIRED, and then the privacy options form
        // follows the consent form.
        val isHidePrivacyOptions =
            this.consentInformation.privacyOptionsRequirementStatus == ConsentInformation.PrivacyOptionsRequirementStatus.REQUIRED
        // Both update and form errors are only logged. Nothing is retried here.
        this.consentInformation.requestConsentInfoUpdate(this,params, {
            UserMessagingPlatform.loadAndShowConsentFormIfRequired(this) { formError ->
                if (formError != null) {
                    Log.w(this.c(), String.format("%s: %s",
                        formError.errorCode,
                        formError.message))
                }
                if (isHidePrivacyOptions) {
                    UserMessagingPlatform.showPrivacyOptionsForm(this) { formError -> }
                }
            }
        }, {  consentError: FormError ->
            Log.w(this.c(), String.format("%s: %s",
                consentError.errorCode,
                consentError.message)) },)
    }

    private fun checkHorizontalNav(menuId: String, quizId: String) {
        val list: ArrayList<HorizontalMenu> = HorizontalDataList.getList(this)
        // When menuId matches no entry, horizontalMenu is null and xPos is -1.
        val horizontalMenu = list.firstOrNull { it.menuId == menuId }
        // quizId is kept only for "quiz" menus, but shortVideoId always takes the passed id.
        if (horizontalMenu != null && horizontalMenu.ty == "quiz") {
            this.quizId = quizId
        }
        shortVideoId = quizId
        val xPos = list.indexOf(horizontalMenu)
        // If home is already added, its tab is switched in place. Otherwise a fragment is created
        // or reused and installed.
        if (!this::home.isInitialized || home.isAdded) {

            findViewById<DrawerLayout>(R.id.drawerLayout).d(8388611)
            if (horizontalMenu != null) {
                horizontalMenu.menuTitle?.let { home.setTabFromMenu(it) }
            }
        } else {
            // Reusing the view model's fragment after a mode change keeps its existing instance
            // instead of building a new one.
            val fragment = if (homeViewModel.isModeChanged && homeViewModel.homeBaseFragment!=null) {
                homeViewModel.homeBaseFragment!!
            } else {
                HomeBaseFragment.newInstance(xPos, horizontalMenu?.menuTitle.orEmpty(), false)
            }
            home = fragment
            changeMainFragment(home, "fragment_home")
            // With no matching menu these fields are null, contentUrl is "" and newArticle is
            // false.
            val menuItem = HamburgerMenu(
                horizontalMenu?.menuId,
                horizontalMenu?.menuTitle,
                horizontalMenu?.menuType,
                horizontalMenu?.ty,
                horizontalMenu?.isHorizontal,
                horizontalMenu?.id,
                horizontalMenu?.webviewUrl,
                false,
                horizontalMenu?.webviewUrl,
                horizontalMenu?.contentUrl.orEmpty(),
                "", horizontalMenu?.newArticle.orFalse()
            )
            setHomeFragments(menuItem, xPos)
        }
    }

    private fun checkIfCountEqualsOne() {
        // This requires at least one back stack entry, or index -1 is requested. The top entry's
        // name is used as the fragment tag.
        val entry = supportFragmentManager.getBackStackEntryAt(supportFragmentManager.backStackEntryCount-1)
        val fragment = supportFragmentManager.findFragmentByTag(entry.name)
        if (fragment is PodcastLandingFragment) {
            moveToHomePosition()
            val podcastCompanion = PodcastLandingFragment
            if (podcastCompanion.isPlayerControllerInit()) {
                val playBackState = podcastCompanion.playerController.playbackState
                if (playBackState == 3) {
                    showVerticalPlayer()
                }
            }

        } else if (fragment is HomeBaseFragment && fragment.isVisualStoryFragment()) {
            moveToHomeOnTopPosition()
        } else {
            showAdLogic()
        }
    }

    private fun checkIfLoggedIn() {
        // Any error from the profile lookup starts login. Success opens the profile screen.
        SsoUserAuth.getUserProfile(this, object : SsoUserAuth.SsoUserAuthCallback {
            override fun onError(session: String?) {
                SsoUserAuth.loginUser(this@HomeActivity)
            }

            override fun onSuccess(session: UserSession?) {
                toolbarVisibility()
                startActivity(Intent(this@HomeActivity, UserProfile::class.java))
            }

        })


    }

    private fun checkIfShareIcon() {
        val shareUrl = intent.getStringExtra("sharelink")
        // When the extra is absent, id 1 is used. The notification is cancelled only when
        // sharelink equals the deeplink_share string.
        val notification_id = intent.getIntExtra("notification_id", 1)
        if (shareUrl != null && shareUrl == getString(R.string.deeplink_share)) {
            val notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as
                    NotificationManager
            notificationManager.cancel(notification_id)
        }
    }

    private fun checkIfShortVideo() {
        val bottomMenuItem = RemoteConfigUtil.getBottomNavData().firstOrNull { it.menuType == "home" }
        bottomMenuItem?.bottomPosition?.let { changeMainFragment(home, "fragment_home", it.toInt()) }
        // The home fragment is switched synchronously first, and the short video screen 20 ms
        // later. shortVideoId is read when the runnable runs, not when it is posted.
        Handler(Looper.getMainLooper()).postDelayed({
            val bottomNavData = RemoteConfigUtil.getBottomNavData()
            if (bottomNavData.isNotEmpty()) {
                val bottomMenuItem = bottomNavData.firstOrNull { it.menuType == "shortVideolist" }
                if (bottomMenuItem != null) {
                    releasePipPlayer()
                    // For example, "123" gives 123, while "abc" or an empty id gives null.
                    val videoId: Int? = try {
                        if (shortVideoId.isNullOrEmpty().not()) shortVideoId?.toInt() else null
                    } catch (ex: NumberFormatException) {
                        null
                    }
                    changeMainFragment(ShortVideoFragment.newInstance(false,
                        bottomMenuItem.feedUrl,videoId), "fragment_short_video",
                    )
                }
            }
        }, 20)

    }

    /**
     * This returns true only when the update flag is set and the stored version is numerically
     * greater than the app version. For example, stored "105" against app "104" gives true. A null
     * stored version gives false, and a non-numeric value is caught and also gives false.
     */
    private fun checkIfUpdateAvailable(): Boolean  {
        return try {
            var isUpdateAvailable = false
            if (pref.getIsUpdateValue()) {
                val currentVersion = pref.currentVersion?.toLong()
                val appVersion = getAppVersion(this).toLong()
                isUpdateAvailable = currentVersion != null && currentVersion > appVersion
            }
            isUpdateAvailable
        } catch (e: Exception) {
            val s = e.message
            if (s != null) {
                Log.e("check", s)
            }
            false
        }
    }

}
