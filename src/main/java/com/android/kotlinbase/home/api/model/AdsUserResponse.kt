/*
 * Moshi reads the JSON key "output" into output, which may be null.
 */
package com.android.kotlinbase.home.api.model

import com.squareup.moshi.Json

data class AdsUserResponse(
    @field:Json(name = "output")
    val output: OutputData?
)
