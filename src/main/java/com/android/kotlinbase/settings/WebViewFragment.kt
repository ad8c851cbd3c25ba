/*
 * Shows one web page, named in the arguments bundle that newInstance builds, inside a WebView and
 * handles the extra windows that page opens. onViewCreated reads the arguments, logs the screen to
 * analytics and ChartBeat, sets up or hides the toolbar, configures the WebView and attaches
 * webViewClient and webChromeClient before loading the URL. webViewClient hands mailto links to an
 * email app and shows a shimmer placeholder while each page loads. webChromeClient builds a new
 * WebView for each window the page asks for, stores it in popup and gives it a client that sends
 * every link it follows out of the app. Page permission requests are granted only to the scheme,
 * host and port of the loaded URL.
 */
package com.android.kotlinbase.settings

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
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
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

import androidx.core.os.bundleOf

import com.android.kotlinbase.R
import com.android.kotlinbase.analytics.FirebaseAnalyticsHelper
import com.android.kotlinbase.base.BaseActivity
import com.android.kotlinbase.base.BaseFragment
import com.android.kotlinbase.comments.Dialog
import com.android.kotlinbase.comments.OpenSite
import com.android.kotlinbase.common.MirevanUtil
import com.android.kotlinbase.common.ChartBeat
import com.android.kotlinbase.common.orFalse
import com.android.kotlinbase.customize.CustomWebView
import com.android.kotlinbase.home.HomeActivity
import com.android.kotlinbase.uicomponents.ToolbarItemComponent
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.firebase.analytics.FirebaseAnalytics

/**
 * Implements View.OnClickListener so that the toolbar back arrow, wired up in onViewCreated,
 * reports to onClick.
 */
class WebViewFragment : BaseFragment(), View.OnClickListener {

    private var webUrl: String? = null
    private var title: String? = null
    private var showToolbar = true
    private lateinit var webView: WebView
    /**
     * Created in onViewCreated and shared with the popup's clients: the popup's onPageFinished
     * hides its loader and the popup's onCloseWindow closes it.
     */
    var dialog: Dialog? = null
    private var openExternalBrowser: Boolean = false
    private var openSite: OpenSite? = null
    /**
     * Holds only the window most recently built by onCreateWindow; each new request replaces it.
     */
    var popup: WebView? = null
    private val auth = "auth"
    private val consent = "consent"

    companion object {
        private const val webUrlKey = "webUrl"
        private const val titleKey = "title"
        private const val viewId = "viewId"
        private const val showToolbarKey = "isShowToolbar"
        private const val openExternalBrowserKey = "openExternalBrowser"

        /**
         * The literal keys must match the companion constants that onViewCreated reads back, or
         * those reads return null or false.
         */
        fun newInstance(webUrl: String, title: String, viewId: String, showToolbar: Boolean, openExternalBrowser: Boolean) = WebViewFragment().apply {
            arguments = bundleOf("webUrl" to webUrl,
                "title" to title,
                viewId to viewId,
                "isShowToolbar" to showToolbar,
                "openExternalBrowser" to openExternalBrowser)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_webview, container, false)
    }

    override fun onPause() {
        super.onPause()
        // Clears HomeActivity's isWidgetDetailOpen flag on every pause; other host activities are
        // left alone.
        if (requireActivity() is HomeActivity) (requireActivity() as HomeActivity).isWidgetDetailOpen = false
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        webUrl = arguments?.getString(webUrlKey)
        title = arguments?.getString(titleKey)

        logSessionScreenView()
        ChartBeat.addScreenTracker(requireContext(),webUrl,title,title,null)
        // With no arguments bundle, these calls hand null to orFalse instead of a stored flag.
        showToolbar = arguments?.getBoolean(showToolbarKey).orFalse()
        openExternalBrowser = arguments?.getBoolean(openExternalBrowserKey).orFalse()
        if (showToolbar) {
            // The title is set only when non-null, and the back arrow is routed to onClick.
            title?.let { view.findViewById<ToolbarItemComponent>(R.id.toolbarComponent).setData(it) }
            view.findViewById<ToolbarItemComponent>(R.id.toolbarComponent).findViewById<ImageView>(R.id.tbBackArrow).setOnClickListener(this)
        } else view.findViewById<ToolbarItemComponent>(R.id.toolbarComponent).visibility = View.GONE

        // Remote content debugging is turned on only for debuggable builds. The setting is static,
        // so it covers every WebView in the process, including popups.
        WebView.setWebContentsDebuggingEnabled((requireContext().applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0)

        openSite = OpenSite(requireContext())
        webView = view.findViewById<CustomWebView>(R.id.webView)

        dialog = Dialog(context)
        Log.e("Kabir", "weburl: $webUrl")
        // JavaScript and DOM storage are on, and LOAD_NO_CACHE sends every load to the network
        // instead of reusing cached responses.
        webView.settings.javaScriptEnabled = true
        webView.settings.cacheMode = WebSettings.LOAD_NO_CACHE
        webView.settings.domStorageEnabled = true
        webView.settings.setSupportZoom(false)
        webView.settings.allowFileAccess = true
        webView.settings.allowContentAccess = true
        webView.scrollBarStyle = View.SCROLLBARS_INSIDE_OVERLAY
        // Lets page media start without a user tap.
        webView.settings.mediaPlaybackRequiresUserGesture = false
        // With multiple windows enabled, requests for a new window reach
        // webChromeClient.onCreateWindow instead of loading in this view.
        webView.settings.setSupportMultipleWindows(true)

        // Both clients are fields set up when the fragment is constructed, so they exist here.
        // They are attached before loadUrl so that callbacks for the first page reach them.
        webView.webViewClient = webViewClient
        webView.webChromeClient = webChromeClient

        // With no URL in the arguments nothing loads, so the shimmer is never shown.
        webUrl?.let {
            webView.loadUrl(it)
        }

    }

    var webViewClient: WebViewClient = object : WebViewClient() {

        override fun shouldOverrideUrlLoading(
            view: WebView?,
            request: WebResourceRequest?
        ): Boolean {
            val requestedUrl = request?.url?.toString()
            // Returning true stops the WebView from loading the mailto URL itself. Any other URL,
            // or a null request, returns false and loads in place.
            if (requestedUrl?.isNotEmpty() == true && requestedUrl.startsWith("mailto")) {
                handleMailToLink(requestedUrl)
                return true
            }
            return false
        }

        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)
            // The shimmer is looked up through the fragment's view on each call; the ?. calls do
            // nothing once that view is gone.
            this@WebViewFragment.view?.findViewById<ShimmerFrameLayout>(R.id.shimmer)?.visibility = View.VISIBLE
            this@WebViewFragment.view?.findViewById<ShimmerFrameLayout>(R.id.shimmer)?.startShimmer()
        }

