/*
 * Fills a header row from a HeaderViewState: the main title, a fixed see-more string, a 10 px top
 * margin on both texts and an optional underline color. Rows with any other state type are left
 * unbound.
 */
package com.android.kotlinbase.podcast.podcasterpage.data

import android.graphics.Color
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.android.kotlinbase.R
import com.android.kotlinbase.podcast.podcasterpage.api.viewstates.HeaderViewState
import com.android.kotlinbase.podcast.podcasterpage.api.viewstates.PodcasterVS

class HeaderItemViewHolder constructor(
    inflater: LayoutInflater, parent: ViewGroup
) : BaseViewHolder(inflater, parent, PodcasterVS.PodcasterPageType.HEADER_VIEW.value) {

    /**
     * Only acts when the view's layout params support margins; the values are pixels, and
     * requestLayout makes the new margins take effect.
     */
    private fun setMargins(view: View, left: Int, top: Int, right: Int, bottom: Int) {
        if (view.layoutParams is ViewGroup.MarginLayoutParams) {
            val p = view.layoutParams as ViewGroup.MarginLayoutParams
            p.setMargins(left, top, right, bottom)
            view.requestLayout()
        }
    }
    override fun bind(
        podcastDetailVS: PodcasterVS,
        position: Int
    ) {
        if (podcastDetailVS is HeaderViewState) {
            itemView.findViewById<TextView>(R.id.mainTitleTxt).text = podcastDetailVS.mainTitle
            itemView.findViewById<TextView>(R.id.mainTitleFixedTxt).text = itemView.context.getString(R.string.see_more_podcast_of)

            val textView = itemView.findViewById<TextView>(R.id.mainTitleTxt)
            setMargins(textView,0,10,0,0)

            val textView1 = itemView.findViewById<TextView>(R.id.mainTitleFixedTxt)
            setMargins(textView1,0,10,0,0)

            try {
                // An empty color keeps the layout's own underline color. A value such as "#FF0000"
                // turns the underline red, and a string Color.parseColor cannot read throws, which
                // is only logged.
                if (podcastDetailVS.underlinecolor.isNotEmpty()) {
                    val textcolor = Color.parseColor(podcastDetailVS.underlinecolor)
                    itemView.findViewById<View>(R.id.viewUnderline).setBackgroundColor(textcolor)
                }
            } catch (exc : Exception) {
                Log.e("ERROR", exc.message ?: "")
            }
        }
    }
}
