/*
 * Binds one visual story card by loading its image and title; on tap, it logs an analytics event
 * and opens the story's web page in a new fragment. The layout comes from the superclass, which
 * inflates the VISUAL_STORY type value as a layout resource. The constructor's title is not the
 * card's own title: it is passed to the web fragment for every card this holder opens.
 */
package com.android.kotlinbase.visual_story.adapter

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.android.kotlinbase.R
import com.android.kotlinbase.analytics.FirebaseAnalyticsHelper
import com.android.kotlinbase.home.HomeActivity
import com.android.kotlinbase.home.data.VisualStoriesWebViewFragment
import com.android.kotlinbase.visual_story.repository.model.FeedViewState
import com.android.kotlinbase.visual_story.repository.model.VisualStoryVS
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.google.firebase.analytics.FirebaseAnalytics

/**
 * View holder for visual stories card.
 */
class FeedViewHolder(
    inflater: LayoutInflater,
    parent: ViewGroup,
    private val title: String
) : VisualStoryMainViewHolder(
    inflater, parent,
    VisualStoryVS.SessionType.VISUAL_STORY.value
) {


    /**
     * Logs a Firebase event when a visual story is opened.
     *
     * @param context The context used to initialize Firebase Analytics.
     * @param id The identifier of the visual story being opened.
     */
    private fun logFirebaseEvent(context: Context?, id: String?) {
        // Yields null when the context is null, so no event is logged instead of the call failing.
        val firebaseHelper = context.let {
            it?.let { cxt ->
                FirebaseAnalyticsHelper(FirebaseAnalytics.getInstance(cxt))
            }
        }
        val bundle = Bundle()
        // The id is appended to a fixed prefix, so id 42 gives visual_STories_42, and a null id
        // becomes the text visual_STories_null through string concatenation.
        bundle.putString(
            "visual_story_open",
            "visual_STories_" + id
        )
        firebaseHelper?.logEvent(
            "visual_story_open",
            bundle
        )

    }

    override fun bind(sessionVS: VisualStoryVS, position: Int) {
        // Items of any other subtype are not bound, so the view keeps whatever it showed before.
        if (sessionVS is FeedViewState) {
            val categories = sessionVS.categories

            // Only a non-null kicker is loaded, as the image source, with the launcher icon shown
            // until the image arrives.
            categories.kicker?.let {
                Glide.with(itemView.context)
                    .load(it)
                    .apply(RequestOptions.placeholderOf(R.mipmap.ic_launcher))
                    .into(itemView.findViewById<ImageView>(R.id.image_view))

            }
            itemView.findViewById<TextView>(R.id.title).text = categories.title

            itemView.setOnClickListener {
                logFirebaseEvent(itemView.context, categories.id)

                val visualStoriesWebViewFragment = VisualStoriesWebViewFragment()
                // The page address is the domain URL followed directly by the desktop URL, with no
                // separator added. The context is then cast to HomeActivity, so a click throws
                // ClassCastException if the holder is hosted anywhere else.
                visualStoriesWebViewFragment.setUrl(categories.domainUrl + categories.desktopUrl, title)
                (itemView.context as HomeActivity).changeFragment(visualStoriesWebViewFragment,
                    "app_privacy_settings", null)
            }
        }
    }
}
