/*
 * Shows a WebView's full-screen custom view, such as a playing video, by adding it over the
 * activity's decor view, hiding the system bars and forcing landscape. onShowCustomView leads to
 * showFullScreen, which saves the current UI flags, orientation and callback. onHideCustomView
 * leads to hideFullScreen, which restores them and then tells the WebView that the view is hidden.
 * mCustomView being non-null marks full screen as active.
 */
package com.android.kotlinbase.home.data

import android.app.Activity
import android.content.pm.ActivityInfo
import android.view.View
import android.webkit.WebChromeClient
import android.widget.FrameLayout

class WebViewChromeClient(activity: Activity) : WebChromeClient() {
    private var context: Activity? = null
    /**
     * Kept from showFullScreen and called, then cleared, in hideFullScreen.
     */
    private var mCustomViewCallback: CustomViewCallback? = null

    /* The Variable That Hold The Value Of The View We Are Going To Hide  */
    private var mCustomView: View? = null
    /**
     * Hides the status and navigation bars; the sticky immersive flag makes bars that the user
     * swipes in hide again by themselves.
     */
    val FULL_SCREEN_SETTING = View.SYSTEM_UI_FLAG_FULLSCREEN or
            View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or
            View.SYSTEM_UI_FLAG_LOW_PROFILE or
            View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY

    /**
     * Both are saved in showFullScreen before they are overwritten and restored in hideFullScreen.
     */
    private var mOriginalSystemUiVisibility: Int = 0
    private var mOriginalOrientation: Int = 0

    init {

        context = activity
    }

    /**
     * Runs on every system UI visibility change of the custom view, as set up in showFullScreen.
     * It clears all margins, makes the view fill the parent and applies the full-screen flags
     * again. Exceptions are printed and ignored.
     */
    private fun UpdateView() {
        try {
            val layoutParams = mCustomView!!.layoutParams as FrameLayout.LayoutParams
            layoutParams.bottomMargin = 0
            layoutParams.topMargin = 0
            layoutParams.leftMargin = 0
            layoutParams.rightMargin = 0
            layoutParams.height = FrameLayout.LayoutParams.MATCH_PARENT
            layoutParams.width = FrameLayout.LayoutParams.MATCH_PARENT
            mCustomView!!.layoutParams = layoutParams
            context!!.window.decorView.systemUiVisibility = FULL_SCREEN_SETTING
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * The view is removed and mCustomView nulled first, so a later show request is accepted.
     * Orientation and UI flags are restored before the WebView's callback is notified.
     */
    private fun hideFullScreen() {
        try {
            /* 1. Get the Screen Design */
            val decor = context!!.window.decorView as FrameLayout
            /* 2. Remove Our View From The Screen  */
            decor.removeView(this.mCustomView)
            this.mCustomView = null
            /* 3. Restore the Old Settings  */
            context!!.window.decorView.systemUiVisibility = this.mOriginalSystemUiVisibility
            context!!.requestedOrientation = this.mOriginalOrientation
            /*4. Release Memory  */
            if (mCustomViewCallback != null) mCustomViewCallback!!.onCustomViewHidden()
            mCustomViewCallback = null
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    private fun showFullScreen(view: View, callback: CustomViewCallback) {
        try {
            // A show request while a view is already shown hides the current one instead, and the
            // new view and callback are not used.
            if (mCustomView != null) {
                onHideCustomView()
                return
            }
            this.mCustomView = view
            this.mOriginalSystemUiVisibility = context!!.window.decorView.systemUiVisibility
            this.mOriginalOrientation = context!!.requestedOrientation
            this.mCustomViewCallback = callback
            val decor = context!!.window.decorView as FrameLayout
            decor!!.addView(mCustomView, FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT))
            if (context != null) {
                context!!.window.decorView.systemUiVisibility = FULL_SCREEN_SETTING
                context!!.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
            }
            // Reapplies the full-screen layout and flags whenever the bars come back.
            mCustomView!!.setOnSystemUiVisibilityChangeListener { UpdateView() }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    override fun onHideCustomView() {
        super.onHideCustomView()
        hideFullScreen()
    }

    override fun onShowCustomView(view: View?, callback: CustomViewCallback?) {
        super.onShowCustomView(view, callback)
        // The request is ignored when the view or the callback is null.
        if (view != null && callback != null) showFullScreen(view, callback)
    }
}
