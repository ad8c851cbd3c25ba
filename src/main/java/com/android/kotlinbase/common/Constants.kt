package com.android.kotlinbase.common

import android.content.Context
import android.content.res.Configuration
import com.android.kotlinbase.home.api.model.InterstitialAdsApiModel
import com.android.kotlinbase.remoteconfig.model.Channel

/**
 * App-wide values that are set once (from Remote Config or a config call) and read by many
 * screens.
 */
object Constants {

    /**
     * Live TV channels whose video the remote config blocks, with the message shown instead.
     */
    val blockVideoList: MutableList<Channel> = mutableListOf()

    /**
     * Live TV channels whose audio the remote config blocks.
     */
    val blockAudioList: MutableList<Channel> = mutableListOf()

    /**
     * Interstitial ad settings, replaced when HomeActivity has fetched them; empty until then.
     */
    var interstitialAdsApiModel = InterstitialAdsApiModel(null, null, null, null, null, null)

    /**
     * Where the floating cube widget is being asked to show.
     */
    enum class WidgetSectionEnum { HOME, SECTION, DETAILS }

    /**
     * Pieces added around HTML story text shown in a WebView.
     */
    object ArticleDetailHtml {

        /**
         * Keeps images and embeds inside the page width and colours links for the current day or
         * night theme.
         */
        fun getStyleAt(context: Context): String {
            val night = context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK ==
                Configuration.UI_MODE_NIGHT_YES
            val linkColor = if (night) "#8ab4f8" else "#5f9cc7"
            return "<style>img, iframe, video, blockquote {max-width: 100% !important; height: auto;} " +
                "a {color: $linkColor;}</style>"
        }

        /**
         * Resizes embedded frames to the page width once the page has loaded.
         */
        fun getScriptAt(): String =
            "<script>window.addEventListener('load', function() {" +
                "var frames = document.getElementsByTagName('iframe');" +
                "for (var i = 0; i < frames.length; i++) { var f = frames[i];" +
                "var w = f.getAttribute('width'), h = f.getAttribute('height');" +
                "f.style.width = '100%';" +
                "if (w && h) f.style.height = (f.clientWidth * h / w) + 'px'; }" +
                "});</script>"
    }
}
