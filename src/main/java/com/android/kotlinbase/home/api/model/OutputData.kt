/*
 * Carries device details read from JSON, including the hyphenated user-Agent key, with every field
 * a nullable string.
 */
package com.android.kotlinbase.home.api.model

import com.squareup.moshi.Json

data class OutputData(
    @field:Json(name = "user-Agent")
    val userAgent: String?,
    @field:Json(name = "brand")
    val brand: String?,
    @field:Json(name = "model")
    val model: String?,
    @field:Json(name = "price_band")
    val priceBand: String?,
    @field:Json(name = "price_category")
    val priceCategory: String?
)
