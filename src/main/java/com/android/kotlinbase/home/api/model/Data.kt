package com.android.kotlinbase.home.api.model

import json.JsonName

/**
 * Platform config keyed by "android" and "ios". Neither field is nullable.
 */
data class Data(
    @field:JsonName(name = "android")
    val android: Android,
    @field:JsonName(name = "ios")
    val ios: Ios
)
