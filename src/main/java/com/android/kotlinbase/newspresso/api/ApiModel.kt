/*
 * Top-level shape of a news feed response: the payload under the "data" key plus status, source
 * and count fields, each kept as a String.
 */
package com.android.kotlinbase.newspresso.api

import com.squareup.moshi.Json

/**
 * news_pagination_cap is read here and again inside Data as two separate fields.
 */
data class ApiModel(

            @field:Json(name = "data")
            val data: Data,
            @field:Json(name = "data_source")
            val dataSource: String,
            @field:Json(name = "news_pagination_cap")
            val newsPaginationCap: String,
            @field:Json(name = "status_code")
            val statusCode: String,
            @field:Json(name = "no_of_cards")
            val noOfCards: String,
            @field:Json(name = "status_message")
            val statusMessage: String
)
