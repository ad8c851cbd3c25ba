/*
 * Gson reads each snake_case key into the matching nullable property, giving a title, a subtitle
 * and the rating settings.
 */
package com.android.kotlinbase.remoteconfig.model

import com.google.gson.annotations.SerializedName

/**
 * Separate Int counts are kept for sessions, live TV and articles, next to a Boolean enabled flag.
 */
data class RatingData(
    @SerializedName("title") var title: String? = null,
    @SerializedName("subtitle") var subtitle: String? = null,
    @SerializedName("rating_session_count") var ratingSessionCount: Int? = null,
    @SerializedName("rating_livetv_count") var ratingLivetvCount: Int? = null,
    @SerializedName("rating_article_count") var ratingArticleCount: Int? = null,
    @SerializedName("rating_enabled") var ratingEnabled: Boolean? = null
)
