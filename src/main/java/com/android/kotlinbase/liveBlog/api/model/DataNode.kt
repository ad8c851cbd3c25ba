package com.android.kotlinbase.liveBlog.api.model

import java.io.Serializable

import zh.e_2

/**
 * Because this class is Serializable, Authors, Highlights, LiveUpdates and BlogContent must also
 * be Serializable, and so must whatever object liveTvContent holds at runtime. Otherwise
 * serializing a DataNode throws NotSerializableException. Every field is nullable, so any value
 * may be absent.
 */
data class DataNode(@e_2(name = "category_id") val categoryId: String?,
                    @e_2(name = "category_title") val categoryTitle: String?,
                    @e_2(name = "blog_type") val blogType: String?,
                    @e_2(name = "id") val id: String?,
                    @e_2(name = "short_desc") val shortDesc: String?,
                    @e_2(name = "description") val description: String?,
                    @e_2(name = "location") val location: String?,
                    @e_2(name = "author") val author: Authors?,
                    @e_2(name = "highlight") val highlight: List<Highlights>?,
                    @e_2(name = "live_updates") val liveUpdates: List<LiveUpdates>?,
                    @e_2(name = "new_blog") val newBlog: String?,
                    @e_2(name = "live_tv") val liveTv: String?,
                    @e_2(name = "title") val title: String?,
                    @e_2(name = "sub_title") val subTitle: String?,
                    @e_2(name = "large_image") val largeImage: String?,
                    @e_2(name = "published_datetime") val publishedDatetime: String?,
                    @e_2(name = "share_link") val shareLink: String?,
                    @e_2(name = "blog_content") val blogContent: List<BlogContent>?,
                    @e_2(name = "livetv_content") val liveTvContent: Any?):Serializable
