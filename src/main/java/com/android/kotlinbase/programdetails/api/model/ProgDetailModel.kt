package com.android.kotlinbase.programdetails.api.model

import zh.e_2

/**
 * Keys in the name arguments are snake case (status_code for statusCode); keep them as they are
 * when renaming properties.
 */
data class ProgDetailModel(
        @field:e_2(name = "cache") val cache: Cache,
        @field:e_2(name = "data") val data: List<Data>,
        @field:e_2(name = "data_source") val dataSource: String,
        @field:e_2(name = "status_code") val statusCode: Int,
        @field:e_2(name = "status_message") val statusMessage: String
)
