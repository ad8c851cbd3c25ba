package com.android.kotlinbase.podcast.podcastlanding.api.model

/**
 * One playable episode as the lists and the player's queue hold it. For a category's episodes
 * Sid is the category image and from the category name.
 */
data class PodcastinSectionVS(
    val id: String,
    val title: String,
    val displayType: Int,
    val audioUrl: String,
    val thumbnailUrl: String,
    val lastUpdatedDatetime: String,
    val duration: String,
    val shareUrl: String,
    val shortDesc: String,
    var isSubscribed: Boolean = false,
    val podIndex: Int,
    val Sid: String,
    val from: String,
    var isPlaying: Boolean = false
) {
    val catName: String get() = from
    val catImg: String get() = Sid
}
