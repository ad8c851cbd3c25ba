/*
 * Serializable Gson model for one podcast item with an id, audio URL, image and title, all
 * nullable.
 */
package com.android.kotlinbase.articlerevamp.api.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class PodcastNews(
    @SerializedName("id")
    val id: String?,
    @SerializedName("audio_url")
    val audioUrl: String?,
    @SerializedName("image")
    val image: String?,
    @SerializedName("title")
    val title: String?
) : Serializable {
    companion object {
        /**
         * Shared default instance with every field set to an empty string.
         */
        val EMPTY = PodcastNews("","","","")
    }
}
