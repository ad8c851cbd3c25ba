package com.android.kotlinbase.home.api.model

import zh.e_2

data class ShortVideoAdConfigData(
    @field:e_2(name = "ad_cap_per_session") val adCapPerSession: Int,
    @field:e_2(name = "first_ad_screenviews") val firstAdScreenviews: String,
    @field:e_2(name = "short_video_enabled") val enabled: Boolean,
    @field:e_2(name = "next_ad_screenviews") val nextAdScreenviews: String,
    @field:e_2(name = "section_enabled") val sectionEnabled: Boolean,
    @field:e_2(name = "unit_id") val unitId: String,
)
