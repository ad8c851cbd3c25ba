/*
 * Row view state for the social media row; even its EMPTY default has show set to true.
 */
package com.android.kotlinbase.podcast.podcasterpage.api.viewstates

data class SocialMediaViewState(
    val show: Boolean
) : PodcasterVS {

    override fun type() = PodcasterVS.PodcasterPageType.SOCIAL_MEDIA_HANDLE

    companion object {
        val EMPTY = SocialMediaViewState(true)
    }
}
