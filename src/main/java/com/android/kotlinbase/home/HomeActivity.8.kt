package com.android.kotlinbase.home

import android.annotation.SuppressLint
import android.os.Bundle
import android.util.Log
import android.view.GestureDetector
import android.view.Gravity
import android.view.View
import android.view.animation.AnimationUtils
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.RelativeLayout

import com.amazon.aps.ads.util.ApsAdExtensionsKt
import com.android.kotlinbase.AajTakApplication
import com.android.kotlinbase.R
import com.android.kotlinbase.analytics.FirebaseAnalyticsHelper
import com.android.kotlinbase.base.BaseActivity
import com.android.kotlinbase.common.AdaptiveAdSize
import com.android.kotlinbase.common.network.NetworkUtils
import com.android.kotlinbase.cubeWidget.MyGestureListener
import com.android.kotlinbase.home.api.model.ConfigData
import com.android.kotlinbase.home.api.model.WidgetDetail
import com.android.kotlinbase.home.homebase.HomeBaseFragment
import com.android.kotlinbase.preference.Preferences
import com.android.kotlinbase.remoteconfig.RemoteConfigUtil
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.google.android.material.navigation.g_2
import com.google.firebase.analytics.FirebaseAnalytics

class HomeActivity : BaseActivity(), View.OnClickListener, View.OnDragListener,
    g_2.c_2 {

    private val gestureListener : HomeActivityGestureListener
    private var adView: AdView? = null
    private val pref: Preferences
    private var widgetDetail: WidgetDetail? = null
    var homeInterstitialAd: InterstitialAd? = null

    private var liveTvToolBarClickCount = 0
    private lateinit var mDetector: GestureDetector
    var webViewClient: WebViewClient

    @SuppressLint("ClickableViewAccessibility")
    private var touchListener: View.OnTouchListener

    private fun loadBanner(adId: String) {
        // Old banners are cleared first so repeated calls do not stack ads in the container.
        findViewById<FrameLayout>(R.id.adViewContainer).removeAllViews()
        adSize = AdaptiveAdSize.getStickyAdSize(this)
        adView = AdView(this)
        adView!!.adUnitId = adId
        // If no sticky size can be computed, no size is set before loading.
        adSize?.let {
            adView?.setAdSize(it)
        }


        // This targeting is the same as in loadInterstitialAds. Keep the two in step if one
        // changes.
        val publisherAdRequest =
            AdManagerAdRequest.Builder().addCustomTargeting(
                "category",
                listOf("होम", "ListingPage")
            ).addCustomTargeting("Itgddevprice", pref.adsPriceCategory)
                .setPublisherProvidedId(pref.ppid).build()
        adView?.loadAd(publisherAdRequest)
        findViewById<LinearLayout>(R.id.footerAdLayout).visibility = View.VISIBLE
        findViewById<FrameLayout>(R.id.adViewContainer).addView(adView)
    }


    @SuppressLint("ClickableViewAccessibility")
    private fun loadCube() {
        try {
            // Set dynamic position
            var lp1: FrameLayout.LayoutParams =
                findViewById<FrameLayout>(R.id.drag_web_container).getLayoutParams() as FrameLayout.LayoutParams
            var lp: FrameLayout.LayoutParams =
                findViewById<FrameLayout>(R.id.frame_cube_container).getLayoutParams() as FrameLayout.LayoutParams

            // Null, empty or unknown positions all fall back to bottom-right, so the widget always
            // has a corner.
            lp1.gravity = when (widgetDetail?.widgetPosition) {
                "top_left" -> Gravity.LEFT or Gravity.TOP
                "top_right" -> Gravity.RIGHT or Gravity.TOP
                "bottom_left" -> Gravity.LEFT or Gravity.BOTTOM
                "bottom_right","" -> Gravity.RIGHT or Gravity.BOTTOM
                else -> Gravity.RIGHT or Gravity.BOTTOM
            }

            findViewById<FrameLayout>(R.id.drag_web_container).setLayoutParams(lp1)
            findViewById<FrameLayout>(R.id.frame_cube_container).setLayoutParams(lp)

            // Set dynamic width and height
            if (findViewById<FrameLayout>(R.id.drag_web_container).visibility != View.VISIBLE) {
                if (NetworkUtils.isConnectionOn(this)) {
                    // Size is changed only when both width and height are present. Otherwise the
                    // layout's own size is kept.
                    if (widgetDetail?.width?.isNotEmpty() == true && widgetDetail?.height?.isNotEmpty() == true) {
                        val scale = this.resources.displayMetrics.density
                        // Config sizes are dp plus padding (30 wide, 18 high), scaled to pixels
                        // and rounded. For example, width "300" at density 2.0 gives (330 * 2 +
                        // 0.5).toInt() = 660 px. A non-numeric value throws here, and the outer
                        // catch then skips the rest of the setup.
                        findViewById<FrameLayout>(R.id.drag_web_container).layoutParams.width =
                            ((widgetDetail?.width?.toInt()!! + 30) * scale + 0.5f).toInt()
                        findViewById<FrameLayout>(R.id.drag_web_container).layoutParams.height =
                            ((widgetDetail?.height?.toInt()!! + 18) * scale + 0.5f).toInt()
                        findViewById<FrameLayout>(R.id.drag_web_container).requestLayout()
                    }

                    widgetDetail?.shortUrl?.let { shortUrl ->
                        try {
                            findViewById<WebView>(R.id.home_web).loadUrl(shortUrl)
                        } catch (e: Exception) {
                            Log.e("WebViewError", "Failed to load WebView: ${e.message}")
                        }
                    }



                    findViewById<WebView>(R.id.home_web).settings.javaScriptEnabled = true
                    findViewById<WebView>(R.id.home_web).settings.loadWithOverviewMode = true
                    findViewById<WebView>(R.id.home_web).settings.useWideViewPort = true
                    findViewById<WebView>(R.id.home_web).settings.setSupportZoom(true)
                    findViewById<WebView>(R.id.home_web).settings.builtInZoomControls = false
                    findViewById<WebView>(R.id.home_web).settings.cacheMode = WebSettings.LOAD_NO_CACHE
                    findViewById<WebView>(R.id.home_web).settings.domStorageEnabled = true
                    findViewById<WebView>(R.id.home_web).scrollBarStyle = View.SCROLLBARS_OUTSIDE_OVERLAY
                    findViewById<WebView>(R.id.home_web).isScrollbarFadingEnabled = true
                    findViewById<WebView>(R.id.home_web)
                        .setLayerType(View.LAYER_TYPE_HARDWARE, null)

                    findViewById<WebView>(R.id.home_web).webViewClient = webViewClient
                    // mDetector is lateinit and is only assigned on this online path. Reading it
                    // before this point throws UninitializedPropertyAccessException.
                    mDetector = GestureDetector(this, MyGestureListener(this, gestureListener))
                    findViewById<WebView>(R.id.home_web).setOnTouchListener(touchListener)

                    // Need to set drag Listener for all 4 corner, parent, cube to close
                    findViewById<FrameLayout>(R.id.drag_parent).setOnDragListener(this)
                    findViewById<View>(R.id.close_top).setOnDragListener(this)
                    findViewById<View>(R.id.close_btm).setOnDragListener(this)
                    findViewById<View>(R.id.close_left).setOnDragListener(this)
                    findViewById<View>(R.id.close_right).setOnDragListener(this)

                    findViewById<LinearLayout>(R.id.iv_drag_close).setOnClickListener {
                        clickedCloseCube()
                    }
                    findViewById<RelativeLayout>(R.id.layout_retry).setOnClickListener {
                        clickedOnCubeRetry()
                    }
                } else {
                    // When offline, the retry frame is shown in place of the page and slides in.
                    // Tapping it goes to clickedOnCubeRetry, whose listener is only attached on
                    // the online path.
                    findViewById<WebView>(R.id.home_web).visibility = View.GONE
                    findViewById<RelativeLayout>(R.id.frame_retry).visibility = View.VISIBLE
                    findViewById<FrameLayout>(R.id.drag_web_container).visibility = View.VISIBLE


                    val animation = AnimationUtils.loadAnimation(this, R.anim.slide_from_right)
                    findViewById<FrameLayout>(R.id.drag_web_container).startAnimation(animation)
                }
            }
        } catch (ex: java.lang.Exception) {
            // Any failure here, such as a layout-params cast or a bad size, is printed and
            // swallowed so the home screen still opens.
            ex.printStackTrace()
        }
        // This runs after the try block, so tab selection happens whether or not the widget was
        // set up.
        tabSelect()
    }

    private fun loadTwisterShowSecondCoachmark(
        activity: HomeActivity,
        view: View
    ) {
        activity.findViewById<RelativeLayout>(R.id.rl_first_coachmark).visibility = View.GONE
        activity.findViewById<RelativeLayout>(R.id.rl_second_coachmark).visibility = View.VISIBLE

    }

    private fun loadTwisterHideSecondCoachmark(
        activity: HomeActivity,
        view: View
    ) {

        activity.findViewById<RelativeLayout>(R.id.rl_second_coachmark).visibility = View.GONE
        // The widget is only loaded once the second coachmark is dismissed, so it does not cover
        // the walkthrough.
        activity.loadCube()
    }

    internal fun loadInterstitialAds(widgetdata: ConfigData) {
        val publisherAdRequest =
            AdManagerAdRequest.Builder().addCustomTargeting(
                "category",
                listOf("होम", "ListingPage")
            ).addCustomTargeting("Itgddevprice", pref.adsPriceCategory)
                .setPublisherProvidedId(pref.ppid).build()

        // Loading is asynchronous. homeInterstitialAd is only set or cleared later, inside these
        // callbacks.
        InterstitialAd.load(
            this,
            widgetdata.unitId,
            publisherAdRequest,
            object : InterstitialAdLoadCallback() {
                override fun onAdLoaded(interstitialAd: InterstitialAd) {
                    homeInterstitialAd = interstitialAd
                }

                override fun onAdFailedToLoad(adError: LoadAdError) {
                    // A failed load clears any ad loaded earlier, so callers see null rather than
                    // a stale ad.
                    homeInterstitialAd = null
                }
            })
        homeInterstitialAd?.fullScreenContentCallback = object : FullScreenContentCallback() {
            override fun onAdDismissedFullScreenContent() {

            }

            override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                // Called when ad fails to show.
                Log.d(ApsAdExtensionsKt.c(this), "Ad failed to show.")
            }

            override fun onAdShowedFullScreenContent() {
                Log.d(ApsAdExtensionsKt.c(this), "Ad showed fullscreen content.")
                // The reference is dropped once the ad is shown, so each loaded ad is shown at
                // most once. Another load is needed before the next show.
                homeInterstitialAd = null
            }
        }
    }

    private fun logDeepLinkEvent(deepLinkUrl: String) {
        val bundle = Bundle().apply {
            putString("deeplink_url", deepLinkUrl)
        }
        firebaseAnalyticsHelper.logEvent("app_launch_through_deepLink", bundle)
    }
    private fun logNotificationEvent(notificationTitle: String) {
        val bundle = Bundle().apply {
            putString("notification_title", notificationTitle)
        }
        firebaseAnalyticsHelper.logEvent("app_launch_through_notification", bundle)
    }

    private fun logRatingShown() {
        firebaseAnalyticsHelper.logEvent("review_popup_open", Bundle.EMPTY)
    }

    private fun logRatingCompleted(rateValue: Int) {
        val bundle = Bundle().apply {
            putInt("rate_value", rateValue)
        }
        firebaseAnalyticsHelper.logEvent("review_rating", bundle)
    }
    private fun logRatingSkipped() {
        firebaseAnalyticsHelper.logEvent("review_popup_cancelled", Bundle.EMPTY)
    }


    private var adSize: AdSize? = null

    private fun logFirebaseEvent(name: String) {
        val mFirebaseAnalytics: FirebaseAnalytics = FirebaseAnalytics.getInstance(applicationContext)
        mFirebaseAnalytics.logEvent(name, null)
        Log.d(ApsAdExtensionsKt.c(this), name)
    }

    private fun logBottomClick(nameBtn: String) {
        val analyticsHelper = FirebaseAnalyticsHelper(FirebaseAnalytics.getInstance(this))
        analyticsHelper.logEvent("bottom_click", Bundle().apply {
            putString("bottom_click", nameBtn)
        })
    }

    private fun logHamburgerClick(nameBtn: String) {
        val analyticsHelper = FirebaseAnalyticsHelper(FirebaseAnalytics.getInstance(this))
        analyticsHelper.logEvent("hamburger_menu_click", Bundle().apply {
            putString("hamburger_menu_click", nameBtn)
        })
    }

    private fun logGameView(title: String?) {
        val analyticsHelper = FirebaseAnalyticsHelper(FirebaseAnalytics.getInstance(this))
        // Spaces are removed because the title becomes part of the event name. A null title
        // produces "ev_null_launch", because the template prints null.
        val trimmedTitle = title?.replace(" ", "")
        analyticsHelper.logEvent("ev_${trimmedTitle}_launch", Bundle().apply {
            putString("title", "ev_${trimmedTitle}_launch")
        })
    }

    private fun logGameLandingScreenView() {
        val analyticsHelper = FirebaseAnalyticsHelper(FirebaseAnalytics.getInstance(this))
        analyticsHelper.logScreenViewEvent(Bundle().apply {
            putString("screen_name", "pv_game_lainding")
        })
    }

    private fun logGameCategoryView(title: String?) {
        val analyticsHelper = FirebaseAnalyticsHelper(FirebaseAnalytics.getInstance(this))
        // A null title is stored as a null string value in the bundle.
        val trimmedTitle = title?.replace(" ", "")
        analyticsHelper.logEvent("game_category", Bundle().apply {
            putString("title", trimmedTitle)
        })
    }

    private fun logFirebaseSearchEvent() {
        // The application context is used here rather than the activity.
        val analyticsHelper = FirebaseAnalyticsHelper(FirebaseAnalytics.getInstance(AajTakApplication.appContext))

        // Search open and close share one event name and are told apart only by the bundle key.
        analyticsHelper.logEvent("ev_search_action", Bundle().apply {
            putString("search_click", "search_click")
        })
    }

    private fun logFirebaseSearchCloseEvent() {
        val analyticsHelper = FirebaseAnalyticsHelper(FirebaseAnalytics.getInstance(AajTakApplication.appContext))

        analyticsHelper.logEvent("ev_search_action", Bundle().apply {
            putString("ev_search_close", "ev_search_close")
        })
    }

    private fun logFirebaseLiveToolClick() {
        // The count lives only as long as this activity instance and starts again at 0 when it is
        // recreated.
        liveTvToolBarClickCount++
        firebaseAnalyticsHelper.logEvent("live_tv_toolbar_launch", Bundle().apply {
            putInt("live_tv_toolbar_click_count", liveTvToolBarClickCount)
        })
    }


    private fun moveToHomePosition() {
        // A new home fragment is created on every call, even when no home tab is found below.
        home = HomeBaseFragment.newInstance(0, "", false)
        val menuData = RemoteConfigUtil.bottomNavData
        if (menuData.isNotEmpty()) {
            // The first entry with menuType "home" decides the tab position. If none matches, or
            // the list is empty, the fragment is not switched.
            val pos = (menuData.find {
                it.menuType == "home"
            })?.bottomPosition
            pos?.let {
                changeMainFragment(home, "fragment_home", it.toInt())
            }
        }
    }



}
