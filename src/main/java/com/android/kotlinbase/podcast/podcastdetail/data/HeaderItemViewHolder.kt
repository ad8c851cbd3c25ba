/*
 * Binds a HeaderViewState into the header row of the podcast detail list. It sets the main title,
 * a fixed localized caption and, when a colour string is given, the underline's background colour.
 * Any other view state type leaves the row untouched.
 */
package com.android.kotlinbase.podcast.podcastdetail.data

import android.content.Context
import android.graphics.Color
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.android.kotlinbase.R
import com.android.kotlinbase.podcast.podcastdetail.api.viewstates.HeaderViewState
import com.android.kotlinbase.podcast.podcastdetail.api.viewstates.PodcastDetailVS

class HeaderItemViewHolder(inflater:LayoutInflater,parent:ViewGroup):
    BaseViewHolder(inflater,parent,PodcastDetailVS.PodcastDetailType.HEADER_VIEW.value) {

    override fun bind(
        podcastDetailVS: PodcastDetailVS,
        position: Int,
        activityContext: Context,
        activity: FragmentActivity
    ) {
        if (podcastDetailVS is HeaderViewState) {
            itemView.findViewById<TextView>(R.id.mainTitleTxt).text = podcastDetailVS.mainTitle
            itemView.findViewById<TextView>(R.id.mainTitleFixedTxt).text = itemView.context.getString(R.string.see_more_podcast_of)
            try {

                // An empty string skips parsing, so the underline keeps its layout-defined
                // background.
                if (podcastDetailVS.underlinecolor.isNotEmpty()) {
                    val colorCode = Color.parseColor(podcastDetailVS.underlinecolor)
                    itemView.findViewById<View>(R.id.viewUnderline).setBackgroundColor(colorCode)
                }
            } catch (e: Exception) {
                // Color.parseColor throws IllegalArgumentException for an unrecognised string; the
                // error is only logged, and the underline stays as it was.
                Log.e("ERROR", e.message.orEmpty())
            }
        }
    }
}
