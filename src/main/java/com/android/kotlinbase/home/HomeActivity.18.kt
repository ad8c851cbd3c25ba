package com.android.kotlinbase.home

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.MenuItem
import android.view.View
import android.webkit.WebViewClient
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.drawerlayout.widget.DrawerLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import com.android.kotlinbase.R
import `in`.MireVan.headlines.R.id as Id
import com.android.kotlinbase.articlerevamp.ui.ArticleRevampPagerFragment
import com.android.kotlinbase.base.BaseActivity
import com.android.kotlinbase.common.MirevanUtil
import com.android.kotlinbase.common.Constants
import com.android.kotlinbase.common.orEmpty
import com.android.kotlinbase.home.api.DeeplinkType
import com.android.kotlinbase.home.api.model.ArticlePojo
import com.android.kotlinbase.home.api.model.WidgetDetail
import com.android.kotlinbase.home.api.model.WidgetSection
import com.android.kotlinbase.liveBlog.LiveBlogFragment
import com.android.kotlinbase.navigation.NavigationController
import com.android.kotlinbase.newspresso.api.viewstate.NewspressoViewState
import com.android.kotlinbase.preference.Preferences
import com.android.kotlinbase.quiz.leaderboard.QuizLeaderBoardFragment
import com.android.kotlinbase.remoteconfig.RemoteConfigUtil
import com.android.kotlinbase.remoteconfig.model.CommonObject
import com.android.kotlinbase.remoteconfig.model.NewsPressoData
import com.android.kotlinbase.settings.WebViewFragment
import com.android.kotlinbase.settings.customNotification.CustomNotificationFragment
import com.bumptech.glide.Glide
import com.bumptech.glide.request.transition.Transition
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.navigation.g_2
import com.google.gson.Gson

