/*
 * Election widget response read by Moshi, where the JSON "data" key fills stateList and the
 * pagination cap stays a nullable string.
 */
package com.android.kotlinbase.home.api.model

import com.squareup.moshi.Json

data class ElectionWidgetParentBase(
    @field:Json(name = "status_code")
    val statusCode: String?,
    @field:Json(name = "status_message")
    val statusMessage: String?,
    @field:Json(name = "news_pagination_cap")
    val paginationCap: String?,
    @field:Json(name = "data")
    val stateList: StateLists?
)
