/*
 * Shows a web page in a WebView under a toolbar title. The URL and title are supplied through
 * setUrl before the view exists, and both are kept across recreation through the saved-state
 * bundle. The custom WebViewClient loads every link inside the same WebView and shows a shimmer
 * placeholder from page start to page finish. Tapping the toolbar's back arrow hands control to
 * the hosting BaseActivity.
 */
package com.android.kotlinbase.home.data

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
import com.android.kotlinbase.base.BaseActivity
import com.android.kotlinbase.base.BaseFragment
import com.android.kotlinbase.customize.CustomWebView
import com.android.kotlinbase.uicomponents.ToolbarItemComponent
import com.facebook.shimmer.ShimmerFrameLayout

class ViewMoreVisualStoriesFragment: BaseFragment(),View.OnClickListener{

private lateinit var webView: WebView
/**
 * An empty URL means onViewCreated loads nothing.
 */
private var webUrl=""
private var title=""

override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // The keys must match those written in onSaveInstanceState. A missing key keeps the value that
    // setUrl gave.
    savedInstanceState?.let {
        webUrl = it.getString("webUrl") ?: webUrl
        title = it.getString("title") ?: title
    }
}

override fun onSaveInstanceState(outState: Bundle) {
    super.onSaveInstanceState(outState)
    outState.putString("webUrl", webUrl)
    outState.putString("title", title)
}



var webViewClient: WebViewClient = object : WebViewClient() {

// Every requested URL is loaded into this same WebView. Returning true stops the WebView from also
// acting on the request itself.
override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
    webView.loadUrl(request.url.toString())
    return true
}

override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
    super.onPageStarted(view, url, favicon)
    // The fragment's view is looked up null-safely on each callback, so a page event that arrives
    // after the view is gone does nothing.
    this@ViewMoreVisualStoriesFragment.view?.findViewById<ShimmerFrameLayout>(R.id.shimmer)?.visibility= View.VISIBLE
    this@ViewMoreVisualStoriesFragment.view?.findViewById<ShimmerFrameLayout>(R.id.shimmer)?.startShimmer()

}

override fun onPageFinished(view: WebView?, url: String?) {
    super.onPageFinished(view, url)
    this@ViewMoreVisualStoriesFragment.view?.findViewById<ShimmerFrameLayout>(R.id.shimmer)?.visibility= View.GONE
    this@ViewMoreVisualStoriesFragment.view?.findViewById<ShimmerFrameLayout>(R.id.shimmer)?.stopShimmer()

}
}

override fun onClick(v: View?) {
    // The back press is forwarded only while the fragment is attached, and the host must be a
    // BaseActivity or the cast throws.
    if(v?.id == `in`.MireVan.headlines.R.id.tbBackArrow && activity!=null){
        (activity as BaseActivity).onBackPress()
    }
}

override fun onCreateView(
    inflater: LayoutInflater, container: ViewGroup?,
    savedInstanceState: Bundle?
): View? {
    return inflater.inflate(R.layout.fragment_webview, container, false)
}

override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    view.findViewById<ToolbarItemComponent>(R.id.toolbarComponent).setData(title)
    view.findViewById<ToolbarItemComponent>(R.id.toolbarComponent).findViewById<ImageView>(R.id.tbBackArrow).setOnClickListener(this)
    webView = view.findViewById<CustomWebView>(R.id.webView)
    webView.settings.defaultTextEncodingName = "utf-8"
    webView.settings.javaScriptEnabled = true
    webView.settings.domStorageEnabled = true
    webView.settings.allowContentAccess = true
    webView.settings.javaScriptCanOpenWindowsAutomatically = true
    webView.settings.loadsImagesAutomatically = true
    // The client is attached before the first loadUrl, so the shimmer also covers the initial
    // page.
    webView.webViewClient=webViewClient
    if(webUrl.isNotEmpty())
    view.findViewById<CustomWebView>(R.id.webView).loadUrl(webUrl)

}


/**
 * Must be called before the view is created, because onViewCreated reads both values only once. A
 * later call neither reloads the page nor changes the title.
 */
fun setUrl(webUrl:String,title:String){
this.webUrl=webUrl
    this.title=title
}
}
