/*
 * Holds the live blog's data object as Moshi decodes it: each @field:Json name maps a snake_case
 * key to a property, and every property is nullable, so an absent key leaves null. Because it is
 * Serializable, Java serialization succeeds only if every non-null nested value is serializable
 * too.
 */
package com.android.kotlinbase.liveBlog.api.model

import java.io.Serializable

import com.squareup.moshi.Json

/**
 * Dates and ids stay raw strings. liveTvContent is typed Any?, so Moshi fills it with a Map, List,
 * String, Double or Boolean to match the JSON, and callers must check its type before use.
 */
data class DataNode(@field:Json(name = "category_id") val categoryId: String?,
                    @field:Json(name = "category_title") val categoryTitle: String?,
                    @field:Json(name = "blog_type") val blogType: String?,
                    @field:Json(name = "id") val id: String?,
                    @field:Json(name = "short_desc") val shortDesc: String?,
                    @field:Json(name = "description") val description: String?,
                    @field:Json(name = "location") val location: String?,
                    @field:Json(name = "author") val author: Authors?,
                    @field:Json(name = "highlight") val highlight: List<Highlights>?,
                    @field:Json(name = "live_updates") val liveUpdates: List<LiveUpdates>?,
                    @field:Json(name = "new_blog") val newBlog: String?,
                    @field:Json(name = "live_tv") val liveTv: String?,
                    @field:Json(name = "title") val title: String?,
                    @field:Json(name = "sub_title") val subTitle: String?,
                    @field:Json(name = "large_image") val largeImage: String?,
                    @field:Json(name = "published_datetime") val publishedDatetime: String?,
                    @field:Json(name = "share_link") val shareLink: String?,
                    @field:Json(name = "blog_content") val blogContent: List<BlogContent>?,
                    @field:Json(name = "livetv_content") val liveTvContent: Any?):Serializable
