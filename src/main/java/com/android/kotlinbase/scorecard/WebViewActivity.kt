/*
 * Shows a web page, such as a scorecard, in a full-screen WebView, with a shimmer placeholder
 * while each page loads and an optional toolbar, both set from intent extras. onCreate reads the
 * extras, configures the main WebView and attaches both clients before loading, so the first
 * page's callbacks reach them. When the page opens a new window, the chrome client builds a popup
 * WebView and hands it back through the window message. The popup's own client then routes each
 * URL: Facebook links go to a custom tab, share links go to apps, and other URLs go to the dialog.
 * Permission requests are granted only to the origin of the loaded URL.
 */
package com.android.kotlinbase.scorecard

import android.annotation.SuppressLint
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.os.Message
import android.util.Log
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.webkit.ConsoleMessage
import android.webkit.CookieManager
import android.webkit.PermissionRequest
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.Toast

import com.android.kotlinbase.R
import com.android.kotlinbase.analytics.FirebaseAnalyticsHelper
import com.android.kotlinbase.comments.Dialog
import com.android.kotlinbase.comments.OpenSite
import com.android.kotlinbase.common.MirevanUtil
import com.android.kotlinbase.common.ChartBeat
import com.android.kotlinbase.uicomponents.ToolbarItemComponent
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.firebase.analytics.FirebaseAnalytics
import com.ralrito.ssosdk.account.activity.BaseActivity

class WebViewActivity : BaseActivity(), View.OnClickListener {

    /**
     * Set once from the intent; when null nothing is loaded and every permission request is
     * denied.
     */
    private var webUrl: String? = null
    private var title: String? = null

    /**
     * Created in onCreate; popup callbacks dereference it with !!, so they assume onCreate has
     * already run.
     */
    var dialog: Dialog? = null
    private var openSite: OpenSite? = null
    private lateinit var webView: WebView

