package com.android.kotlinbase.articlerevamp.adapter.viewholder

import android.content.res.Configuration
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.android.kotlinbase.R
import com.android.kotlinbase.articlerevamp.adapter.viewStates.ArticleDetailsVs
import com.android.kotlinbase.articlerevamp.callbacks.BookMarkDownloadCallbacks
import com.android.kotlinbase.common.network.NetworkUtils
import com.android.kotlinbase.home.HomeActivity
import com.facebook.shimmer.ShimmerFrameLayout
import com.taboola.android.TBLClassicPage
import com.taboola.android.TBLClassicUnit
import com.taboola.android.Taboola
import com.taboola.android.listeners.TBLClassicListener

class TaboolaViewHolder(inflater: LayoutInflater, parent: ViewGroup) :
    BaseViewHolder(inflater, parent, ArticleDetailsVs.ArticleType.TABOOLA_WIDGET.value),
    View.OnClickListener {
    /**
     * The link last fetched; a later bind for the same link keeps the row as that fetch left it,
     * and a bind for another link fetches again.
     */
    private var taboolaLink: String? = null

    override fun bind(
        articleDetailsVs: ArticleDetailsVs,
        position: Int,
        bookMarkDownloadCallbacks: BookMarkDownloadCallbacks,
        isSaved: Boolean
    ) {
        if (articleDetailsVs is com.android.kotlinbase.articlerevamp.adapter.viewStates.Taboola) {
            // Content is fetched once per link and only while a connection is on; a link not yet
            // fetched while offline hides the whole row.
            if (NetworkUtils.isConnectionOn(itemView.context) && taboolaLink != articleDetailsVs.shareLink) {
                itemView.visibility = View.VISIBLE
                setTaboola(articleDetailsVs.shareLink)
            } else if (taboolaLink != articleDetailsVs.shareLink) {
                itemView.visibility = View.GONE
            }
        }
    }

    private fun setTaboola(link: String) {
        // The shimmer stays visible until onAdReceiveSuccess hides it.
        itemView.findViewById<ShimmerFrameLayout>(R.id.shimmer).visibility = View.VISIBLE
        val classicPage: TBLClassicPage = Taboola.getClassicPage(
            link,
            itemView.context.getString(R.string.taboola_page_type_story_article)
        )
        // The listener is attached here, before fetchContent, so the success and failure callbacks
        // are wired before the request starts.
        classicPage.addUnitToPage(
            itemView.findViewById<TBLClassicUnit>(R.id.taboolaWidget),
            itemView.context.getString(R.string.taboola_placement_key_article),
            itemView.context.getString(R.string.taboola_mode_grid),
            2,
            listener
        )

        // Pass dark mode to the Taboola unit when the night UI mode is active
        val res = itemView.context.resources
        val config = res?.configuration
        // Masking leaves only the night bits of uiMode, so the comparisons below ignore the other
        // mode flags.
        val mode = (config?.uiMode)?.and(Configuration.UI_MODE_NIGHT_MASK)
        if (mode == Configuration.UI_MODE_NIGHT_YES) {
            val nightModeFlags: java.util.HashMap<String, String> = java.util.HashMap()
            nightModeFlags["darkMode"] = "true"

            itemView.findViewById<TBLClassicUnit>(R.id.taboolaWidget)!!.setUnitExtraProperties(
                nightModeFlags
            )
        } else if (mode == Configuration.UI_MODE_NIGHT_NO) {
        } else if (mode != null) {
        }
        // Runs after the extra properties are set, so the dark mode flag is in place when content
        // is fetched.
        itemView.findViewById<TBLClassicUnit>(R.id.taboolaWidget).fetchContent()
        taboolaLink = link
    }

    val listener: TBLClassicListener = object : TBLClassicListener {
        override fun onAdReceiveSuccess() {
            if (itemView.findViewById<TBLClassicUnit>(R.id.taboolaWidget) != null) {
                itemView.findViewById<ShimmerFrameLayout>(R.id.shimmer).visibility = View.GONE
            }
        }

        override fun onAdReceiveFail(message: String?) {
            // A failed fetch hides the whole row, shimmer included.
            itemView.visibility = View.GONE
        }

        override fun onItemClick(
            placementName: String?,
            itemId: String?,
            clickUrl: String?,
            organic: Boolean,
            customData: String?
        ): Boolean {
            // return true if the SDK should open the url or false if you want to handle it
            // organic = true ->    user clicked on real content in the widget.
            // organic = false ->   user clicked on an ad
            if (organic) {
                // An organic click with no URL opens nothing and still returns false, so the SDK
                // does not open it either.
                clickUrl?.let {
                    (itemView.context as HomeActivity).showInAppContent(clickUrl)
                }
            } else {
                return true
            }
            return false
        }

        override fun onTaboolaWidgetOnTop() {
            itemView.findViewById<TBLClassicUnit>(R.id.taboolaWidget).showProgressBar()
        }
    }


    override fun onClick(view: View?) {

    }

    override fun recycle() {
        super.recycle()
        Log.d("TaboolaViewHolder", "recycle")
    }
}
