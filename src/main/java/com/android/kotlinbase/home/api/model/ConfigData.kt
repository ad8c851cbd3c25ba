/*
 * Carries config values read from JSON by Moshi, each field bound to its snake_case key.
 */
package com.android.kotlinbase.home.api.model

import com.squareup.moshi.Json

/**
 * Only enabled is var and can change after parsing; the screenview counts arrive as strings.
 */
data class ConfigData(
    @field:Json(name = "enabled")
    var enabled: Boolean,
    @field:Json(name = "ad_cap_per_session")
    val adCapPerSession: Int,
    @field:Json(name = "first_ad_screenviews")
    val firstAdScreenviews: String,
    @field:Json(name = "news_details_enabled")
    val newsDetailsEnabled: String,
    @field:Json(name = "next_ad_screenviews")
    val nextAdScreenviews: String,
    @field:Json(name = "section_enabled")
    val sectionEnabled: Boolean,
    @field:Json(name = "unit_id")
    val unitId: String
)
