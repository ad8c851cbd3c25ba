/*
 * One landing section read from JSON. Every field is nullable, and the converter substitutes empty
 * strings and lists for nulls.
 */
package com.android.kotlinbase.photolanding.api.model

import com.squareup.moshi.Json

data class PhotoSection(@field:Json(name = "id") val id: String?,
                        @field:Json(name = "title") val title: String?,
                        @field:Json(name = "underline_color") val underlineColour: String?,
                        @field:Json(name = "photo") val photo: List<Photo>?)
