/*
 * Payload of ApiModel.data: a total count held as text, an info Feed, and node, feed and all
 * lists; any may be null.
 */
package com.android.kotlinbase.visual_story.repository.model

import com.squareup.moshi.Json

data class Data(@field:Json(name = "total")
                val total: String?,

                @field:Json(name = "info")
                val info: Feed?,

                @field:Json(name = "node")
                val node: List<All>?,

                @field:Json(name = "feed")
                val feed: List<Feed>?,

                @field:Json(name = "all")
                val all: List<All>?)
