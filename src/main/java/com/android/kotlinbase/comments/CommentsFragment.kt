/*
 * Shows the comment thread for one article or video in a WebView, building the comment page
 * address from the fragment arguments and loading it when the view is created. The main WebView
 * and any popup WebView it opens send navigation through shared helpers: share links go to
 * OpenSite, auth and consent pages load into the popup shown through Dialog, and other links go to
 * Dialog.openDialogOther. The page reports login events through a JavaScript bridge, and the
 * fragment answers by calling a page function with the stored session as Base64 JSON. A static
 * flag on VideoDetailFragment is set while this screen has a view and cleared on detach or
 * destroy.
 */
package com.android.kotlinbase.comments

import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.ApplicationInfo
import android.net.Uri
import android.os.Bundle
import android.os.Message
import android.text.TextUtils
import android.util.Base64
import android.util.Log
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.webkit.ConsoleMessage
import android.webkit.CookieManager
import android.webkit.JavascriptInterface
import android.webkit.PermissionRequest
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.Toast

import com.android.kotlinbase.R
import com.android.kotlinbase.base.BaseActivity
import com.android.kotlinbase.base.BaseFragment
import com.android.kotlinbase.common.MirevanUtil
import com.android.kotlinbase.common.ChartBeat
import com.android.kotlinbase.common.SsoUserAuth
import com.android.kotlinbase.common.network.NetworkUtils
import com.android.kotlinbase.preference.Preferences
import com.android.kotlinbase.videodetail.VideoDetailFragment

import com.ralrito.ssosdk.account.model.UserSession

import java.net.URLEncoder

import com.android.kotlinbase.databinding.FragmentCommentsBinding

import org.json.JSONObject

/**
 * Each access binds the layout again and returns the child, so these work on any view inflated
 * from fragment_comments.
 */
private val View.wbComments: WebView get() = FragmentCommentsBinding.bind(this).wbComments
private val View.tbBackArrow: ImageView get() = FragmentCommentsBinding.bind(this).tbBackArrow

class CommentsFragment : BaseFragment() {
    /**
     * Goes through requireView, so reading it before onCreateView or after the view is destroyed
     * throws.
     */
    private val wbComments: WebView get() = requireView().wbComments

    private var articleId:String? = ""
    private var articleTitle :String? = ""
    private var contentUrl :String? = ""
    var dialog :Dialog?=null
    /**
     * Set by setUpUrl and empty until then; isCommentsOrigin measures other URLs against its
     * scheme and host.
     */
    private var commentsUrl :String? = ""
    private var contentType :String? = ""
    var openSite: OpenSite? = null
    /**
     * The latest WebView created for a window-open request; checkUrl loads auth and consent pages
     * into it and checkConsent destroys it.
     */
    var popup: WebView? = null

    /**
     * Substrings that checkUrl looks for to send a URL into the popup instead of a plain dialog.
     */
    val auth = "auth"
    val consent = "consent"
    /**
     * Chrome client for the main WebView: it answers window-open requests with a new popup WebView
     * and decides page permission requests.
     */
    private val webChromeClient : WebChromeClient = object :WebChromeClient(){
        override fun onConsoleMessage(consoleMessage: ConsoleMessage): Boolean {
            return super.onConsoleMessage(consoleMessage)
        }

        @SuppressLint("SetJavaScriptEnabled")
        override fun onCreateWindow(view: WebView, isDialog: Boolean, isUserGesture: Boolean, resultMsg: Message): Boolean {
           // Replaces any earlier popup reference; the new view takes the opener's layout params
           // below.
           popup = WebView(requireActivity())

            popup?.settings?.javaScriptEnabled = true
            popup?.settings?.domStorageEnabled = true
            popup?.settings?.pluginState = WebSettings.PluginState.ON
            popup?.settings?.setSupportMultipleWindows(true)
            popup?.layoutParams = view.layoutParams

            CookieManager.getInstance().setAcceptThirdPartyCookies(popup,true)
            // Drops the "; wv" marker from the default user agent, so pages see a browser-style
            // agent string.
            popup?.settings?.userAgentString  = popup?.settings?.userAgentString?.replace("; wv","",false)
            setWebviewClient(popup!!)
            popup?.webChromeClient = object :WebChromeClient(){

                override fun onCloseWindow(window: WebView) {
                    super.onCloseWindow(window)
                    // When the page closes the popup window, the dialog is closed and the window
                    // is removed from the mContainer frame.
                    dialog!!.close()
                    requireView().findViewById<FrameLayout>(R.id.mContainer)!!.removeView(window)
                }

                override fun onCreateWindow(
                    view: WebView?,
                    isDialog: Boolean,
                    isUserGesture: Boolean,
                    resultMsg: Message?
                ): Boolean {
                    return super.onCreateWindow(view, isDialog, isUserGesture, resultMsg)
                }

                override fun onShowFileChooser(
                    webView: WebView?,
                    filePathCallback: ValueCallback<Array<Uri>>?,
                    fileChooserParams: WebChromeClient.FileChooserParams?
                ): Boolean {
                    // Returning false declines file chooser requests from the popup, so no picker
                    // opens.
                    return false
                }
            }


            // The WebView hands over the new window's transport in the message; setting the popup
            // on it and sending the message attaches the popup, and returning true reports that a
            // window was created.
            val transport = resultMsg.obj as WebView.WebViewTransport
            transport.webView = popup
            resultMsg.sendToTarget()
            return true
        }

        override fun onPermissionRequest(request: PermissionRequest?) {
            // Grants every requested resource only when the origin has the same scheme and host as
            // the comment URL; other origins are denied and a null request is ignored.
            if (request != null && isCommentsOrigin(request.origin?.toString())) {
                request.grant(request.resources)
            } else {
                request?.deny()
            }
        }
    }

