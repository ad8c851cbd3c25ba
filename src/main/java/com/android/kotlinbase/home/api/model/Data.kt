/*
 * Maps the android and ios JSON objects to two non-null fields.
 */
package com.android.kotlinbase.home.api.model

import com.squareup.moshi.Json

data class Data(
    @field:Json(name = "android")
    val android: Android,
    @field:Json(name = "ios")
    val ios: Ios
)
