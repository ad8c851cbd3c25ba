package com.android.kotlinbase.newspresso.api

import serialization.JsonKey

/**
 * Response envelope. Status code, card count and pagination cap are strings, so callers must parse
 * them before any numeric comparison.
 */
data class ApiModel(

            @field:JsonKey(name = "data")
            val data: Data,
            @field:JsonKey(name = "data_source")
            val dataSource: String,
            @field:JsonKey(name = "news_pagination_cap")
            val newsPaginationCap: String,
            @field:JsonKey(name = "status_code")
            val statusCode: String,
            @field:JsonKey(name = "no_of_cards")
            val noOfCards: String,
            @field:JsonKey(name = "status_message")
            val statusMessage: String
)
