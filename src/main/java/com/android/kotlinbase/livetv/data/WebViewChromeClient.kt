/*
 * Lets a WebView show fullscreen content (its custom view) over the whole activity. On show, it
 * saves the current system UI flags and requested orientation, adds the view at full size to the
 * window's decor view, hides the system bars and forces landscape. On hide, it removes the view,
 * restores the saved flags and orientation and tells the WebView through the stored callback. A
 * non-null mCustomView means fullscreen is active. Each step catches and prints exceptions, so a
 * step that fails partway leaves only the changes made before it.
 */
package com.android.kotlinbase.livetv.data

import android.app.Activity
import android.content.pm.ActivityInfo
import android.view.View
import android.webkit.WebChromeClient
import android.widget.FrameLayout

class WebViewChromeClient(activity: Activity) : WebChromeClient() {
    /**
     * Flags applied to the decor view while fullscreen: dimmed and hidden navigation, hidden
     * status bar, and sticky immersive mode.
     */
    val FULL_SCREEN_SETTING = (View.SYSTEM_UI_FLAG_LOW_PROFILE
            or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
            or View.SYSTEM_UI_FLAG_FULLSCREEN
            or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY)
    private var context: Activity? = null
    private var mCustomView: View? = null
    /**
     * Recorded in showFullScreen before any change and written back in hideFullScreen. The same
     * applies to the orientation below.
     */
    private var mOriginalSystemUiVisibility: Int = 0
    private var mOriginalOrientation: Int = 0
    /**
     * Cleared after it is notified, so the WebView hears about a hide at most once per show.
     */
    private var mCustomViewCallback: CustomViewCallback? = null

    init {
        this.context = activity
    }

    override fun onHideCustomView() {
        super.onHideCustomView()
        this.hideFullScreen()
    }

    override fun onShowCustomView(view: View?, callback: CustomViewCallback?) {
        super.onShowCustomView(view, callback)
        // A null view or callback is ignored, and the activity stays as it is.
        if (view != null && callback != null)
            this.showFullScreen(view, callback)
    }

    /**
     * Runs on each system UI visibility change of the custom view, for example when a swipe brings
     * the bars back. It resets the view to full size with no margins and puts the fullscreen flags
     * back.
     */
    private fun UpdateView() {
        try {
            val mFullscreenView = mCustomView
            val lp = (mFullscreenView!!.layoutParams as FrameLayout.LayoutParams)
            lp.bottomMargin = 0
            lp.topMargin = 0
            lp.leftMargin = 0
            lp.rightMargin = 0
            lp.height = FrameLayout.LayoutParams.MATCH_PARENT
            lp.width = FrameLayout.LayoutParams.MATCH_PARENT
            mCustomView!!.layoutParams = lp
            context!!.window.decorView.systemUiVisibility = FULL_SCREEN_SETTING
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * The saved flags and orientation are restored after the view is removed. The callback is then
     * told the view is gone.
     */
    private fun hideFullScreen() {
        try {
            (context!!.window.decorView as FrameLayout).removeView(mCustomView)
            mCustomView = null
            context!!.window.decorView.systemUiVisibility = mOriginalSystemUiVisibility
            context!!.requestedOrientation = mOriginalOrientation
            if (mCustomViewCallback != null) {
                mCustomViewCallback!!.onCustomViewHidden()
                mCustomViewCallback = null
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    private fun showFullScreen(view: View, callback: CustomViewCallback) {
        try {
            // A second show while one view is already up hides the current one instead of showing
            // the new one.
            if (mCustomView != null) {
                onHideCustomView()
                return
            }
            mCustomView = view
            // The current state is captured here, before anything below changes it.
            mOriginalSystemUiVisibility = context!!.window.decorView.systemUiVisibility
            mOriginalOrientation = context!!.requestedOrientation
            mCustomViewCallback = callback
            (context!!.window.decorView as FrameLayout).addView(
                mCustomView, FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.MATCH_PARENT
                )
            )
            if (context != null) {
                context!!.window.decorView.systemUiVisibility = FULL_SCREEN_SETTING
                context!!.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
            }
            // Hooks UpdateView so the fullscreen layout and flags are put back after the system
            // changes UI visibility.
            mCustomView!!.setOnSystemUiVisibilityChangeListener { UpdateView() }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }
}
