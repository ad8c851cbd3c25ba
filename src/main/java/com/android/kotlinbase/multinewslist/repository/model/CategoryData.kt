/*
 * Top-level category response that holds a status code and message, an optional pagination cap and
 * the category payload.
 */
package com.android.kotlinbase.multinewslist.repository.model

import com.squareup.moshi.Json

/**
 * When built from Kotlin, data defaults to an empty Data rather than null.
 */
data class CategoryData(
    @field:Json(name = "status_code")
    var statusCode:String?=null,
    @field:Json(name = "status_message")
    var statusMessage: String?=null,
    @field:Json(name = "news_pagination_cap")
    var newsPaginationCap: Int?=null,
    @field:Json(name = "data")
    var data: Data? = Data()
)
