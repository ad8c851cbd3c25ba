package com.android.kotlinbase.home.api.model

import zh.e_2

/**
 * Every field may be null, including paginationCap, so check each one before use.
 */
data class HomeBase(
    @field:e_2(name = "status_code") val statusCode: String?,
    @field:e_2(name = "status_message") val statusMessage: String?,
    @field:e_2(name = "news_pagination_cap") val paginationCap: Int?,
    @field:e_2(name = "data") val homeData: List<HomeData>?,
    @field:e_2(name = "cube_widget") var cubeWidget: CubeWidget?
)
