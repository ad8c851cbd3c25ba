/*
 * Holds one content item read from JSON: category, story id and title, image, text, timestamps,
 * location, share link, embedded description, sponsor flag and widgets. All fields are nullable,
 * so any key may be absent.
 */
package com.android.kotlinbase.home.api.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

import com.squareup.moshi.Json

/**
 * Implements Serializable, so Java serialization of an instance also needs the widgets list and
 * each Widget in it to be serializable.
 */
data class DataNode(
    @field:Json(name = "category_id")
    val categoryId: String?,
    @field:Json(name = "category_title")
    val categoryTitle: String?,

    @field:Json(name = "s_id")
    val sId: String?,
    @field:Json(name = "s_title")
    val sTitle: String?,
    @field:Json(name = "large_image")
    val largeImage: String?,

    @field:Json(name = "image_caption")
    val imageCaption: String?,
    @field:Json(name = "short_desc")
    val shortDesc: String?,
    @field:Json(name = "updated_datetime")
    val updatedDatetime: String?,
    @SerializedName("published_datetime")
    val publishedDatetime: String?,

    @field:Json(name = "location")
    val location: String?,
    @field:Json(name = "share_link")
    val shareLink: String?,

    @field:Json(name = "desc_withembedded")
    val descWithEmbedded: String?,
    @field:Json(name = "is_sponsored")
    val isSponsored: String?,

    @field:Json(name = "widgets")
    val widgets: List<Widget>?

):Serializable
