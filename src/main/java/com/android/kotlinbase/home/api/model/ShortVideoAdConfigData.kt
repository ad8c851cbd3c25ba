/*
 * Holds short-video ad settings that Moshi decodes from snake_case keys; the screenview thresholds
 * arrive as strings, while the per-session ad cap is an Int.
 */
package com.android.kotlinbase.home.api.model

import com.squareup.moshi.Json

data class ShortVideoAdConfigData(
    @field:Json(name = "ad_cap_per_session") val adCapPerSession: Int,
    @field:Json(name = "first_ad_screenviews") val firstAdScreenviews: String,
    @field:Json(name = "short_video_enabled") val enabled: Boolean,
    @field:Json(name = "next_ad_screenviews") val nextAdScreenviews: String,
    @field:Json(name = "section_enabled") val sectionEnabled: Boolean,
    @field:Json(name = "unit_id") val unitId: String,
)
