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
    @JsonName(name = "category_id")
    val categoryId: String?,
    @JsonName(name = "category_title")
    val categoryTitle: String?,
    @JsonName(name = "s_id")
    val sId: String?,
    @JsonName(name = "s_title")
    val sTitle: String?,
    @JsonName(name = "top_native_video")
    val topNativeVideo: TopNativeVideo?,
    @JsonName(name = "large_image")
    val largeImage: String?,
    @JsonName(name = "image_caption")
    val imageCaption: String?,
    @JsonName(name = "short_desc")
    val shortDesc:String?,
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
    @JsonName(name = "highlight")
    val highlight: List<Highlights>?,
    @SerializedName("authors")
    val authors: List<Authors>?,
    @JsonName(name = "bottom_native_video")
    val bottomNativeVideo: List<BottomNativeVideo>?,
    @SerializedName("podcast_news")
    val podcastNews: List<PodcastNews>?,
    @JsonName(name = "related_news")
    val relatedNews: RelatedNews?,
    @JsonName(name = "also_read")
    val alsoRead: List<AlsoRead>?,
    @JsonName(name = "s_poll")
    val sPoll: Polls?,
    @JsonName(name = "moview_content")
    val movieContent: MovieContent?,
    @JsonName(name = "article")
    val articleList : List<Article>?,
    @JsonName(name = "listicles")
    val listicles:Listicles?,

    @JsonName(name = "read_more")
    val readMore:ReadMore?,
    @JsonName(name = "is_sponsored")
    val isSponsored:String?,
    @JsonName(name = "widgets")
    val widgets :List<Widget?>?,

    ): Serializable
