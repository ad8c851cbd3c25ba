package com.android.kotlinbase.visual_story.repository.model

import json.JsonName

/**
 * Every field is nullable, so an absent key can be held as null. JsonName on the backing field
 * maps the snake_case keys. Dates and ids stay as unparsed strings.
 */
data class Feed(
    @field:JsonName(name = "id")
    val id: String?,
    @field:JsonName(name = "site_id")
    val siteId: String?,
    @field:JsonName(name = "site_title")
    val siteTitle: String?,
    @field:JsonName(name = "site_url")
    val siteUrl: String?,
    @field:JsonName(name = "site_detail")
    val siteDetail: String?,
    @field:JsonName(name = "category_title")
    val categoryTitle: String?,
    @field:JsonName(name = "category_sef")
    val categorySef: String?,
    @field:JsonName(name = "category_detail")
    val categoryDetail: String?,
    @field:JsonName(name = "added_on")
    val addedOn: String?,
    @field:JsonName(name = "added_by")
    val addedBy: String?,
    @field:JsonName(name = "updated_on")
    val updatedOn: String?,
    @field:JsonName(name = "updated_by")
    val updatedBy: String?,
    @field:JsonName(name = "status")
    val status: String?
)
