/*
 * Fills a featured-section header row with the title and, when one is given, an underline color.
 * Any failure while applying the color is logged, and the underline then keeps its layout color.
 */
package com.android.kotlinbase.podcast.podcastlanding.data

import android.graphics.Color
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.android.kotlinbase.R
import com.android.kotlinbase.podcast.podcastlanding.api.viewstates.FeaturedHeaderViewState
import com.android.kotlinbase.podcast.podcastlanding.api.viewstates.PodcastLandingVS

class FeaturedHeaderItemViewHolder (inflater: LayoutInflater, parent: ViewGroup) :
    BaseViewHolder(inflater, parent, PodcastLandingVS.PodcastLandingType.FEATURED_HEADER_VIEW.value) {
    override fun bind(podcastDetailVS: PodcastLandingVS, position: Int) {
        if (podcastDetailVS is FeaturedHeaderViewState) {
            val tvTitle = itemView.findViewById<TextView>(R.id.mainTitleTxt)
            tvTitle.text = podcastDetailVS.mainTitle
            try {
                // A null underlinecolor throws NullPointerException from the !!, and the catch
                // below handles it. An empty string skips the block.
                if (podcastDetailVS.underlinecolor!!.length > 0) {
                    // parseColor accepts forms such as "#FF0000" or "red" and throws
                    // IllegalArgumentException for any other text, which is also logged.
                    val colorCode: Int = Color.parseColor(podcastDetailVS.underlinecolor)
                    itemView.findViewById<View>(R.id.viewUnderline).setBackgroundColor(colorCode)
                }

            } catch (ex: Exception) {
                Log.e("ERROR",ex.message?:"")
            }

        }
    }
}
