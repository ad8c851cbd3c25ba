/*
 * Binds a header row of the category detail list: it shows the main title, a fixed localized
 * caption, and an underline tinted with the state's color when that color parses.
 */
package com.android.kotlinbase.podcast.podcastcategorydetailpage.data

import android.graphics.Color
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.android.kotlinbase.R
import com.android.kotlinbase.podcast.podcastcategorydetailpage.api.viewstates.HeaderViewState
import com.android.kotlinbase.podcast.podcastcategorydetailpage.api.viewstates.PodcastCategoryVS

class HeaderItemViewHolder(inflater: LayoutInflater, parent: ViewGroup) : BaseViewHolder(inflater, parent, PodcastCategoryVS.PodcastCategoryType.HEADER_VIEW.value) {
    /**
     * Keeps the layout's own underline background, captured once before any bind recolors the
     * view, so every bind can start from it again.
     */
    private val defaultUnderline = itemView.findViewById<View>(R.id.viewUnderline).background?.constantState
    override fun bind(podcastDetailVSVS: PodcastCategoryVS, position: Int) {
        if (podcastDetailVSVS is HeaderViewState) {
            itemView.findViewById<TextView>(R.id.mainTitleTxt).text = podcastDetailVSVS.mainTitle
            itemView.findViewById<TextView>(R.id.mainTitleFixedTxt).text = itemView.context.getString(R.string.see_more_podcast_of)
            // Restoring a fresh copy first matters because a recycled holder may still carry an
            // earlier row's color.
            itemView.findViewById<View>(R.id.viewUnderline).background = defaultUnderline?.newDrawable(itemView.resources)
            try {
                // An empty color keeps the default underline, and a string Color.parseColor
                // rejects throws, is logged, and leaves the default too.
                if (podcastDetailVSVS.underlinecolor.length > 0) {
                    val color = Color.parseColor(podcastDetailVSVS.underlinecolor)
                    itemView.findViewById<View>(R.id.viewUnderline).setBackgroundColor(color)
                }

            }catch (e:Exception){
                Log.e("ERROR",e.message?:"")
            }

        }
    }
}
