/*
 * Holds a SOCIAL_MEDIA_HANDLE row of the category detail list, built through BaseViewHolder with
 * that type's value; bind changes nothing on the row.
 */
package com.android.kotlinbase.podcast.podcastcategorydetailpage.data

import android.view.LayoutInflater
import android.view.ViewGroup
import com.android.kotlinbase.podcast.podcastcategorydetailpage.api.viewstates.PodcastCategoryVS

class PodcastSocialMediaHandleCatDetailViewHolder(
	inflater: LayoutInflater,
	parent: ViewGroup
) : BaseViewHolder(inflater, parent, PodcastCategoryVS.PodcastCategoryType.SOCIAL_MEDIA_HANDLE.value) {

	override fun bind(podcasterVS: PodcastCategoryVS, position: Int) {
	}
}
