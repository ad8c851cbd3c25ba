package com.android.kotlinbase.photolanding.api.model

import com.android.kotlinbase.photolisting.api.model.PAuthor
import com.android.kotlinbase.photolisting.api.model.PItem
import zh.e_2

/**
 * Field names map to JSON keys through the annotations. Every field is non-null, and the count,
 * dimensions and update time are kept as unparsed strings.
 */
data class Photo(
    @e_2(name = "p_authors")
    val pAuthors: List<PAuthor>,
    @e_2(name = "p_count")
    val pCount: String,
    @e_2(name = "p_desc")
    val pDesc: String,
    @e_2(name = "p_height")
    val pHeight: String,
    @e_2(name = "p_id")
    val pId: String,
    @e_2(name = "p_items")
    val pItems: List<PItem>,
    @e_2(name = "p_large_image")
    val pLargeImage: String,
    @e_2(name = "p_location")
    val pLocation: String,
    @e_2(name = "p_share_link")
    val pShareLink: String,
    @e_2(name = "p_title")
    val pTitle: String,
    @e_2(name = "p_updated_datetime")
    val pUpdatedDatetime: String,
    @e_2(name = "p_width")
    val pWidth: String
)
