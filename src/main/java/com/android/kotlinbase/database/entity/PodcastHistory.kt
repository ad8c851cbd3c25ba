/*
 * Records one listened podcast track with its category, images, duration and playback position;
 * only largeImgUrl and lastUpdatedDatetime are read-only.
 */
package com.android.kotlinbase.database.entity

data class PodcastHistory(
    var id: Int,
    var audioUrl: String?,
    var title: String?,
    var thumbnailUrl: String?,
    var durationOfTrack: Long,
    var playbackStatus: Int,
    var currentPosition: Long,
    var categoryId: String?,
    var listenDate: String,
    val largeImgUrl: String?,
    var categoryTitle: String?,
    val lastUpdatedDatetime: String?
)