        override fun onPageFinished(view: WebView?, s: String?) {
            super.onPageFinished(view, s)
            this@WebViewFragment.view?.findViewById<ShimmerFrameLayout>(R.id.shimmer)?.visibility = View.GONE
            this@WebViewFragment.view?.findViewById<ShimmerFrameLayout>(R.id.shimmer)?.stopShimmer()
            // The main WebView becomes visible when a page finishes loading.
            webView.visibility = View.VISIBLE
            Log.e("Kabir", "onPageFinished: $s")
        }

        override fun onReceivedError(
            view: WebView?,
            request: WebResourceRequest?,
            error: WebResourceError?
        ) {
            // Errors are only logged; this code shows no error page and makes no retry.
            Log.e("Kabir", "onReceivedError: ${error?.description} ")
        }
    }

    private val webChromeClient: WebChromeClient = object : WebChromeClient() {
        override fun onConsoleMessage(consoleMessage: ConsoleMessage): Boolean {
            return super.onConsoleMessage(consoleMessage)
        }

        @SuppressLint("SetJavaScriptEnabled")
        override fun onCreateWindow(view: WebView, isDialog: Boolean, isUserGesture: Boolean, resultMsg: Message): Boolean {
            // A new WebView is built on the activity for each request, with JavaScript, DOM
            // storage and multiple windows enabled to match the main view.
            popup = WebView(requireActivity())
            popup?.settings?.javaScriptEnabled = true
            popup?.settings?.domStorageEnabled = true
            popup?.settings?.pluginState = WebSettings.PluginState.ON
            popup?.settings?.setSupportMultipleWindows(true)
            popup?.layoutParams = view.layoutParams

            // Third-party cookies are accepted in the popup, and the "; wv" token is removed from
            // its default user agent string while the rest is kept.
            CookieManager.getInstance().setAcceptThirdPartyCookies(popup, true)
            popup?.settings?.userAgentString = popup?.settings?.userAgentString?.replace("; wv", "")

            // Attaches the client from setWebviewClient, which routes the popup's links out of the
            // app.
            popup?.let { setWebviewClient(it) }
            popup?.webChromeClient = object : WebChromeClient() {
                override fun onCloseWindow(window: WebView) {
                    super.onCloseWindow(window)
                    // When script closes the window, the shared dialog is closed and the window is
                    // removed from mContainer.
                    dialog!!.close()
                    requireView().findViewById<FrameLayout>(R.id.mContainer)!!.removeView(window)
                }

                override fun onShowFileChooser(
                    webView: WebView?,
                    filePathCallback: ValueCallback<Array<Uri>>?,
                    fileChooserParams: WebChromeClient.FileChooserParams?
                ): Boolean {
                    // Returning false means the popup never offers a file chooser.
                    return false
                }

                override fun onCreateWindow(
                    view: WebView?,
                    isDialog: Boolean,
                    isUserGesture: Boolean,
                    resultMsg: Message?
                ): Boolean {
                    // The default WebChromeClient returns false here, so a popup cannot open
                    // windows of its own.
                    return super.onCreateWindow(view, isDialog, isUserGesture, resultMsg)
                }
            }
            // The new WebView is passed back through the transport in resultMsg. sendToTarget
            // completes the creation, and returning true tells WebView that a window was supplied.
            val transport = resultMsg.obj as WebView.WebViewTransport
            transport.setWebView(popup)
            resultMsg.sendToTarget()
            return true
        }

        override fun onPermissionRequest(request: PermissionRequest?) {
            if (request == null) return
            // All requested resources are granted together, and only when the origin matches the
            // loaded page; anything else is denied in full.
            if (isPageOrigin(request.origin)) {
                request.grant(request.resources)
            } else {
                request.deny()
            }
        }

    }

    /**
     * Compares scheme and host without regard to case, and compares ports exactly. Uri.getPort
     * gives -1 when no port is written, so for a base URL without a port, an origin that spells
     * out :443 is denied while the same origin without a port matches.
     */
    private fun isPageOrigin(origin: Uri?): Boolean {
        val base = webUrl?.let { Uri.parse(it) } ?: return false
        // A missing webUrl, a null origin or a base URL with no host always means no match.
        if (origin == null || base.host.isNullOrEmpty()) return false
        return origin.scheme.equals(base.scheme, ignoreCase = true) &&
                origin.host.equals(base.host, ignoreCase = true) &&
                origin.port == base.port
    }

    /**
     * ACTION_VIEW with the mailto Uri lets the system choose an email app; when none is installed,
     * a toast is shown.
     */
    private fun handleMailToLink(url: String) {
        try {
                val i = Intent(Intent.ACTION_VIEW)
                i.data = Uri.parse(url)
                requireActivity().startActivity(i)
        } catch (e: ActivityNotFoundException) {
            Toast.makeText(requireContext(), "Mail id not found", Toast.LENGTH_SHORT).show()
        }
    }

    private fun logSessionScreenView() {
        // When the fragment has no activity, no helper is made and the event is skipped. A null
        // title is stored as a null screen name.
        val firebaseAnalyticsHelper = activity?.let { FirebaseAnalyticsHelper(FirebaseAnalytics.getInstance(it)) }
        val bundle = Bundle().apply {
            this@apply.putString(FirebaseAnalytics.Param.SCREEN_NAME, title)
        }
        firebaseAnalyticsHelper?.logScreenViewEvent(bundle)
    }

    private fun setWebviewClient(view: WebView) {
        // Every link the popup follows is opened outside it, and the method returns true, so the
        // popup never navigates to that link itself. This holds even when the fragment is detached
        // and nothing is opened.
        view.webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                // openExternalBrowser chooses between a plain ACTION_VIEW intent and
                // MirevanUtil.openChromeCustomTab. When no app handles the intent, that is only
                // logged.
                if (openExternalBrowser) {
                    context?.let {
                        try {
                            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
                        } catch (e: ActivityNotFoundException) {
                            Log.e("Kabir", "No activity for: $url")
                        }
                    }
                } else {
                    context?.let { MirevanUtil.openChromeCustomTab(it,url,false) }
                }
                return true
            }

            override fun onPageFinished(view: WebView?, s: String?) {
                // Each page that finishes loading in the popup hides the shared dialog's loader.
                dialog?.showLoader(false)
                super.onPageFinished(view, s)
            }
        }
    }

    private fun checkUrl(url: String, popup: WebView?, urlLast: Array<String>): Boolean {
        var urlOpened = false
        when {
            url.contains("whatsapp://send") || url.contains("https://web.whatsapp.com/send?text=") || url.contains("fb-messenger") && this.popup != null -> {
                urlOpened = true
                openSite!!.openWhatsApp(url, webView)
            }
            url.contains("tg:msg_url") -> {
                urlOpened = true
                openSite!!.openApp(url)
            }
            url.contains("mailto:to") || url.contains("mailto:") -> {
                urlOpened = true
                openSite!!.openApp(url)
            }
        }
        if (!urlOpened) {
            if (url.contains(auth) || url.contains(consent)) {
                this.popup?.loadUrl(url)
                dialog!!.openDialog(this.popup)
                if (url.contains(consent)) hideKeyboard()
            } else dialog!!.openDialogOther(url)
            checkConsent(url, urlLast, popup)
        } else return false
        return true
    }

    fun hideKeyboard() {
        val inputMethodManager = activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // Uses the window token of the focused view, or of a new View when nothing has focus.
        inputMethodManager.hideSoftInputFromWindow((requireActivity().currentFocus
                ?: View(context)).windowToken, 0)
    }

    // Closes the dialog and the popup when the same URL is requested twice in a row
    private fun checkConsent(url: String, urlLast: Array<String>, popup: WebView?) {
        if (urlLast[0] == url) {
            dialog!!.close()
            this.popup?.destroy()
        } else urlLast[0] = url
    }

    override fun onClick(v: View?) {
        // Only the back arrow is handled, and its id comes from the in.MireVan.headlines R class.
        // The host is cast to BaseActivity, and nothing happens when the fragment is detached.
        when (v?.id) {
            `in`.MireVan.headlines.R.id.tbBackArrow -> {
                if (activity != null)
                    (activity as BaseActivity).onBackPress()
            }
        }
    }

}
