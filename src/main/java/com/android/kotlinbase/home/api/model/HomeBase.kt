/*
 * Top-level Moshi response holding the status fields, a nullable Int pagination cap, the home data
 * list and a cube widget that can be replaced.
 */
package com.android.kotlinbase.home.api.model

import com.squareup.moshi.Json

data class HomeBase(
    @field:Json(name = "status_code") val statusCode: String?,
    @field:Json(name = "status_message") val statusMessage: String?,
    @field:Json(name = "news_pagination_cap") val paginationCap: Int?,
    @field:Json(name = "data") val homeData: List<HomeData>?,
    @field:Json(name = "cube_widget") var cubeWidget: CubeWidget?
)
