package com.android.kotlinbase.liveBlog.api.model

import java.io.Serializable

import zh.e_2

/**
 * Because this class is Serializable, Authors, Highlights, LiveUpdates and BlogContent must also
 * be Serializable, and so must whatever object liveTvContent holds at runtime. Otherwise
 * serializing a DataNode throws NotSerializableException. Every field is nullable, so any value
 * may be absent.
 */
data class DataNode(@field:e_2(name = "category_id") val categoryId: String?,
                    @field:e_2(name = "category_title") val categoryTitle: String?,
                    @field:e_2(name = "blog_type") val blogType: String?,
                    @field:e_2(name = "id") val id: String?,
                    @field:e_2(name = "short_desc") val shortDesc: String?,
                    @field:e_2(name = "description") val description: String?,
                    @field:e_2(name = "location") val location: String?,
                    @field:e_2(name = "author") val author: Authors?,
                    @field:e_2(name = "highlight") val highlight: List<Highlights>?,
                    @field:e_2(name = "live_updates") val liveUpdates: List<LiveUpdates>?,
                    @field:e_2(name = "new_blog") val newBlog: String?,
                    @field:e_2(name = "live_tv") val liveTv: String?,
                    @field:e_2(name = "title") val title: String?,
                    @field:e_2(name = "sub_title") val subTitle: String?,
                    @field:e_2(name = "large_image") val largeImage: String?,
                    @field:e_2(name = "published_datetime") val publishedDatetime: String?,
                    @field:e_2(name = "share_link") val shareLink: String?,
                    @field:e_2(name = "blog_content") val blogContent: List<BlogContent>?,
                    @field:e_2(name = "livetv_content") val liveTvContent: Any?):Serializable
