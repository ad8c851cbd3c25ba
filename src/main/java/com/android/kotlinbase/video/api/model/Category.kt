/*
 * Moshi model of one video category, read from the JSON keys id and name.
 */
package com.android.kotlinbase.video.api.model

import com.squareup.moshi.Json

data class Category(@field:Json(name = "id") val catId: String?,
                    @field:Json(name = "name")val catName: String?) {
}
