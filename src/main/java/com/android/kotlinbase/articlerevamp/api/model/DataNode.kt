package com.android.kotlinbase.articlerevamp.api.model

import com.android.kotlinbase.home.api.model.Widget
import com.google.gson.annotations.SerializedName
import com.squareup.moshi.Json

import java.io.Serializable

/**
 * Every field is nullable, so an absent key leaves null. Key strings must match the payload
 * exactly, even where the property name differs (movieContent reads "moview_content").
 * publishedDatetime, authors and podcastNews use Gson's SerializedName instead of Json. Being
 * Serializable, every nested type, Widget included, must be Serializable too, or Java
 * serialization throws NotSerializableException.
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
    @field:Json(name = "top_native_video")
    val topNativeVideo: TopNativeVideo?,
    @field:Json(name = "large_image")
    val largeImage: String?,
    @field:Json(name = "image_caption")
    val imageCaption: String?,
    @field:Json(name = "short_desc")
    val shortDesc:String?,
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
    @field:Json(name = "highlight")
    val highlight: List<Highlights>?,
    @SerializedName("authors")
    val authors: List<Authors>?,
    @field:Json(name = "bottom_native_video")
    val bottomNativeVideo: List<BottomNativeVideo>?,
    @SerializedName("podcast_news")
    val podcastNews: List<PodcastNews>?,
    @field:Json(name = "related_news")
    val relatedNews: RelatedNews?,
    @field:Json(name = "also_read")
    val alsoRead: List<AlsoRead>?,
    @field:Json(name = "s_poll")
    val sPoll: Polls?,
    @field:Json(name = "moview_content")
    val movieContent: MovieContent?,
    @field:Json(name = "article")
    val articleList : List<Article>?,
    @field:Json(name = "listicles")
    val listicles:Listicles?,

    @field:Json(name = "read_more")
    val readMore:ReadMore?,
    @field:Json(name = "is_sponsored")
    val isSponsored:String?,
    @field:Json(name = "widgets")
    val widgets :List<Widget?>?,

    ): Serializable
