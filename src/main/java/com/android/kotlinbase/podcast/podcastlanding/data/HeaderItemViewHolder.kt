/*
 * Fills a section header row with its title, an optional underline color, and a "View more" link.
 * The link shows only for sections with more than three items. Tapping it adds a categories
 * fragment for the section's catId, moreUrl and title on top of the podcast content frame.
 */
package com.android.kotlinbase.podcast.podcastlanding.data

import android.graphics.Color
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentTransaction
import com.android.kotlinbase.R
import com.android.kotlinbase.podcast.podcastcategories.PodcastCategoriesFragment
import com.android.kotlinbase.podcast.podcastlanding.api.viewstates.HeaderViewState
import com.android.kotlinbase.podcast.podcastlanding.api.viewstates.PodcastLandingVS

class HeaderItemViewHolder (inflater: LayoutInflater, parent: ViewGroup) : BaseViewHolder(inflater, parent,PodcastLandingVS.PodcastLandingType.HEADER_VIEW.value){
    override fun bind(podcastDetailVS: PodcastLandingVS, position: Int) {
        if(podcastDetailVS is HeaderViewState){
            val tvTitle = itemView.findViewById<TextView>(R.id.mainTitleTxt)
            tvTitle.text =  podcastDetailVS.mainTitle
            // Separate tries cover color parsing and the listener setup. A failure in either is logged
            // instead of thrown.
            try {
                // A null underlinecolor throws from the !! and is caught below; an empty one
                // leaves the underline as the layout sets it.
                if(podcastDetailVS.underlinecolor!!.length > 0){
                    val colorCode: Int = Color.parseColor(
                        podcastDetailVS.underlinecolor
                    )
                    itemView.findViewById<View>(R.id.viewUnderline).setBackgroundColor(colorCode)
                }
            } catch (ex: Exception) {
               Log.e("ERROR",ex.message?:"")
            }
            try {

                // Only lists over three items show the link, e.g. listsize 3 gives INVISIBLE,
                // which still keeps the link's space in the layout.
                if(podcastDetailVS.listsize>3){
                    itemView.findViewById<TextView>(R.id.tvViewMore).visibility = View.VISIBLE
                }else{
                    itemView.findViewById<TextView>(R.id.tvViewMore).visibility = View.INVISIBLE
                }
                // Each bind replaces the listener, so it always uses the state bound last. Code in
                // the listener runs at tap time, outside the surrounding try, so nothing thrown
                // there is caught.
                itemView.findViewById<TextView>(R.id.tvViewMore).setOnClickListener {
                    // Requires the view's context to be an AppCompatActivity.
                    val fragmentTransaction = (it.context as AppCompatActivity).supportFragmentManager.beginTransaction()
                    fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
                    // add rather than replace leaves the landing fragment under the new one in the
                    // same container.
                    fragmentTransaction.add(R.id.main_content_frame_podcast, PodcastCategoriesFragment.newInstance(podcastDetailVS.catId.toInt(),podcastDetailVS.moreUrl,podcastDetailVS.mainTitle), "PODCAST_CATEGORIES_FRAGMENT")
                    // Putting the transaction on the back stack lets Back remove the categories
                    // fragment and show the landing list again.
                    fragmentTransaction.addToBackStack("PODCAST_CATEGORIES_FRAGMENT")
                    fragmentTransaction.commit()
                }
            } catch (ex: Exception) {
               Log.e("ERROR",ex.message?:"")
            }
        }
    }
}
