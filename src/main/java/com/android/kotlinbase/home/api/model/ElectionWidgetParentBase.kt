package com.android.kotlinbase.home.api.model

import json.JsonName

/**
 * The data key maps to stateList, and the pagination cap arrives as a string.
 */
data class ElectionWidgetParentBase(
    @field:JsonName(name = "status_code")
    val statusCode: String?,
    @field:JsonName(name = "status_message")
    val statusMessage: String?,
    @field:JsonName(name = "news_pagination_cap")
    val paginationCap: String?,
    @field:JsonName(name = "data")
    val stateList: StateLists?
)