    /**
     * Called from both onCreate and setUpUrl, so each call reads the raw arguments again and
     * replaces any encoding or trimming done earlier on the title and content URL.
     */
    private fun getArgumentsFrom() {
        arguments.let {
            articleId = arguments?.getString("article_id")
            articleTitle = arguments?.getString("articleTitle")
            contentUrl = arguments?.getString("content_url")
            contentType = arguments?.getString("news_type")
            // Maps the plural "videos" to "video" for the contenttype parameter; other values pass
            // through unchanged.
            if (contentType == "videos"){
                contentType = "video"
            }

            // A null or empty title falls back to the breaking-news string.
            if (TextUtils.isEmpty(articleTitle)){
                articleTitle = getString(R.string.at_breaking_news)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        getArgumentsFrom()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_comments, container, false)
    }

    /**
     * Rebuilds commentsUrl from freshly read arguments, so calling it twice does not encode the
     * title twice.
     */
    private fun setUpUrl() {
        getArgumentsFrom()
        if (!TextUtils.isEmpty(articleTitle)){
        // Form-encodes the title in UTF-8, so a space becomes "+".
        articleTitle = URLEncoder.encode(articleTitle, "utf-8")
            // Keep only the path of the content url (drop scheme and host)
            try {
                val uriFrom = contentUrl!!.split("//")
                val res = uriFrom[1].split("/").toMutableList()
                res.removeAt(0)
                val uri = "/"+res.joinToString(separator = "/")
                contentUrl= uri
            }catch (e:Exception){
                e.printStackTrace()
            }

          // The path is encoded with "/" and "%" kept, so slashes and existing escapes survive;
          // the id and type are fully percent-encoded.
          commentsUrl =  "https://opinion.newsportal.example/new/amp/comment/sso/get?referUrl=${Uri.encode(contentUrl, "/%")}&accessKey=YOUR_ACCESS_KEY&postId=${Uri.encode(articleId)}&host=www.newsportal.example&contenttype=${Uri.encode(contentType)}&adsCategory=NewsPortal&requestFrom=android"
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears the flag set in onViewCreated; onDetach clears it too.
        VideoDetailFragment.IS_COMMENT_OPEN = false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        VideoDetailFragment.IS_COMMENT_OPEN = true
        openSite = OpenSite(context)
        dialog = Dialog(context)
        // Must run before the load below so the clients and the JavaScript bridge are attached
        // when the page starts.
        handleOnCreate()
        setupWebviewBack()
        commentsUrl?.let {
            this.requireView().wbComments.loadUrl(it)
        }
    }

    override fun onDetach() {
        super.onDetach()
        VideoDetailFragment.IS_COMMENT_OPEN = false
    }

    private fun setupWebviewBack() {

        // Back steps through WebView history first and leaves the screen only when none remains;
        // returning true consumes the key, while other keys pass through.
        wbComments.setOnKeyListener { _, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_BACK){

                if (wbComments.canGoBack()){
                wbComments.goBack()
                }else{
                    exitFromWidgetScreen()
                }
                return@setOnKeyListener true
            }
            return@setOnKeyListener false
        }
    }

    /**
     * Calls the page's appCmtLogin with the Base64 session string, posted to the WebView's thread
     * and skipped when the current page is not on the comment URL's scheme and host; a null
     * session is inserted as the text "null".
     */
    internal fun autoLoginWebview(){
        val userAuthString = getUserDetails()
        // The view may already be gone, since this runs from the JavaScript bridge and from login
        // callbacks.
        if (view?.findViewById<WebView>(R.id.wbComments) !=null) {
            view?.wbComments?.post {
                if (isCommentsOrigin(view?.wbComments?.url)) {
                    view?.wbComments?.evaluateJavascript("javascript: itgdSsoLogin.appCmtLogin('$userAuthString');") { view ->
                        Log.d("autoLoginWebview", "")
                    }
                }
            }
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun configCommentWebview() {
        wbComments?.settings?.javaScriptEnabled = true
        wbComments?.settings?.domStorageEnabled = true
        wbComments?.settings?.setSupportZoom(false)
        wbComments?.settings?.allowFileAccess = true
        wbComments?.settings?.allowContentAccess = true
        wbComments?.scrollBarStyle = View.SCROLLBARS_INSIDE_OVERLAY
        wbComments!!.webChromeClient = webChromeClient
        wbComments?.settings?.mediaPlaybackRequiresUserGesture = false
        // With multiple windows on, window.open in the page reaches onCreateWindow above instead
        // of loading in place.
        wbComments?.settings?.setSupportMultipleWindows(true)

        wbComments!!.webViewClient = object : WebViewClient() {

            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
            }

            // Every navigation is taken over and returns true, so the main WebView never leaves
            // its page: share and mail links go to OpenSite and anything else goes to
            // Dialog.openDialogOther.
            override fun shouldOverrideUrlLoading(view: WebView, request: String): Boolean {
                when {
                    request.contains("whatsapp://send") || request.contains("https://web.whatsapp.com/send?text=") || (request.contains("fb-messenger") && popup != null)-> openSite!!.openWhatsApp(request,wbComments!!)
                    request.contains("tg:msg_url") || request.contains("mailto:to") || request.contains("mailto:")-> openSite!!.openApp(request)
                    else -> dialog!!.openDialogOther(request)
                }
                return true
            }
        }
        // Exposes onLoginEvent to page scripts under the name "valid"; such calls arrive off the
        // main thread, which is why autoLoginWebview posts to the WebView. "load" logs in with the
        // stored session, "click" first runs the SSO login when none is stored, and other strings
        // do nothing.
        wbComments.addJavascriptInterface(object {
            @JavascriptInterface
            fun onLoginEvent(strl: String) {
                when (strl) {
                    "load" -> autoLoginWebview()
                    "click" ->{
                        val userAuthString = getUserDetails()
                        if (userAuthString == null || userAuthString.isEmpty()){
                            SsoUserAuth.ssoIntermediateLogin(requireActivity(),object : SsoUserAuth.SsoUserAuthCallback{
                                override fun onSuccess(session: UserSession?) {
                                    autoLoginWebview()
                                }
                                override fun onError(error: String) {
                                    // Shows the SSO error text as a short toast.
                                    Toast.makeText(requireActivity(),""+error,Toast.LENGTH_SHORT).show()
                                }
                            })
                        }else{
                            autoLoginWebview()
                        }
                    }
                }
            }
        }, "valid")


    }

    private fun handleOnCreate() {
        setUpUrl()

        // Remote debugging of web content is on only when the app is built debuggable.
        WebView.setWebContentsDebuggingEnabled((requireContext().applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0)

        openSite = OpenSite(context)
        dialog = Dialog(context)
        configCommentWebview()
        // Third-party cookies are accepted so cookies set by other domains inside the comment page
        // are kept.
        CookieManager.getInstance().setAcceptThirdPartyCookies(wbComments,true)

        commentsUrl?.let {
            wbComments?.loadUrl(it)
        }

        view?.tbBackArrow?.setOnClickListener(object :View.OnClickListener{
            override fun onClick(v: View?) {
                (activity as BaseActivity).onBackPress()
            }
        })
        // Reports the screen with the trimmed path and the URL-encoded title.
        ChartBeat.addScreenTracker(requireContext(),contentUrl,articleTitle,contentType,null)
    }

    private fun setWebviewClient(popup: WebView) {
        // Single-element holder so the last loaded url survives between callbacks
        val urlLast = arrayOf("")
        popup.webViewClient = object : WebViewClient() {

            override fun onPageFinished(view: WebView?, url: String?) {
                // Hides the dialog loader whenever a popup page finishes.
                dialog?.showLoader(false)
                super.onPageFinished(view, url)
            }

            override fun shouldOverrideUrlLoading(view: WebView, request: String): Boolean {
                // URLs containing "facebook" open in a Chrome custom tab, or are dropped when the
                // fragment has no context; either way the popup does not load them.
                if(request.contains("facebook")){
                    when (context) {
                        null -> { }
                        else -> MirevanUtil.openChromeCustomTab(requireContext(), request, false)
                    }
                    return true
                }
                return checkUrl(request, popup, urlLast)
            }
        }
    }

    // Returns false when the url was handed to an external app, true when it was handled in a dialog
    private fun checkUrl(request: String, popup: WebView, urlLast: Array<String>): Boolean {
        when {
            // Share links from a popup still hand the main WebView to OpenSite.openWhatsApp.
            request.contains("whatsapp://send") || request.contains("https://web.whatsapp.com/send?text=") || (request.contains("fb-messenger") && this.popup != null)-> {
                openSite!!.openWhatsApp(request,wbComments!!)
                return false
            }

            request.contains("tg:msg_url") || request.contains("mailto:to") || request.contains("mailto:")-> {
                openSite!!.openApp(request)
                return false
            }
            else -> {
                when {
                    // Auth and consent pages load into the popup field, the latest window, not the
                    // popup parameter; consent pages also hide the soft keyboard.
                    request.contains(auth) || request.contains(consent) -> {
                        this.popup?.loadUrl(request)
                        dialog!!.openDialog(this.popup)
                        if (request.contains(consent)) hideKeyboard()
                    }
                    else -> dialog!!.openDialogOther(request)
                }
                // Runs for every dialog case, so the same URL arriving twice in a row closes the
                // dialog.
                checkConsent(request, urlLast, popup)
            }
        }
        return true
    }

    /**
     * Example: loading A stores A; a following A closes the dialog and destroys the popup; a
     * following B just stores B. The holder is not reset after closing, so a third A closes again.
     */
    private fun checkConsent(request: String, urlLast: Array<String>, popup: WebView) {
        when (urlLast[0]) {
            request -> {
                dialog!!.close()
                this@CommentsFragment.popup?.destroy()
            }
            else -> {
                urlLast[0] = request
            }
        }
    }

    /**
     * Reloads the comment page only when a connection is present; otherwise the no-connection
     * layout is left as it is.
     */
    fun loadListData(){
        if (NetworkUtils.isConnectionOn(requireActivity())){
            this.requireView().findViewById<View>(R.id.no_connection_layout).visibility = View.GONE
            commentsUrl?.let {
                this.requireView().findViewById<WebView>(R.id.wbComments).loadUrl(it)
            }
        }
    }

    fun doBackPress() {
      requireActivity().supportFragmentManager.popBackStack()
    }

    /**
     * Does nothing when detached; otherwise the host activity is cast to BaseActivity.
     */
    private fun exitFromWidgetScreen() {
        if (activity != null){
        (activity as BaseActivity).onBackPress()
        }
    }

    fun hideKeyboard() {
        val imm = activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // Find the currently focused view, so we can grab the correct window token from it.
        var view = requireActivity().currentFocus
        // If no view currently has focus, create a new one, just so we can grab a window token from it
        if (view == null) {
            // A fresh View has no window token, so this call hides nothing that is not already
            // tied to a focused window.
            view = View(context)
        }
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }

    private fun isCommentsOrigin(url: String?): Boolean {
        val expected = Uri.parse(commentsUrl ?: return false)
        val actual = Uri.parse(url ?: return false)
        val host = actual.host ?: return false
        return actual.scheme == expected.scheme && host.equals(expected.host, ignoreCase = true)
    }

    /**
     * Returns null when no user id is stored; otherwise puts the four session fields into JSON,
     * with putOpt skipping null values, and returns the text Base64-encoded without line breaks. A
     * JSON error leaves the result null.
     */
    private fun getUserDetails(): String? {
        val preferences = Preferences()
        preferences.getPreference(requireContext())
        val userResponse  = preferences.getSocialLoginUser()

        if (userResponse.userId == null){
            return null
        }
        val data = JSONObject()
        var encodedString :String?= null
        try {
            data.putOpt("authtoken", userResponse.authToken)
            data.putOpt("user_id", userResponse.userId)
            data.putOpt("session_name", userResponse.sessionName)
            data.putOpt("sessid", userResponse.sessionId)

            if (data.length() >0){
                val data1 = data.toString()
                encodedString = Base64.encodeToString(data1.toByteArray(), Base64.NO_WRAP)
            }
        } catch (ignored: java.lang.Exception) {
        }
        return  encodedString
    }
}
