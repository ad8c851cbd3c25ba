/*
 * Holds rows of the SOCIAL_MEDIA_HANDLE detail type, whose bind leaves the row unchanged.
 */
package com.android.kotlinbase.podcast.podcastdetail.data

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import com.android.kotlinbase.podcast.podcastdetail.api.viewstates.PodcastDetailVS

class PodcastSocialMediaPodcastDetailViewHolder(inflater: LayoutInflater, parent: ViewGroup) :
    BaseViewHolder(
        inflater,
        parent,
        PodcastDetailVS.PodcastDetailType.SOCIAL_MEDIA_HANDLE.value
    ) {

    /**
     * The body is empty, so the given item, position, context and activity have no effect on the
     * row.
     */
    override fun bind(
        videoLandingVS: PodcastDetailVS,
        pos: Int,
        mContext: Context,
        mActivity: FragmentActivity
    ) {

    }
}
