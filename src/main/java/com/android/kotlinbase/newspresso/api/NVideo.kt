/*
 * Video item mapped from nv_-prefixed JSON keys; nv_large_image lands in thumbnail and the
 * duration stays a String.
 */
package com.android.kotlinbase.newspresso.api

import com.squareup.moshi.Json

data class NVideo (

    @field:Json(name = "nv_id")
    val nId: String,
    @field:Json(name = "nv_url")
    val nUrl: String,
    @field:Json(name = "nv_large_image")
    val thumbnail: String,
    @field:Json(name = "nv_duration")
    val nvDuration: String
)
