/*
 * Serializable model for one film entry parsed from JSON. It holds ratings, director, plot, links,
 * title, a cast map from integer keys to names that may be null, and a nullable list of
 * highlights.
 */
package com.android.kotlinbase.articlerevamp.api.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

import com.squareup.moshi.Json

/**
 * Mixes Json and SerializedName on its fields. cast is the only non-nullable field.
 */
data class MovieContent(

    @field:Json(name = "movie_rating")
    val movieRating: String?,

    @field:Json(name = "rating_in")
    val ratingIn: String?,

    @SerializedName("director")
    val director: String?,

    @SerializedName("plot")
    val plot: String?,

    @SerializedName("url")
    val url: String?,

    @field:Json(name = "thumbnail_url")
    val thumbnailUrl: String?,

    @SerializedName("title")
    val title: String?,

    @SerializedName("sameas")
    val sameAs: String?,

    @SerializedName("cast")
    val cast: Map<Int, String?>,

    @SerializedName("highlights")
    val highlights: List<String?>?
) : Serializable {
    companion object{
        /**
         * EMPTY puts an empty string in all eight string fields and an empty map and list in the
         * collections, giving one shared non-null default instance.
         */
        val EMPTY = MovieContent("","","","","","","","", emptyMap(), emptyList())
    }
}
