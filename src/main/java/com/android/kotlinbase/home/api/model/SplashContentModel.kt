package com.android.kotlinbase.home.api.model

import zh.e_2

/**
 * statusCode is held as text, so compare it as a String, not a number.
 */
data class SplashContentModel(
    @field:e_2(name = "status_code") val statusCode: String,
    @field:e_2(name="data") val data: Data
)
