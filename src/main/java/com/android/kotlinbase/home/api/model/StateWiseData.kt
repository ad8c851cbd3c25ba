/*
 * Maps a JSON category onto a state, reading stateName and stateId from category_name and
 * category_id.
 */
package com.android.kotlinbase.home.api.model

import com.squareup.moshi.Json

data class StateWiseData(
    @field:Json(name = "category_name")
    val stateName: String?,
    @field:Json(name = "category_id")
    val stateId: String?,
    @field:Json(name = "news")
    val newsList: List<NewsList>?
)
