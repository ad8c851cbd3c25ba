package com.android.kotlinbase.home.api.model

import zh.e_2

/**
 * userAgent maps to the hyphenated key "user-Agent", so keep that exact spelling.
 */
data class OutputData(
    @field:e_2(name = "user-Agent")
    val userAgent: String?,
    @field:e_2(name = "brand")
    val brand: String?,
    @field:e_2(name = "model")
    val model: String?,
    @field:e_2(name = "price_band")
    val priceBand: String?,
    @field:e_2(name = "price_category")
    val priceCategory: String?
)
