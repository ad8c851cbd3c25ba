package com.android.kotlinbase.visual_story.repository.model

import zh.e_2

/**
 * node and all both hold All items, info is a single Feed, and total stays a String.
 */
data class Data(@field:e_2(name = "total")
                val total: String?,

                @field:e_2(name = "info")
                val info: Feed?,

                @field:e_2(name = "node")
                val node: List<All>?,

                @field:e_2(name = "feed")
                val feed: List<Feed>?,

                @field:e_2(name = "all")
                val all: List<All>?)
