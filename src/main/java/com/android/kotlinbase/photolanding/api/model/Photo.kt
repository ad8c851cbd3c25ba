package com.android.kotlinbase.photolanding.api.model

import com.android.kotlinbase.photolisting.api.model.PAuthor
import com.android.kotlinbase.photolisting.api.model.PItem
import zh.e_2

/**
 * Field names map to JSON keys through the annotations. Every field is non-null, and the count,
 * dimensions and update time are kept as unparsed strings.
 */
data class Photo(
    @field:e_2(name = "p_authors")
    val pAuthors: List<PAuthor>,
    @field:e_2(name = "p_count")
    val pCount: String,
    @field:e_2(name = "p_desc")
    val pDesc: String,
    @field:e_2(name = "p_height")
    val pHeight: String,
    @field:e_2(name = "p_id")
    val pId: String,
    @field:e_2(name = "p_items")
    val pItems: List<PItem>,
    @field:e_2(name = "p_large_image")
    val pLargeImage: String,
    @field:e_2(name = "p_location")
    val pLocation: String,
    @field:e_2(name = "p_share_link")
    val pShareLink: String,
    @field:e_2(name = "p_title")
    val pTitle: String,
    @field:e_2(name = "p_updated_datetime")
    val pUpdatedDatetime: String,
    @field:e_2(name = "p_width")
    val pWidth: String
)
