/*
 * Holds one string per Android screen density bucket. Moshi maps each from the JSON key of the
 * same name.
 */
package com.android.kotlinbase.home.api.model

import com.squareup.moshi.Json

/**
 * Every field is declared non-null, unlike the nullable labels in the sibling models.
 */
data class Phone(@field:Json(name = "hdpi") val hdpi: String,
                 @field:Json(name = "mdpi") val mdpi: String,
                 @field:Json(name = "xhdpi") val xhdpi: String,
                 @field:Json(name = "xxhdpi") val xxhdpi: String,
                 @field:Json(name = "xxxhdpi") val xxxhdpi: String)