class HomeActivity : BaseActivity(), View.OnClickListener, View.OnDragListener,
    g_2.c_2 {

    private var cubeView: View? = null
    private val pref = Preferences()
    var webViewClient: WebViewClient = WebViewClient()

    lateinit var navigationController: NavigationController

    @SuppressLint("ClickableViewAccessibility")
    var touchListener: View.OnTouchListener = View.OnTouchListener { _, _ -> false }

    var quizId: String? = null
    var sectionName: String? = null
    private var isFromNotification: Boolean = false

    var newspressoData: NewsPressoData? = null
    var isNewspressoAutoLaunched = false
    var isPlayedInitialPosition = false
    /**
     * Exit-poll selections start at 0, the first tab and the first agency.
     */
    var selectedExitPollTabPosition = 0
    var selectedExitPollAgencyPosition = 0
    var selectedVExitPollTabPosition = 0
    var selectedVExitPollAgencyPosition = 0
    var selectedLExitPollTabPosition = 0
    var selectedLExitPollAgencyPosition = 0

    var selectedExitPollTabPositionSessionDetails = 0
    var selectedExitPollAgencyPositionSessionDetails = 0
    var selectedExitPollTabPositionSessionLanding = 0
    var selectedExitPollAgencyPositionSessionLanding = 0

    var userTouchScrolled = false
    var isVideoActivityAvailable = false
    var widgetDetail: WidgetDetail? = null
    var remoteData: CommonObject? = null
    var isWidgetDetailOpen = false
    var shareData: NewspressoViewState? = null

    fun setUpPWDeeplink(deeplinkUrl: String, pushTitle: String) {
        try {
            if (!TextUtils.isEmpty(deeplinkUrl)) {
                if (deeplinkUrl.contains(getString(R.string.push_woosh_deeplink_scheme))) {
                    val uri = Uri.parse(deeplinkUrl)
                    val host = uri.authority
                    var contentValue = uri.getQueryParameter("content_id")
                    var deepLink = uri.getQueryParameter("deep_link")
                    var type = DeeplinkType.NONE
                    // The URI authority picks the page type; an unrecognised host leaves NONE, and
                    // launchDeeplinkPage is still called with it.
                    when (host) {
                        "newslist" -> type = DeeplinkType.STORY
                        "photolist" -> type = DeeplinkType.PHOTO
                        "podcast" -> {
                            type = DeeplinkType.PODCAST
                            // Podcast and breaking-news links open their screen here, and
                            // launchDeeplinkPage still runs afterwards for them as well.
                            showPodcastDetailFragment(contentValue, false)
                        }

                        "videolist" -> type = DeeplinkType.VIDEO
                        "nav" -> {
                            type = DeeplinkType.NAVIGATION_MENU
                            // Menu-style hosts pass only the last path segment as the target,
                            // while topnav and visual_stories pass the whole URL.
                            deepLink = uri.lastPathSegment
                        }

                        "horizontal_nav" -> {
                            type = DeeplinkType.HORIZONTAL_NAV
                            deepLink = uri.lastPathSegment
                        }

                        "topnav" -> {
                            type = DeeplinkType.TOOLBAR_NAV
                            deepLink = deeplinkUrl
                        }

                        "bottom_nav" -> {
                            type = DeeplinkType.BOTTOM_NAV
                            deepLink = uri.lastPathSegment
                        }

                        "livetv" -> {
                            type = DeeplinkType.LIVE_TV
                            if (TextUtils.isEmpty(contentValue)) {
                                // Live TV falls back to content id "1" when the link carries none.
                                contentValue = "1"
                            }
                        }

                        "blog" -> type = DeeplinkType.LIVE_BLOG
                        "webView" -> type = DeeplinkType.WEBVIEW
                        "feedback" -> type = DeeplinkType.FEEDBACK
                        "visual_stories" -> {
                            type = DeeplinkType.VISUAL_STORIES
                            deepLink = deeplinkUrl
                        }

                        "settings" -> type = DeeplinkType.SETTINGS
                        "newswrap" -> type = DeeplinkType.NEWSPRESSO
                        "breakingnews" -> {
                            type = DeeplinkType.BREAKING_NEWS
                            this.showNotificationHubFragment()
                        }
                    }
                    // A missing content_id becomes the text "null" here, not an empty string,
                    // because toString() on a null String? gives "null"; deepLink is converted the
                    // same way below.
                    var value = contentValue.toString()

                    // Set before launching, so the launched page sees that it came from a
                    // notification.
                    this.isFromNotification = true
                    this.launchDeeplinkPage(
                        type, "native", value, pushTitle,
                        deepLink.toString()
                    )
                }else{
                    // Anything without the in-app scheme is opened in a Chrome custom tab instead
                    // of being parsed.
                    MirevanUtil.openChromeCustomTab(this,deeplinkUrl,true)
                }
            }
        } catch (e: Exception) {
            // Any parse or navigation failure is only logged, so a bad link opens nothing.
            e.printStackTrace()
        }
    }

    fun showArticleDetailMultiple(id: String?, storyList: ArrayList<ArticlePojo>) {
        try {
            checkForNewspressoFragment()
            stopHomeLiveTVPlayer()

            val bundle = Bundle()
            bundle.putString(
                "news_id",
                Gson().toJson(storyList)
            )
            // The pager always starts on the first entry of the list.
            bundle.putInt("position", 0)
            bundle.putInt(
                "currentId",
                orEmpty(id?.toInt())
            )
            changeMainFragment(
                ArticleRevampPagerFragment(),
                ArticleRevampPagerFragment.TAG, 1, bundle
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun showArticleDetail(id: String?, isAddedFragment: Boolean) {
        val listOfArticle = ArrayList<ArticlePojo>()
        try {
            // A single id is wrapped in a one-item list so the same pager fragment serves both
            // single and multiple articles.
            val article = ArticlePojo(orEmpty(id?.toInt()), null, null, null)
            listOfArticle.add(article)
            val bundle = Bundle()
            bundle.putString("news_id", Gson().toJson(listOfArticle))
            bundle.putInt("position", 0)
            bundle.putInt(
                "currentId",
                orEmpty(id?.toInt())
            )
            // The home live TV player is stopped before the article replaces the current screen.
            stopHomeLiveTVPlayer()
            if (isAddedFragment) changeFragmentAdded(
                ArticleRevampPagerFragment(),
                ArticleRevampPagerFragment.TAG, bundle
            ) else changeMainFragment(
                ArticleRevampPagerFragment(),
                ArticleRevampPagerFragment.TAG, 1, bundle
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    @SuppressLint("SuspiciousIndentation")
    fun showHideCubeWidget(widgetSectionEnum: Constants.WidgetSectionEnum) {
        // Any count other than -1 hides the cube whatever the widget settings; only -1 consults
        // widgetSection.
        if (pref.cubeSessionCount != -1) {
            findViewById<FrameLayout>(R.id.drag_parent).visibility = View.GONE
            cubeView?.findViewById<ImageView>(R.id.ic_cube)
                ?.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_cube_grey))
        } else {
            val widgetSection: WidgetSection? = widgetDetail?.widgetSection
            val isAllowed: Boolean? =
                when (widgetSectionEnum) {
                    Constants.WidgetSectionEnum.HOME -> widgetSection?.home
                    Constants.WidgetSectionEnum.SECTION -> widgetSection?.section
                    Constants.WidgetSectionEnum.DETAILS -> widgetSection?.details
                }
            // A missing widgetDetail, section or flag counts as not allowed, so the cube is
            // hidden.
            if (isAllowed == true) {
                findViewById<FrameLayout>(R.id.drag_parent).visibility = View.VISIBLE
                cubeView
                    ?.findViewById<ImageView>(R.id.ic_cube)
                    ?.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_cube_on))
            } else {
                findViewById<FrameLayout>(R.id.drag_parent).visibility = View.GONE
                cubeView
                    ?.findViewById<ImageView>(R.id.ic_cube)
                    ?.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_cube_grey))
            }
        }
    }

    fun showHideToolbar(show: Boolean, isBottomNavShow: Boolean) {
        val shotVideotoolbar = findViewById<FrameLayout>(R.id.shotVideotoolbar)
        val MainHometoolbar = findViewById<FrameLayout>(R.id.MainHometoolbar)
        val drawerLayout = findViewById<DrawerLayout>(R.id.drawerLayout)
        val bottomNavigationView = findViewById<BottomNavigationView>(R.id.bottomNavigationView)
        if (show) {
            // The short-video toolbar is hidden in both branches; this method only toggles the
            // main toolbar.
            if (shotVideotoolbar != null) shotVideotoolbar.visibility = View.GONE
            if (MainHometoolbar != null) MainHometoolbar.visibility = View.VISIBLE
            if (drawerLayout != null) drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED)
            // Bottom-nav selection changes only when requested and the menu has at least one item.
            if (isBottomNavShow && bottomNavigationView != null && bottomNavigationView.menu != null &&
                bottomNavigationView.menu.size() > 0 && bottomNavigationView.menu.getItem(0) != null
            )
                selectDeselectBNB(true)
        } else {
            if (shotVideotoolbar != null) shotVideotoolbar.visibility = View.GONE
            if (MainHometoolbar != null) MainHometoolbar.visibility = View.GONE
            // Locking the drawer closed stops it being swiped open while the toolbar is hidden.
            if (drawerLayout != null) drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
            if (isBottomNavShow && bottomNavigationView != null && bottomNavigationView.menu != null &&
                bottomNavigationView.menu.size() > 0 && bottomNavigationView.menu.getItem(0) != null
            )
                selectDeselectBNB(false)
        }
    }

    fun showLiveBlogFragment(blogId: Int) {
        val liveBlogFragment: Fragment = LiveBlogFragment()
        val bundle = Bundle()
        bundle.putInt("blog_arg_1", blogId)
        // The same bundle is set as the fragment arguments and also handed to changeFragment.
        liveBlogFragment.setArguments(bundle)
        changeFragment(liveBlogFragment, "LiveBlogFragment", bundle)
    }

    fun showCollapsingToolbarWitAd() {
        val appBar: AppBarLayout? = findViewById(R.id.appBar)
        if (appBar != null) appBar.setExpanded(true, true)
        // Unlike appBar, footerAdLayout is not null-checked, so the current layout must contain
        // it.
        findViewById<LinearLayout>(R.id.footerAdLayout).visibility = View.VISIBLE
    }

    fun showFeedBackFragment() {
        val url =
            "https://docs.google.com/forms/d/e/FEEDBACK_FORM_ID/viewform"
        changeFragment(
            WebViewFragment.newInstance(
                url,
                "फीडबैक",
                url,
                true,
                false
            ),
            "app_feedback_settings",
            null
        )
    }

    fun showCustomNotFragment() {
        changeFragment(
            CustomNotificationFragment(),
            "fragment_custom_notification",
            null
        )
    }

    fun showLeaderBoardFrag(quizId: String, quizTitle: String?) {
        supportFragmentManager.c1()
        val fragment: Fragment = QuizLeaderBoardFragment.newInstance(
            quizId,
            "played",
            true,
            quizTitle
        )
        val transaction = supportFragmentManager.beginTransaction()
        transaction.y(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
        transaction.s(Id.homeFrame, fragment, "QuizLeaderBoardFragment")
        transaction.g("QuizLeaderBoardFragment")
        transaction.h()
    }

    fun showInAppContent(url: String) {
        showSharedScreens(url)
    }

    fun setOthersTo(it: MenuItem) {
        val menuList = RemoteConfigUtil.getBottomNavData()
        // An empty remote menu list leaves every icon unchanged.
        if (menuList.isNotEmpty()) {
            // The index into the remote list is used as the bottom-nav menu index, so both must be
            // in the same order.
            for ((position, menu) in menuList.withIndex()) {
                // Only entries whose title differs from the tapped item are updated; the tapped
                // item keeps its icon.
                if (it.title != menu.menuTitle) {
                    Glide.with(this).asBitmap().load(menu.selected_icon_url)
                        .X(R.drawable.ic_app_rating).into(object : l4.c_2<Bitmap>() {
                            override fun onResourceReady(
                                resource: Bitmap,
                                transition: Transition<in Bitmap>?
                            ) {
                                // This runs asynchronously after the image loads, so icons change
                                // some time after the tap.
                                val unselectedIcon: Drawable = BitmapDrawable(resources, resource)
                                val bottomNavigationView =
                                    findViewById<BottomNavigationView>(R.id.bottomNavigationView)
                                if (bottomNavigationView.menu.getItem(position) != null) bottomNavigationView.menu.getItem(
                                    position
                                ).setIcon(unselectedIcon)
                            }

                            // Nothing is restored when the load is cleared; the last icon set
                            // stays in place.
                            override fun onLoadCleared(placeholder: Drawable?) {}
                        })
                }
            }
        }
    }

}
