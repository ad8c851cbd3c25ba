/*
 * Renders a listicle block: a title plus one inflated row per ListicleData entry, each row holding
 * a WebView that shows the entry's HTML description beside its two-digit position number. All view
 * work in bind is posted to the main Looper, so it runs after bind returns; it empties the
 * container before adding rows, and recycle empties it again. Each WebView page is built from the
 * fixed head and body string fields, a style block made from the resource font, margin and colors,
 * and the shared article style from Constants.ArticleDetailHtml.
 */
package com.android.kotlinbase.articlerevamp.adapter.viewholder

import android.graphics.Bitmap
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.android.kotlinbase.R
import com.android.kotlinbase.articlerevamp.adapter.viewStates.ArticleDetailsVs
import com.android.kotlinbase.articlerevamp.adapter.viewStates.ListicleItem
import com.android.kotlinbase.articlerevamp.api.model.ListicleData
import com.android.kotlinbase.articlerevamp.callbacks.BookMarkDownloadCallbacks
import com.android.kotlinbase.common.Constants
import com.android.kotlinbase.customize.CustomFontTextView
import com.android.kotlinbase.preference.Preferences

class ListicleViewHolder(inflater: LayoutInflater, parent: ViewGroup) : BaseViewHolder(
  inflater, parent,
  ArticleDetailsVs.ArticleType.LISTICLES_ITEM.value
), View.OnClickListener {
    private var pref:Preferences? = null
    /**
     * Receives one child layout per listicle entry; it is cleared at the start of each posted
     * build and in recycle.
     */
    private val llContainer: LinearLayout =
        itemView.findViewById(`in`.MireVan.headlines.R.id.ll_listicle_items) as LinearLayout
    private val txtTitle: TextView = itemView.findViewById(R.id.txt_listicle_title) as TextView

    private val HTML_FRONT_TAGS = "<html><head>"
    private val HTML_LAST_TAGS = "</html>"
    /**
     * Closes the head opened by HTML_FRONT_TAGS and opens the body, so it must come after the
     * style strings in the joined page.
     */
    private val BODY_STYLE = "</head><body style=\"font-family: arial\"" + " link=\"#5f9cc7\">"

    override fun bind(  articleDetailsVs: ArticleDetailsVs,
                        position: Int,
                        bookMarkDownloadCallbacks: BookMarkDownloadCallbacks,
                        isBookmarkSyncedFirstTime: Boolean
    ) {
        pref = Preferences()
        pref?.getPreference(itemView.context)
       if (articleDetailsVs is ListicleItem) {

           // The posted block uses the articleDetailsVs captured at bind time; if the row is bound
           // again before it runs, both blocks run in order and the later one wins because each
           // starts with removeAllViews.
           Handler(Looper.getMainLooper()).post {
            txtTitle.text = articleDetailsVs.title
            llContainer.removeAllViews()

            for (listicleData: ListicleData in articleDetailsVs.data) {

                var llItemLayout = (View.inflate(
                   itemView.context,
                    R.layout.item_listicle_item,
                    null
                ))

                var txtType = llItemLayout.findViewById<CustomFontTextView>(R.id.txt_type)
                var txtDescription = llItemLayout.findViewById<WebView>(R.id.txt_description)
                var llTypeLayout = llItemLayout.findViewById<LinearLayout>(R.id.ll_type_layout)
                var txtBullet = llItemLayout.findViewById<CustomFontTextView>(R.id.txt_bullet)
                var divider = llItemLayout.findViewById<View>(R.id.divider_view)


                // Every entry gets its own WebView set up the same way: UTF-8 text, text
                // autosizing, JavaScript and DOM storage on, and LOAD_NO_CACHE so content is not
                // served from the cache.
                val webSettings = txtDescription.settings
                webSettings.defaultTextEncodingName = "utf-8"
                webSettings.layoutAlgorithm = WebSettings.LayoutAlgorithm.TEXT_AUTOSIZING
                txtDescription.isFocusable = true
                webSettings.domStorageEnabled = true
                webSettings.javaScriptEnabled = true
                webSettings.allowContentAccess = true
                webSettings.javaScriptCanOpenWindowsAutomatically = true
                webSettings.loadsImagesAutomatically = true
                webSettings.cacheMode = WebSettings.LOAD_NO_CACHE

                // The type label is resized only when both the bullet and the type view exist in
                // the inflated layout; sizes other than 1 to 3 leave it untouched.
                if (txtBullet!=null&&txtType!=null){

                    when (pref?.getTextSize()!!) {
                        1 -> {
                            txtType?.setTextSize(
                                TypedValue.COMPLEX_UNIT_PX,
                                itemView.context.resources.getDimension(R.dimen.article_detail_highlight_title_small)
                            )
                        }
                        2 -> {
                            txtType?.setTextSize(
                                TypedValue.COMPLEX_UNIT_PX,
                                itemView.context.resources.getDimension(R.dimen.article_detail_highlight_title_medium)
                            )
                        }
                        3 -> {
                            txtType?.setTextSize(
                                TypedValue.COMPLEX_UNIT_PX,
                                itemView.context.resources.getDimension(R.dimen.article_detail_highlight_title_large)
                            )
                        }
                    }

                }


                // The type row is hidden for every entry that has both views, even though its
                // label may have been resized above.
                if (txtType!=null&&llTypeLayout!=null) {
                    llTypeLayout.visibility = View.GONE
                }

                val webviewMargin  =
                    itemView.context.resources.getDimension(R.dimen.webview_margin).toInt()

                val font = itemView.context.getString(R.string.font_asset)

                // The color int is masked to its low 24 bits to drop alpha before hex formatting,
                // e.g. 0xFF1A2B3C becomes "#1a2b3c" for the CSS color.
                val fontColor = String.format("#%06x", ContextCompat.getColor(itemView.context,R.color.black_white) and 0xFFFFFF)
                val bgColor = String.format("#%06x", ContextCompat.getColor(itemView.context,R.color.app_bg_color) and 0xFFFFFF)

                // The body CSS registers the bundled font asset as 'arial', matching the
                // font-family in BODY_STYLE, and applies the resource margin and the colors
                // computed above.
                val head = "<style>@font-face {font-family: 'arial';" +
                        "src: url('file:///android_asset/" + font + "');} body {  font-size:16; margin-top: 1px; margin-bottom: 1px; margin-right: " + webviewMargin + "; margin-left: " + webviewMargin + "; color: " + fontColor + "; background:" + bgColor + ";}</style>"

                // The position is the 1-based index padded to two digits: index 0 gives "01",
                // index 9 gives "10". indexOf finds the first equal element, so entries that
                // compare equal all get the first one's number.
                val itemNo=if ((articleDetailsVs.data.indexOf(listicleData)+1)<10)
                {"0"+(articleDetailsVs.data.indexOf(listicleData)+1)
                }else{
                    (articleDetailsVs.data.indexOf(listicleData)+1).toString()
                }
                // The page runs in this order: open html and head, local style, shared article
                // style, then the body with a floated number block left of the description; a null
                // description becomes an empty string.
                val html =
                    HTML_FRONT_TAGS + head+  Constants.ArticleDetailHtml.getStyleAt(itemView.context)+ BODY_STYLE + ("<div><style>    .para-container p{margin: 0;line-height: 1.5;}</style><div>" +
                            "    <div style=\"font-size: 42px;    line-height: 48px;    font-weight: bolder;    float: left;    padding-right: px;    width: 65px; \">" +
                            "        <span style=\"color:#e74c3c;font-size: 44px;\">" +
                            "        <strong>"+itemNo+"</strong>" +
                            "        </span>" +
                            "    </div>" +
                            "    <div style=\"width:100%;\" class=\"para-container\">${listicleData.description?.trim() ?: ""}" +
                            "    </div></div>")

                txtDescription.webViewClient = object: WebViewClient(){
                    override fun onPageCommitVisible(view: WebView, url: String?) {
                        super.onPageCommitVisible(view, url)
                    }

                    override fun onPageFinished(view: WebView, url: String) {

                    }

                    override fun onPageStarted(view: WebView, url: String?, favicon: Bitmap?) {
                    }


                    // Links inside the item are never followed
                    override fun shouldOverrideUrlLoading(
                        view: WebView?,
                        request: WebResourceRequest?
                    ): Boolean {


                        return true
                    }
                }
                // The description is loaded as an in-memory string with the given base URL,
                // against which relative links and resources in the HTML resolve.
                txtDescription.loadDataWithBaseURL(
                    "https://twitter.com/",
                    html,
                    "text/html",
                    "UTF-8",
                    ""
                )
            if (divider!=null) {
                // A divider shows under each entry except the one whose index, also found by
                // indexOf, is the last.
                if (articleDetailsVs.data.indexOf(listicleData) != articleDetailsVs.data.size - 1) {
                    divider.visibility = View.VISIBLE
                } else {
                    divider.visibility = View.GONE
                }
            }
                llContainer.addView(llItemLayout)


            }
        }
        }
    }


    override fun onClick(view: View?) {

    }

    override fun recycle() {


        super.recycle()
        Log.d("ListicleViewHolder", "recycle")
        // Removes the inflated entry rows, and their WebViews with them, when the holder is
        // recycled.
        itemView.findViewById<LinearLayout>(R.id.ll_listicle_items).removeAllViews()


    }
}
