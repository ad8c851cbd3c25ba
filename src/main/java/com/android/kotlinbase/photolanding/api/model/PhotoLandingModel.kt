package com.android.kotlinbase.photolanding.api.model

import zh.e_2

/**
 * Only statusCode is non-nullable; every other part of the response may be absent.
 */
data class PhotoLandingModel(
    @field:e_2(name = "cache")
    val cache: Cache?,
    @field:e_2(name = "data")
    val data: Data?,
    @field:e_2(name = "data_source")
    val dataSource: String?,
    @field:e_2(name = "status_code")
    val statusCode: Int,
    @field:e_2(name = "status_message")
    val statusMessage: String?
)
