package com.android.kotlinbase.articlerevamp.api.model

import com.android.kotlinbase.home.api.model.Widget
import com.google.gson.annotations.SerializedName
import json.JsonName

import java.io.Serializable

/**
 * Every field is nullable, so an absent key leaves null. Key strings must match the payload
 * exactly, even where the property name differs (movieContent reads "moview_content").
 * publishedDatetime, authors and podcastNews use Gson's SerializedName instead of JsonName. Being
 * Serializable, every nested type, Widget included, must be Serializable too, or Java
 * serialization throws NotSerializableException.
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
    @field:JsonName(name = "top_native_video")
    val topNativeVideo: TopNativeVideo?,
    @field:JsonName(name = "large_image")
    val largeImage: String?,
    @field:JsonName(name = "image_caption")
    val imageCaption: String?,
    @field:JsonName(name = "short_desc")
    val shortDesc:String?,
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
    @field:JsonName(name = "highlight")
    val highlight: List<Highlights>?,
    @SerializedName("authors")
    val authors: List<Authors>?,
    @field:JsonName(name = "bottom_native_video")
    val bottomNativeVideo: List<BottomNativeVideo>?,
    @SerializedName("podcast_news")
    val podcastNews: List<PodcastNews>?,
    @field:JsonName(name = "related_news")
    val relatedNews: RelatedNews?,
    @field:JsonName(name = "also_read")
    val alsoRead: List<AlsoRead>?,
    @field:JsonName(name = "s_poll")
    val sPoll: Polls?,
    @field:JsonName(name = "moview_content")
    val movieContent: MovieContent?,
    @field:JsonName(name = "article")
    val articleList : List<Article>?,
    @field:JsonName(name = "listicles")
    val listicles:Listicles?,

    @field:JsonName(name = "read_more")
    val readMore:ReadMore?,
    @field:JsonName(name = "is_sponsored")
    val isSponsored:String?,
    @field:JsonName(name = "widgets")
    val widgets :List<Widget?>?,

    ): Serializable
