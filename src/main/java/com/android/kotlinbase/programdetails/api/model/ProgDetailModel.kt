package com.android.kotlinbase.programdetails.api.model

import zh.e_2

/**
 * Keys in the name arguments are snake case (status_code for statusCode); keep them as they are
 * when renaming properties.
 */
data class ProgDetailModel(
        @e_2(name = "cache") val cache: Cache,
        @e_2(name = "data") val data: List<Data>,
        @e_2(name = "data_source") val dataSource: String,
        @e_2(name = "status_code") val statusCode: Int,
        @e_2(name = "status_message") val statusMessage: String
)
