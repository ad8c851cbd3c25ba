package com.android.kotlinbase.home.api.model

import zh.e_2

/**
 * All three fields are nullable, so check data for null before reading it.
 */
data class NewspressoArticleModel(
    @field:e_2(name = "status_code")
    val statusCode: String?,
    @field:e_2(name = "status_message")
    val statusMessage: String?,
    @field:e_2(name = "data")
    val data: DataNode?
)
