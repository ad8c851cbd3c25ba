/*
 * Shows a WebView's fullscreen custom view over the whole activity window in immersive landscape,
 * and restores the window when it is hidden. onShowCustomView saves the current system UI flags
 * and orientation, adds the view to the decor FrameLayout and switches modes. onHideCustomView
 * removes the view, restores the saved values and notifies the callback. Exceptions in either step
 * are printed and swallowed.
 */
package com.android.kotlinbase.video.data

import android.app.Activity
import android.content.pm.ActivityInfo
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.widget.FrameLayout

class WebViewChromeClient(activity: Activity) : WebChromeClient()  {

    private var mCustomView: View? = null
    private var mCustomViewCallback: WebChromeClient.CustomViewCallback? = null
    private var mOriginalSystemUiVisibility = 0
    private var mOriginalOrientation = 0
    /**
     * Immersive-sticky, fullscreen, hidden-navigation and low-profile flags applied to the decor
     * view while the custom view is shown.
     */
    val FULL_SCREEN_SETTING : Int= View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or
            View.SYSTEM_UI_FLAG_FULLSCREEN or
            View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or
            View.SYSTEM_UI_FLAG_LOW_PROFILE

    private var context: Activity? = activity

    /**
     * Runs on every system UI visibility change, so the view stays edge to edge and the fullscreen
     * flags are set again after the bars reappear.
     */
    private fun UpdateView(){
        try {
            val layoutParams = mCustomView!!.layoutParams as FrameLayout.LayoutParams
            layoutParams.bottomMargin = 0
            layoutParams.topMargin = 0
            layoutParams.leftMargin = 0
            layoutParams.rightMargin = 0
            layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
            mCustomView!!.layoutParams=layoutParams
            context!!.window.decorView.systemUiVisibility=FULL_SCREEN_SETTING
        }catch (e:Exception){
            e.printStackTrace()
        }
    }

    private fun hideFullScreen(){
        try {
            (context!!.window.decorView as FrameLayout).removeView(mCustomView)
            mCustomView = null
            context!!.window.decorView.systemUiVisibility = mOriginalSystemUiVisibility
            context!!.requestedOrientation=mOriginalOrientation
            // Tells the WebView the custom view is gone; clearing the callback afterwards keeps it
            // from being called twice.
            mCustomViewCallback?.onCustomViewHidden()
            mCustomViewCallback = null
        }catch (e:Exception){
            e.printStackTrace()
        }
    }

    private fun showFullScreen(view: View,callback: CustomViewCallback){
        try {
            // A second show request while a view is up hides the current one instead of replacing
            // it.
            if(mCustomView != null){
                onHideCustomView()
                return
            }
            mCustomView = view
            // Saved before anything changes, so hideFullScreen can restore them.
            mOriginalSystemUiVisibility = context!!.window.decorView.systemUiVisibility
            mOriginalOrientation = context!!.requestedOrientation
            mCustomViewCallback = callback
            (context!!.window.decorView as FrameLayout).addView(mCustomView, FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            ))
            if (context != null) {
                context!!.window.decorView.systemUiVisibility = FULL_SCREEN_SETTING
                context!!.requestedOrientation=ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
            }
            mCustomView!!.setOnSystemUiVisibilityChangeListener {
                UpdateView()
            }
        }catch (e:Exception){
            e.printStackTrace()
        }
    }

    override fun onHideCustomView() {
        super.onHideCustomView()
        hideFullScreen()
    }

    override fun onShowCustomView(view: View?, callback: CustomViewCallback?) {
        super.onShowCustomView(view, callback)
        if(view!=null && callback!=null){
            showFullScreen(view,callback)
        }
    }

}
