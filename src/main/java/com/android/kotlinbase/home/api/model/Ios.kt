/*
 * Pairs phone and tab strings, both declared non-null, unlike neighbouring models.
 */
package com.android.kotlinbase.home.api.model

import com.squareup.moshi.Json

data class Ios(
    @field:Json(name = "phone") val phone : String,
    @field:Json(name = "tab") val tab : String
)