    var webViewClient: WebViewClient = object : WebViewClient() {
        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)
            // The shimmer is looked up by id on every callback, and the null-safe calls skip it if
            // the layout lacks that id.
            findViewById<ShimmerFrameLayout>(R.id.shimmer)?.apply {
                visibility = View.GONE
            }
            findViewById<ShimmerFrameLayout>(R.id.shimmer)?.stopShimmer()
            webView.visibility = View.VISIBLE
            Log.e("ScorecardWebView", "onPageFinished: " + url)

        }

        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)
            findViewById<ShimmerFrameLayout>(R.id.shimmer)?.apply {
                visibility = View.VISIBLE
            }
            findViewById<ShimmerFrameLayout>(R.id.shimmer)?.startShimmer()
        }

        override fun onReceivedError(
            view: WebView?,
            request: WebResourceRequest?,
            error: WebResourceError?
        ) {
            Log.e("ScorecardWebView", "onReceivedError: " + error?.description + " ")
        }

        override fun shouldOverrideUrlLoading(
            view: WebView?,
            request: WebResourceRequest?
        ): Boolean {
            // A URL starting with "mailto" (case-sensitive) is handed to an external app and true
            // stops the WebView loading it; any other URL returns false and the WebView loads it
            // itself.
            val url = request?.url?.toString()
            if (!url.isNullOrEmpty() && url.startsWith("mailto")) {
                handleMailToLink(url)
                return true
            }
            return false
        }
    }

    private val webChromeClient: WebChromeClient = object : WebChromeClient() {
        override fun onConsoleMessage(consoleMessage: ConsoleMessage): Boolean {
            return super.onConsoleMessage(consoleMessage)
        }


        @SuppressLint("SetJavaScriptEnabled")
        override fun onCreateWindow(
            view: WebView, isDialog: Boolean, isUserGesture: Boolean, msg: Message
        ): Boolean {
            // Each new window replaces the popup field, so later code that uses this.popup acts on
            // the most recently created window.
            popup = WebView(this@WebViewActivity)
            popup!!.settings.javaScriptEnabled = true
            popup!!.settings.domStorageEnabled = true
            popup!!.settings.pluginState = WebSettings.PluginState.ON
            popup!!.settings.setSupportMultipleWindows(true)
            popup!!.layoutParams = view.layoutParams
            // Third-party cookies are accepted in the popup, so cookies set by other sites' frames
            // there are kept.
            CookieManager.getInstance().setAcceptThirdPartyCookies(popup, true)


            // Strips the "; wv" token from the default user agent, e.g. "(Linux; Android; wv)"
            // becomes "(Linux; Android)".
            popup!!.settings.userAgentString = popup!!.settings.userAgentString.replace("; wv", "")
            // Gives this popup its own client and its own last-URL cell.
            setWebviewClient(popup!!)
            popup!!.webChromeClient = object : WebChromeClient() {
                override fun onCreateWindow(
                    view: WebView?,
                    isDialog: Boolean,
                    isUserGesture: Boolean,
                    resultMsg: Message?
                ): Boolean {
                    return super.onCreateWindow(view, isDialog, isUserGesture, resultMsg)
                }

                override fun onCloseWindow(window: WebView) {
                    super.onCloseWindow(window)
                    // When the page in the popup calls window.close(), the dialog is closed and
                    // the window is removed from mContainer; both !! calls throw if either is
                    // missing.
                    dialog!!.close()
                    findViewById<FrameLayout>(R.id.mContainer)!!.removeView(window)
                }

                override fun onShowFileChooser(
                    view: WebView?,
                    filePathCallback: ValueCallback<Array<Uri>>?,
                    fileChooserParams: FileChooserParams?
                ): Boolean {
                    // Returning false tells WebView the callback will not be invoked, so file
                    // inputs in the popup open no chooser.
                    return false
                }
            }
            // The opener's message carries a WebViewTransport; setting popup on it and sending the
            // message makes WebView load the new window into popup, and returning true reports
            // that a window was created.
            val transport = msg.obj as WebView.WebViewTransport
            transport.webView = popup
            msg.sendToTarget()
            return true
        }

        override fun onPermissionRequest(request: PermissionRequest?) {
            if (request == null) return
            if (isLoadedPageOrigin(request.origin)) {
                request.grant(request.resources)
            } else {
                request.deny()
            }
        }
    }

    private var showToolbar: Boolean = true

    companion object {
        /**
         * Intent extra keys; callers must put the extras under these exact strings.
         */
        private const val showToolbarKey = "isShowToolbar"
        private const val webUrlKey = "webUrl"
        private const val titleKey = "title"
    }

    var popup: WebView? = null
    /**
     * Matched as plain substrings anywhere in a URL, so "auth" also matches "author".
     */
    val auth = "auth"
    val consent = "consent"

    private fun checkConsent(url: String, urlLast: Array<String?>, popup: WebView?) {
        // urlLast is a one-element array used as a mutable cell kept across calls from one popup
        // client. The same URL twice in a row closes the dialog and destroys the current popup;
        // e.g. ".../consent" after ".../auth" is only stored.
        if (urlLast[0] == url) {
            dialog!!.close()
            this.popup?.destroy()
        } else {
            urlLast[0] = url
        }
    }

    // Share links go to their apps; auth and consent pages open in the popup dialog
    private fun checkUrl(url: String, popup: WebView?, urlLast: Array<String?>): Boolean {
        // Returns true when the dialog took the URL, so WebView skips it, and false after an app
        // was opened, which leaves loading to the WebView.
        var openApp = false
        // Because && binds tighter than ||, the popup null check applies only to the fb-messenger
        // test.
        if ((url.contains("whatsapp://send") || url.contains("https://web.whatsapp.com/send?text=")) || url.contains(
                "fb-messenger"
            ) && this.popup != null
        ) {
            openSite!!.openWhatsApp(url, webView)
            openApp = true
        } else if (url.contains("tg:msg_url") || url.contains("mailto:to") || url.contains("mailto:")) {
            openSite!!.openApp(url)
            openApp = true
        }
        if (!openApp) {
            // Auth and consent URLs load into the latest popup, which the dialog then shows;
            // consent pages also hide the keyboard.
            if (url.contains(auth) || url.contains(consent)) {
                this.popup?.loadUrl(url)
                dialog!!.openDialog(this.popup)
                if (url.contains(consent)) {
                    hideKeyboard()
                }
            } else {
                dialog!!.openDialogOther(url)
            }
            // Every URL the dialog takes goes through repeat detection.
            checkConsent(url, urlLast, popup)
            return true
        }
        return false
    }

    private fun isLoadedPageOrigin(origin: Uri?): Boolean {
        // Only scheme and host are compared, so the port and path of the origin are ignored.
        val page = webUrl?.let { Uri.parse(it) } ?: return false
        val pageHost = page.host ?: return false
        if (origin == null) return false
        return origin.scheme.equals(page.scheme, ignoreCase = true) &&
                origin.host.equals(pageHost, ignoreCase = true)
    }

    private fun handleMailToLink(url: String) {
        try {
            // Passes the mailto URI to any app that handles ACTION_VIEW; if none is installed, a
            // toast is shown instead.
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
        } catch (e: ActivityNotFoundException) {
            Toast.makeText(this, "Mail id not found", Toast.LENGTH_SHORT).show()
        }
    }

    private fun logFirebaseScreenView() {
        val firebaseAnalytics = FirebaseAnalytics.getInstance(this)
        val firebaseAnalyticsHelper = FirebaseAnalyticsHelper(firebaseAnalytics)
        val bundle = Bundle()
        // Logs a screen view under a fixed screen name once per onCreate.
        bundle.putString(FirebaseAnalytics.Param.SCREEN_NAME, "scorecard_clicked")
        firebaseAnalyticsHelper.logScreenViewEvent(bundle)
    }

    private fun setWebviewClient(popup: WebView) {
        val urlLast = arrayOfNulls<String>(1)
        // A new cell per popup, so repeat detection is never shared between two popups.
        urlLast[0] = ""
        popup.webViewClient = object : WebViewClient() {

            override fun onPageFinished(view: WebView?, url: String?) {
                // Hides the dialog's loader when each popup page finishes.
                dialog?.showLoader(false)
                super.onPageFinished(view, url)
            }

            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                // Any URL containing "facebook" opens in a custom tab and is not loaded in the
                // popup.
                return if (url.contains("facebook")) {
                    MirevanUtil.openChromeCustomTab(this@WebViewActivity, url, false)
                    return true
                } else {
                    checkUrl(url, popup, urlLast)
                }
            }
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.scorecard_webview_activity)
        webUrl = intent.getStringExtra(webUrlKey)
        title = intent.getStringExtra(titleKey)
        ChartBeat.addScreenTracker(this,webUrl,title,title,null)
        // Defaults to false, so the toolbar is hidden unless the caller passes true.
        showToolbar = intent.getBooleanExtra(showToolbarKey, false)
        if (showToolbar){
            title?.let {
                findViewById<ToolbarItemComponent>(R.id.toolbarComponent).setData(it)
            }
            findViewById<ToolbarItemComponent>(R.id.toolbarComponent).findViewById<ImageView>(R.id.tbBackArrow).setOnClickListener(this)
        }else{
            findViewById<ToolbarItemComponent>(R.id.toolbarComponent).visibility = View.GONE
        }
        // Remote debugging of web contents is enabled only when the app is built debuggable.
        WebView.setWebContentsDebuggingEnabled((applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0)

        openSite = OpenSite(this)
        webView = findViewById(R.id.webViewScorecard)
        dialog = Dialog(this)
        Log.e("ScorecardWebView", "weburl: " + webUrl)

        webView.settings.javaScriptEnabled = true
        // LOAD_NO_CACHE makes every load go to the network.
        webView.settings.cacheMode = WebSettings.LOAD_NO_CACHE
        webView.settings.domStorageEnabled = true
        webView.settings.setSupportZoom(false)
        webView.settings.allowFileAccess = true
        webView.settings.allowContentAccess = true
        webView.scrollBarStyle = WebView.SCROLLBARS_INSIDE_OVERLAY
        // Lets page media start playing without a tap.
        webView.settings.mediaPlaybackRequiresUserGesture = false;

        // Without multiple-window support WebView never calls onCreateWindow, and the popup flow
        // would not start.
        webView.settings.setSupportMultipleWindows(true)


        // Both clients are attached before loadUrl, so the first page start and finish reach them.
        webView.webViewClient = webViewClient
        webView.webChromeClient = webChromeClient

        webUrl?.let {
            webView.loadUrl(it)
        }

        logFirebaseScreenView()
    }

    fun hideKeyboard() {
        val inputMethodManager =
            getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.hideSoftInputFromWindow(
            (if (currentFocus == null) View(this@WebViewActivity) else currentFocus).windowToken,
            0
        )
    }

    override fun onClick(view: View?) {
        when(view?.id){
            // The back arrow is the only view registered with this listener, and it triggers
            // onBackPressed.
            `in`.MireVan.headlines.R.id.tbBackArrow -> onBackPressed()
        }
    }

    /**
     * Only calls super; the WebView is not paused here.
     */
    override fun onPause() {
        super.onPause()
    }
}
