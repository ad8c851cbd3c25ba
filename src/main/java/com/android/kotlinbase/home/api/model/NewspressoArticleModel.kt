/*
 * Maps a response envelope: status code and message as strings, plus a DataNode under the data
 * key.
 */
package com.android.kotlinbase.home.api.model

import com.squareup.moshi.Json

data class NewspressoArticleModel(
    @field:Json(name = "status_code")
    val statusCode: String?,
    @field:Json(name = "status_message")
    val statusMessage: String?,
    @field:Json(name = "data")
    val data: DataNode?
)
