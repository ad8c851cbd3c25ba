/*
 * One gallery in a listing response. Every field is declared non-null, unlike the landing models,
 * so no field gets a default here. Authors and items arrive as nested lists of PAuthor and PItem.
 */
package com.android.kotlinbase.photolisting.api.model

import com.squareup.moshi.Json

data class Photo(
    @field:Json(name = "p_id")
    val pId: String,
    @field:Json(name = "p_title")
    val pTitle: String,
    @field:Json(name = "p_desc")
    val pDesc: String,
    @field:Json(name = "p_updated_datetime")
    val pUpdatedDatetime: String,
    @field:Json(name = "p_authors")
    val pAuthor: List<PAuthor>,
    @field:Json(name = "p_location")
    val pLocation: String,
    @field:Json(name = "p_count")
    val pCount: String,
    @field:Json(name = "p_share_link")
    val pShareLink: String,
    @field:Json(name = "p_items")
    val pItems: List<PItem>
)
