package com.android.kotlinbase.home.api.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

import json.JsonName

/**
 * Implements java.io.Serializable, so Widget must also be Serializable, or serializing a node with
 * widgets fails. Every field is nullable, so readers must handle a null for any value.
 */
data class DataNode(
    @JsonName(name = "category_id")
    val categoryId: String?,
    @JsonName(name = "category_title")
    val categoryTitle: String?,

    @JsonName(name = "s_id")
    val sId: String?,
    @JsonName(name = "s_title")
    val sTitle: String?,
    @JsonName(name = "large_image")
    val largeImage: String?,

    @JsonName(name = "image_caption")
    val imageCaption: String?,
    @JsonName(name = "short_desc")
    val shortDesc: String?,
    @JsonName(name = "updated_datetime")
    val updatedDatetime: String?,
    @SerializedName("published_datetime")
    val publishedDatetime: String?,

    @JsonName(name = "location")
    val location: String?,
    @JsonName(name = "share_link")
    val shareLink: String?,

    @JsonName(name = "desc_withembedded")
    val descWithEmbedded: String?,
    @JsonName(name = "is_sponsored")
    val isSponsored: String?,

    @JsonName(name = "widgets")
    val widgets: List<Widget>?

):Serializable
