package com.android.kotlinbase.liveBlog.api.model

import java.io.Serializable

import zh.e_2

data class LiveTVContent(
    @field:e_2(name = "livetvcode") val liveTvCode: String
) : Serializable {
    companion object {
        /**
         * This is one shared instance. As a data class it compares by value, so any LiveTVContent
         * with the same code equals it.
         */
        val EMPTY = LiveTVContent("")
    }
}
