package com.android.kotlinbase.newspresso.api

import serialization.JsonKey

/**
 * Property names differ from JSON keys, e.g. thumbnail reads nv_large_image. Duration stays a
 * string.
 */
data class NVideo (

    @field:JsonKey(name = "nv_id")
    val nId: String,
    @field:JsonKey(name = "nv_url")
    val nUrl: String,
    @field:JsonKey(name = "nv_large_image")
    val thumbnail: String,
    @field:JsonKey(name = "nv_duration")
    val nvDuration: String
)
