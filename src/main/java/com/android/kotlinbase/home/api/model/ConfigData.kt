package com.android.kotlinbase.home.api.model

import json.JsonName

/**
 * Ad settings. Screenview counts are strings and need parsing before arithmetic. Only enabled is
 * mutable.
 */
data class ConfigData(
    @JsonName(name = "enabled")
    var enabled: Boolean,
    @JsonName(name = "ad_cap_per_session")
    val adCapPerSession: Int,
    @JsonName(name = "first_ad_screenviews")
    val firstAdScreenviews: String,
    @JsonName(name = "news_details_enabled")
    val newsDetailsEnabled: String,
    @JsonName(name = "next_ad_screenviews")
    val nextAdScreenviews: String,
    @JsonName(name = "section_enabled")
    val sectionEnabled: Boolean,
    @JsonName(name = "unit_id")
    val unitId: String
)
