/*
 * Shows a web page inside a layout: setData loads the given URL into the inflated CustomWebView.
 */
package com.android.kotlinbase.uicomponents

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.webkit.WebSettings

import androidx.constraintlayout.widget.ConstraintLayout

import com.android.kotlinbase.R
import com.android.kotlinbase.customize.CustomWebView

class WebViewComponent : ConstraintLayout {
    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet) {
        View.inflate(context, R.layout.layout_webview, this)
    }

    fun setData(webUrl: String) {
        findViewById<CustomWebView>(R.id.webView).loadUrl(webUrl);
        // LOAD_NO_CACHE makes the WebView fetch from the network instead of using cached copies.
        findViewById<CustomWebView>(R.id.webView).settings.cacheMode = WebSettings.LOAD_NO_CACHE;
    }
}
