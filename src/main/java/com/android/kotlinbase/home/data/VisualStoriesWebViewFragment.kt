/*
 * Shows one visual story web page inside a fragment, with a toolbar title, a shimmer placeholder
 * while pages load, and analytics logging. The host must call setUrl before the view is created,
 * because onViewCreated reads webUrl and title once to set the title, load the page and log to
 * Firebase and ChartBeat. Links tapped inside the page are handed to other apps through an
 * ACTION_VIEW intent, and the shimmer follows page start and finish.
 */
package com.android.kotlinbase.home.data

import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ImageView
import com.android.kotlinbase.R
import com.android.kotlinbase.analytics.FirebaseAnalyticsHelper
import com.android.kotlinbase.base.BaseFragment
import com.android.kotlinbase.common.ChartBeat
import com.android.kotlinbase.customize.CustomWebView
import com.android.kotlinbase.home.HomeActivity
import com.android.kotlinbase.uicomponents.ToolbarItemComponent
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.firebase.analytics.FirebaseAnalytics
import `in`.MireVan.headlines.R.id as Id

@Suppress("DEPRECATION")
class VisualStoriesWebViewFragment : BaseFragment(), View.OnClickListener {

    /**
     * Stays empty until setUrl is called; while empty, no page is loaded.
     */
    private var webUrl:String=""
    /**
     * Used as the toolbar text, the Firebase event value and the ChartBeat title.
     */
    private var title:String=""
    private lateinit var webView: WebView
    private lateinit var firebaseAnalyticsHelper: FirebaseAnalyticsHelper



    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_webview, container, false)


    }

    /**
     * Only the toolbar back arrow is handled and any other id is ignored; the activity check keeps
     * requireActivity from throwing when the fragment is detached.
     */
    override fun onClick(view: View?) {
        when (view?.id) {
            Id.tbBackArrow -> {
                if (activity != null) {
                    requireActivity().onBackPressed()
                }
            }
        }
    }

    /**
     * The host activity must be a HomeActivity for this cast to succeed.
     */
    override fun onDestroy() {
        super.onDestroy()
        (requireActivity() as HomeActivity).logChartBeat()
    }





    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        firebaseAnalyticsHelper = FirebaseAnalyticsHelper(FirebaseAnalytics.getInstance(requireActivity()))
        // With "isFromInteractive" set to true, a fixed label replaces the title; with no
        // arguments or the flag false, the title from setUrl is shown.
        if (arguments!=null){
            if (arguments!!.getBoolean("isFromInteractive")){
                view.findViewById<ToolbarItemComponent>(R.id.toolbarComponent).setData("इंटरएक्टिव")
            }else{
                view.findViewById<ToolbarItemComponent>(R.id.toolbarComponent).setData(title)
            }
        }else{
            view.findViewById<ToolbarItemComponent>(R.id.toolbarComponent).setData(title)
        }
        // Sends back-arrow taps to onClick.
        view.findViewById<ToolbarItemComponent>(R.id.toolbarComponent).findViewById<ImageView>(R.id.tbBackArrow).setOnClickListener(this)

        webView= view.findViewById<CustomWebView>(R.id.webView)

        webView.settings.defaultTextEncodingName = "utf-8"
        // JavaScript, DOM storage and script-opened windows are switched on so pages that need
        // them can run.
        webView.settings.javaScriptEnabled=true
        webView.settings.domStorageEnabled = true
        webView.settings.allowContentAccess=true
        webView.settings.javaScriptCanOpenWindowsAutomatically=true
        webView.settings.loadsImagesAutomatically=true


        webView.webViewClient = webViewClient

        // When the URL is empty nothing loads, so onPageStarted never fires and the shimmer is
        // never shown.
        if (webUrl.isNotEmpty()) view.findViewById<CustomWebView>(R.id.webView).loadUrl(webUrl)

        // The same bundle is reused, so the second event carries both the screen_view key and the
        // title key.
        val bundle = Bundle()
        bundle.putString("screen_view", "Visual_story_detail")
        firebaseAnalyticsHelper.logScreenViewEvent(bundle)

        bundle.putString("visual_STories", title)
        firebaseAnalyticsHelper.logEvent("visual_story_open", bundle)


        // ChartBeat tracking is skipped when the fragment has no context.
        context?.let {
            ChartBeat.addScreenTracker(it, webUrl,title, "Visual_story_detail", null)
        }

    }

    /**
     * Must be called before onViewCreated; calling it later changes neither the title nor the
     * loaded page.
     */
    fun setUrl(webUrl: String, title:String){
        this.webUrl=webUrl
        this.title=title
    }



    var webViewClient: WebViewClient =
        object : WebViewClient() {
            // A request with a non-empty URL is opened by another app and returns true, so the
            // WebView does not load it; a missing URL, or an ActivityNotFoundException when no app
            // can handle it, returns false and the WebView loads the page itself.
            override fun shouldOverrideUrlLoading(
                view: WebView?,
                request: WebResourceRequest?
            ): Boolean {
                return try {
                    if (request?.url != null && request.url.toString().isNotEmpty()){
                        val viewIntent = Intent(Intent.ACTION_VIEW, request.url)
                        requireActivity().startActivity(viewIntent)
                        true
                    }else{
                        false
                    }

                } catch (e: ActivityNotFoundException) {
                    e.printStackTrace()
                    false
                }
            }

            // The fragment's view is null once it has been destroyed, and then the shimmer calls
            // do nothing.
            override fun onPageStarted(webView: WebView?, url: String?, favicon: Bitmap?) {
                view?.findViewById<ShimmerFrameLayout>(R.id.shimmer)?.visibility = View.VISIBLE
                view?.findViewById<ShimmerFrameLayout>(R.id.shimmer)?.startShimmer()
            }
            override fun onPageFinished(document: WebView?, url: String?) {
                view?.findViewById<ShimmerFrameLayout>(R.id.shimmer)?.visibility = View.GONE
                view?.findViewById<ShimmerFrameLayout>(R.id.shimmer)?.stopShimmer()
            }

        }
}
