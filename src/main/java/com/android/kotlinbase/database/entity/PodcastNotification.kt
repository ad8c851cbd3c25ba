/*
 * Stores a notification's content id and received date beside an integer id.
 */
package com.android.kotlinbase.database.entity

data class PodcastNotification(
    var id: Int,
    var receivedDate: String?,
    var contentId: String?
)
