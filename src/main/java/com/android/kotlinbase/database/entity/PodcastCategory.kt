/*
 * Holds a podcast category's title and category id, compared by value.
 */
package com.android.kotlinbase.database.entity

data class PodcastCategory(
    var id: Int,
    var sTitle: String?,
    var sPcategoryId: String?
)
