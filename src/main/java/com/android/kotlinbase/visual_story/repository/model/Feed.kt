package com.android.kotlinbase.visual_story.repository.model

import com.squareup.moshi.Json

/**
 * Every field is nullable, so an absent key can be held as null. Json on the backing field
 * maps the snake_case keys. Dates and ids stay as unparsed strings.
 */
data class Feed(
    @field:Json(name = "id")
    val id: String?,
    @field:Json(name = "site_id")
    val siteId: String?,
    @field:Json(name = "site_title")
    val siteTitle: String?,
    @field:Json(name = "site_url")
    val siteUrl: String?,
    @field:Json(name = "site_detail")
    val siteDetail: String?,
    @field:Json(name = "category_title")
    val categoryTitle: String?,
    @field:Json(name = "category_sef")
    val categorySef: String?,
    @field:Json(name = "category_detail")
    val categoryDetail: String?,
    @field:Json(name = "added_on")
    val addedOn: String?,
    @field:Json(name = "added_by")
    val addedBy: String?,
    @field:Json(name = "updated_on")
    val updatedOn: String?,
    @field:Json(name = "updated_by")
    val updatedBy: String?,
    @field:Json(name = "status")
    val status: String?
)
