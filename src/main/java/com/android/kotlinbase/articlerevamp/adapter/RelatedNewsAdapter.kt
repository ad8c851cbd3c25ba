/*
 * Binds a fixed list of Stories to related-news cards in a RecyclerView, showing each story's
 * title, a top-rounded image and a video badge. Tapping a card sends the story URL to the hosting
 * HomeActivity, which opens it in-app or in a custom tab depending on a remote feature toggle. The
 * tap then logs an analytics event. The analytics helper is only created inside the click handler,
 * so it must be assigned before logRelatedNewsEvent runs, which that handler's order of steps
 * ensures.
 */
package com.android.kotlinbase.articlerevamp.adapter

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.android.kotlinbase.R
import com.android.kotlinbase.analytics.FirebaseAnalyticsHelper
import com.android.kotlinbase.articlerevamp.api.model.Stories
import com.android.kotlinbase.common.MirevanUtil
import com.android.kotlinbase.common.loadImageWithCustomTopCorners
import com.android.kotlinbase.common.orFalse
import com.android.kotlinbase.home.HomeActivity
import com.android.kotlinbase.remoteconfig.RemoteConfigUtil
import com.google.firebase.analytics.FirebaseAnalytics

class RelatedNewsAdapter(
    private val dataSet: List<Stories>,
    private val changeBnb: Boolean = false
) : RecyclerView.Adapter<RelatedNewsAdapter.ViewHolder>() {

    /**
     * Left unset until the first card tap. Reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var firebaseAnalyticsHelper: FirebaseAnalyticsHelper

    /**
     * Sends "Article_related_news" with an empty bundle through the helper assigned just before
     * this in the click handler.
     */
    private fun logRelatedNewsEvent() {
        val bundle = Bundle()
        firebaseAnalyticsHelper.logEvent("Article_related_news", bundle)
    }


    /**
     * Provide a reference to the type of views that you are using
     * (custom ViewHolder)
     */
    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val textView: TextView = view.findViewById(`in`.MireVan.headlines.R.id.tv_title)
        val imageView: ImageView = view.findViewById(R.id.iv_image)
        val videoIcon: ImageView = view.findViewById(R.id.iv_video_icon)
        val base: ConstraintLayout = view.findViewById(R.id.clBase)
    }

    /**
     * The context must be a HomeActivity, or the cast throws ClassCastException. Text-to-speech is
     * stopped first so reading does not carry on over the next story.
     */
    private fun navigateToStory(context : Context, type: String, id: Int, url: String) {
        val activity = context as HomeActivity
        activity.stopTTS()

        val featureToggle = RemoteConfigUtil.getFeatureToggle()
        // orFalse makes a missing toggle or a null flag count as false, which sends the tap to the
        // custom tab path.
        if (featureToggle?.articleLinkOpenInsideApp.orFalse()) {
            Log.e("--changeBnb--", changeBnb.toString())
            // The two branches differ only in the second argument, which always equals changeBnb.
            if(!changeBnb){
                activity.callDeeplinkCheckApi(url, false)
            } else {
                activity.callDeeplinkCheckApi(url, true)
            }
        } else {
            MirevanUtil.openChromeCustomTab(context, url, true)
        }
    }

    // Return the size of your dataset (invoked by the layout manager)
    override fun getItemCount() = dataSet.size

    // Create new views (invoked by the layout manager)
    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): ViewHolder {
        // Create a new view, which defines the UI of the list item
        val view = LayoutInflater.from(viewGroup.context)
            .inflate(R.layout.item_related_news_article, viewGroup, false)
        return ViewHolder(view)
    }

    // Replace the contents of a view (invoked by the layout manager)
    override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {

        // Get element from your dataset at this position and replace the
        // contents of the view with that element
        viewHolder.textView.text = dataSet[position].title
        // Only a non-null URL is loaded, with top corners rounded by 5f.
        dataSet[position].imgUrl?.let {
            viewHolder.imageView.loadImageWithCustomTopCorners(
                it, 5f
            )
        }
        // Holders are recycled, so a story without an image must clear the drawable, or the
        // previous story's picture would stay visible.
        if (dataSet[position].imgUrl == null) viewHolder.imageView.setImageDrawable(null)

        // orEmpty makes a null type show no badge. For example, "video-gallery" shows the icon and
        // "story" hides it. Setting GONE explicitly keeps a recycled holder from keeping a stale
        // badge.
        if (dataSet[position].type.orEmpty().contains("video") ||
            dataSet[position].type.orEmpty().contains("short-videos")
        ) {
            viewHolder.videoIcon.visibility = View.VISIBLE
        } else {
            viewHolder.videoIcon.visibility = View.GONE
        }

        // The position is captured at bind time. id must be non-null and parse as an Int, or the
        // tap throws. A null type or url becomes the text "null" through the string templates.
        viewHolder.base.setOnClickListener {
            navigateToStory(
                viewHolder.itemView.context, "${dataSet[position].type}",
                dataSet[position].id!!.toInt(), "${dataSet[position].url}"
            )
            // A new helper is built on every tap and stored in the field that logRelatedNewsEvent
            // reads.
            val firebaseAnalytics = FirebaseAnalytics.getInstance(viewHolder.itemView.context)
            firebaseAnalyticsHelper = FirebaseAnalyticsHelper(firebaseAnalytics)
            logRelatedNewsEvent()
        }

    }

}
