/*
 * Wraps a splash-content response: a string status code plus its Data payload.
 */
package com.android.kotlinbase.home.api.model

import com.squareup.moshi.Json

data class SplashContentModel(
    @field:Json(name = "status_code") val statusCode: String,
    @field:Json(name="data") val data: Data
)
