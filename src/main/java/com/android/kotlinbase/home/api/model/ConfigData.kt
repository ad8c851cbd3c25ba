package com.android.kotlinbase.home.api.model

import json.JsonName

/**
 * Ad settings. Screenview counts are strings and need parsing before arithmetic. Only enabled is
 * mutable.
 */
data class ConfigData(
    @field:JsonName(name = "enabled")
    var enabled: Boolean,
    @field:JsonName(name = "ad_cap_per_session")
    val adCapPerSession: Int,
    @field:JsonName(name = "first_ad_screenviews")
    val firstAdScreenviews: String,
    @field:JsonName(name = "news_details_enabled")
    val newsDetailsEnabled: String,
    @field:JsonName(name = "next_ad_screenviews")
    val nextAdScreenviews: String,
    @field:JsonName(name = "section_enabled")
    val sectionEnabled: Boolean,
    @field:JsonName(name = "unit_id")
    val unitId: String
)
