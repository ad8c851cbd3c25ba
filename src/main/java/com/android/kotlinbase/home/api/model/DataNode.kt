package com.android.kotlinbase.home.api.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

import json.JsonName

/**
 * Implements java.io.Serializable, so Widget must also be Serializable, or serializing a node with
 * widgets fails. Every field is nullable, so readers must handle a null for any value.
 */
data class DataNode(
    @field:JsonName(name = "category_id")
    val categoryId: String?,
    @field:JsonName(name = "category_title")
    val categoryTitle: String?,

    @field:JsonName(name = "s_id")
    val sId: String?,
    @field:JsonName(name = "s_title")
    val sTitle: String?,
    @field:JsonName(name = "large_image")
    val largeImage: String?,

    @field:JsonName(name = "image_caption")
    val imageCaption: String?,
    @field:JsonName(name = "short_desc")
    val shortDesc: String?,
    @field:JsonName(name = "updated_datetime")
    val updatedDatetime: String?,
    @SerializedName("published_datetime")
    val publishedDatetime: String?,

    @field:JsonName(name = "location")
    val location: String?,
    @field:JsonName(name = "share_link")
    val shareLink: String?,

    @field:JsonName(name = "desc_withembedded")
    val descWithEmbedded: String?,
    @field:JsonName(name = "is_sponsored")
    val isSponsored: String?,

    @field:JsonName(name = "widgets")
    val widgets: List<Widget>?

):Serializable
