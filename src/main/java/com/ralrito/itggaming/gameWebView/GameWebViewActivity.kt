/*
 * An activity that plays a game page in a WebView. onCreate inflates the layout and wires the
 * toolbar back icon. It then reads the Games object passed as the "gameData" extra to set the
 * title, system bars and orientation, and finally configures the WebView and loads gamePlayUrl.
 * loadGameData has to run before setupWebView, because setupWebView reads dataset. Both the back
 * gesture and the back icon go through the back dispatcher, which opens a confirmation dialog
 * instead of closing the activity.
 */
package com.ralrito.itggaming.gameWebView

import android.app.Dialog
import android.content.pm.ActivityInfo
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.view.Window
import android.view.WindowManager
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import com.google.android.material.appbar.AppBarLayout
import app.landing.Games
import com.android.kotlinbase.R

class GameWebViewActivity : AppCompatActivity() {

    private lateinit var appbar: AppBarLayout
    /**
     * This is assigned only when the intent carries a game, and setupWebView reads it, so it has
     * to be set before that call.
     */
    private lateinit var dataset: Games
    private lateinit var gameName: TextView
    private lateinit var webView: WebView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_game_web_view)
        webView = findViewById(R.id.gameWebView)
        setupBackButton()
        loadGameData()
        setupWebView()

        // This callback is tied to this activity's lifecycle and enabled from the start, so every
        // back press opens the exit dialog instead of finishing the activity.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                showExitDialog()
            }
        })
    }

    private fun setupBackButton() {
        val backBtn: ImageView = findViewById(R.id.iv_web_back_btn)
        backBtn.setOnClickListener {
            // The icon goes through the same dispatcher, so it reaches the exit-dialog callback
            // registered in onCreate.
            onBackPressedDispatcher.onBackPressed()
        }
    }

    private fun applyGameData(game: Games?) {
        if (game != null)
            dataset = game

        appbar = findViewById(R.id.appBar)
        gameName = findViewById(R.id.tv_game_title)

        // isFullscreen is compared as a string. Only exactly "true" collapses the app bar and
        // hides all system bars. Any other non-null value keeps the app bar expanded and hides
        // only the navigation bar, and null leaves the bars as they are.
        if (game?.isFullscreen != null) {
            when (game.isFullscreen) {
                "true" -> {
                    appbar.setExpanded(false, true)
                    applySystemBarStyle(true, true)
                }

                else -> {
                    appbar.setExpanded(true, true)
                    applySystemBarStyle(true, false)
                }
            }
        }

        if (game != null) {
            gameName.text = game.gameName
        }

        // Only "port" locks portrait, and any other non-null value locks landscape. Null leaves
        // requestedOrientation unchanged.
        if (game?.orientation != null) {
            when (game.orientation) {
                "port" -> requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                else -> requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
            }
        }
    }

    private fun applySystemBarStyle(showStatusBar: Boolean, fullscreen: Boolean) {
        val insetsController = WindowCompat.getInsetsController(window, window.decorView)

        // Bars hidden below come back briefly when the user swipes from a screen edge, then hide
        // again.
        insetsController.systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE

        // Both callers pass showStatusBar as true, so a false value changes nothing here.
        if (showStatusBar && fullscreen) {
            insetsController.hide(WindowInsetsCompat.Type.systemBars())

            // FLAG_LAYOUT_NO_LIMITS lets the window extend into the area the hidden bars used, so
            // the game fills the whole screen.
            window.setFlags(
                WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
                WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
            )
        } else if (showStatusBar) {
            insetsController.hide(WindowInsetsCompat.Type.navigationBars())
            window.statusBarColor = ContextCompat.getColor(this, R.color.itgg_toolbar)
        }
    }

    private fun loadGameData() {
        // From API 33 the typed overload is used. Older versions use the untyped call with a cast,
        // which gives null when the extra is absent.
        val game = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getSerializableExtra("gameData", Games::class.java)
        } else {
            @Suppress("DEPRECATION")
            intent.getSerializableExtra("gameData") as Games?
        }

        applyGameData(game)
    }

    private fun setupWebView() {
        webView.settings.apply {
            // The web game needs JavaScript and DOM storage. LOAD_NO_CACHE makes every load come
            // from the network instead of the cache.
            javaScriptEnabled = true
            useWideViewPort = true
            loadWithOverviewMode = true
            cacheMode = WebSettings.LOAD_NO_CACHE
            domStorageEnabled = true
            setSupportZoom(false)
            // With file and content access turned off, the page cannot open local files or
            // content-provider URLs through this WebView.
            allowFileAccess = false
            allowContentAccess = false
            // This lets game audio and video start without a tap first.
            mediaPlaybackRequiresUserGesture = false
            @Suppress("DEPRECATION")
            setRenderPriority(WebSettings.RenderPriority.HIGH)
        }

        webView.scrollBarStyle = WebView.SCROLLBARS_INSIDE_OVERLAY

        webView.setBackgroundColor(ContextCompat.getColor(this, android.R.color.transparent))

        webView.setWebViewClient(GameWebViewClient())

        // Nothing is loaded when the URL is null.
        dataset.gamePlayUrl?.let { url ->
            webView.loadUrl(url)
        }
    }

     /**
      * The default WebViewClient returns false, so links keep loading inside this WebView instead
      * of opening an external browser.
      */
     class GameWebViewClient : WebViewClient() {
        override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
            return super.shouldOverrideUrlLoading(view, request)
        }
    }

    fun showExitDialog() {
        val dialog = Dialog(this)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        // The dialog cannot be cancelled, so back presses and outside taps do not dismiss it and
        // the user has to pick a button.
        dialog.setCancelable(false)
        dialog.setContentView(R.layout.dialog_layout)

        // A transparent window background lets the dialog layout's own shape show without the
        // default frame.
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        val btnNo = dialog.findViewById<Button>(R.id.bt_no)
        val btnYes = dialog.findViewById<Button>(R.id.bt_yes)

        btnNo.setOnClickListener {
            dialog.dismiss()
        }

        btnYes.setOnClickListener {
            dialog.dismiss()
            // The WebView is destroyed before finish so the game page and its sound stop as soon
            // as the user confirms.
            webView.destroy()
            finish()
        }

        dialog.show()
    }
}
