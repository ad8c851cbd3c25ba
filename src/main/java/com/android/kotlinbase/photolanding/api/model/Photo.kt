/*
 * Describes one photo entry parsed by Moshi, with each property bound to a snake_case JSON key
 * through @field:Json. Authors and items reuse PAuthor and PItem from the listing package.
 */
package com.android.kotlinbase.photolanding.api.model

import com.android.kotlinbase.photolisting.api.model.PAuthor
import com.android.kotlinbase.photolisting.api.model.PItem
import com.squareup.moshi.Json

/**
 * Count, height and width are kept as strings, not numbers, and no property here is nullable.
 */
data class Photo(
    @field:Json(name = "p_authors")
    val pAuthors: List<PAuthor>,
    @field:Json(name = "p_count")
    val pCount: String,
    @field:Json(name = "p_desc")
    val pDesc: String,
    @field:Json(name = "p_height")
    val pHeight: String,
    @field:Json(name = "p_id")
    val pId: String,
    @field:Json(name = "p_items")
    val pItems: List<PItem>,
    @field:Json(name = "p_large_image")
    val pLargeImage: String,
    @field:Json(name = "p_location")
    val pLocation: String,
    @field:Json(name = "p_share_link")
    val pShareLink: String,
    @field:Json(name = "p_title")
    val pTitle: String,
    @field:Json(name = "p_updated_datetime")
    val pUpdatedDatetime: String,
    @field:Json(name = "p_width")
    val pWidth: String
)
