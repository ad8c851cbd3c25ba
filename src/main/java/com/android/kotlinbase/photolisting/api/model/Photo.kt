package com.android.kotlinbase.photolisting.api.model

import json.JsonName

data class Photo(
    @field:JsonName(name = "p_id")
    val pId: String,
    @field:JsonName(name = "p_title")
    val pTitle: String,
    @field:JsonName(name = "p_desc")
    val pDesc: String,
    @field:JsonName(name = "p_updated_datetime")
    val pUpdatedDatetime: String,
    @field:JsonName(name = "p_authors")
    val pAuthor: List<PAuthor>,
    @field:JsonName(name = "p_location")
    val pLocation: String,
    @field:JsonName(name = "p_count")
    val pCount: String,
    @field:JsonName(name = "p_share_link")
    val pShareLink: String,
    @field:JsonName(name = "p_items")
    val pItems: List<PItem>
)
