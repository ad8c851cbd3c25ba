/*
 * Fills the podcaster detail row with the name, designation, description and email, plus a round
 * image loaded over a placeholder. Tapping the email opens a mail composer addressed to it. Every
 * bind also logs a screen-view event to Firebase Analytics.
 */
package com.android.kotlinbase.podcast.podcasterpage.data

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity

import com.android.kotlinbase.R
import com.android.kotlinbase.analytics.FirebaseAnalyticsHelper
import com.android.kotlinbase.customize.ExpandableTextViewExtended
import com.android.kotlinbase.podcast.podcasterpage.api.viewstates.PodcasterDetailItemViewState
import com.android.kotlinbase.podcast.podcasterpage.api.viewstates.PodcasterVS
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.google.firebase.analytics.FirebaseAnalytics

import de.hdodenhof.circleimageview.CircleImageView

class PodcastDetailItemHolder(inflater: LayoutInflater, parent: ViewGroup) : BaseViewHolder(inflater,parent,PodcasterVS.PodcasterPageType.DETAIL_VIEW.value) {

    /**
     * Assigned inside bind, so it stays unset until the first detail item is bound and is replaced
     * on each later bind.
     */
    lateinit var firebaseAnalyticsHelper: FirebaseAnalyticsHelper
    override fun bind(podcastDetailVS: PodcasterVS, position: Int) {
            // Items of any other type leave the row untouched.
            if (podcastDetailVS is PodcasterDetailItemViewState) {
            // Views are looked up again on every bind rather than cached in the holder.
            val tvPodcasterName = itemView.findViewById<TextView>(R.id.tvPodcasterName)
            val cvPodcaterImage = itemView.findViewById<CircleImageView>(R.id.cvPodcaterImage)
            val tvPodcasterDesignation = itemView.findViewById<TextView>(R.id.tvPodcasterDesignation)
            val tvPodcasterEmail = itemView.findViewById<TextView>(R.id.tvPodcasterEmail)
            val tvPodcastDesc = itemView.findViewById<ExpandableTextViewExtended>(R.id.tvPodcastDesc)

                tvPodcasterEmail.text = podcastDetailVS.podcasterEmailId
                tvPodcasterEmail.isClickable = true
                tvPodcasterName.text = podcastDetailVS.podcasterTitle
                tvPodcasterDesignation.text = podcastDetailVS.podcasterDesignation
                tvPodcastDesc.text = podcastDetailVS.podcasterDesc
                // The placeholder drawable shows until the image loads.
                Glide.with(cvPodcaterImage)
                    .load(podcastDetailVS.podcasterImage)
                    .apply(RequestOptions.placeholderOf(R.drawable.at_placeholder))
                    .into(cvPodcaterImage)
                tvPodcasterEmail.setOnClickListener {
                    // A SENDTO intent with a mailto URI is handled only by mail apps. The address
                    // goes in both the URI and the EXTRA_EMAIL extra, with a fixed subject. The
                    // view's context must be an AppCompatActivity for the cast to succeed.
                    val intent = Intent("android.intent.action.SENDTO")
                    intent.data = Uri.parse("mailto:" + podcastDetailVS.podcasterEmailId)
                    intent.putExtra(Intent.EXTRA_EMAIL, podcastDetailVS.podcasterEmailId)
                    intent.putExtra(Intent.EXTRA_SUBJECT, "Sample News Podcast")
                    (it.context as AppCompatActivity).startActivity(intent)
                }
                firebaseAnalyticsHelper = FirebaseAnalyticsHelper(
                    FirebaseAnalytics.getInstance(
                        itemView.context
                    )
                )

                // Logged on each bind, so scrolling the row off screen and back logs another
                // screen view.
                firebaseAnalyticsHelper.logScreenViewEvent(Bundle().apply {
                    putString(
                        FirebaseAnalytics.Param.SCREEN_NAME,
                        "podcast_podcaster_detail"
                    )
                    putString(
                        FirebaseAnalytics.Param.SCREEN_CLASS,
                        "ProgramALandingctivity"
                    )
                })
            }

    }
}
