/*
 * Pairs each of four states (lead, trail, won, lost) with a name string and an icon string, all
 * defaulting to null.
 */
package com.android.kotlinbase.home.api.model

import com.squareup.moshi.Json

data class LegendKC(
    @field:Json(name = "lead_name_h") var leadNameH: String? = null,
    @field:Json(name = "lead_icon") var leadIcon: String? = null,
    @field:Json(name = "trail_name_h") var trailNameH: String? = null,
    @field:Json(name = "trail_icon") var trailIcon: String? = null,
    @field:Json(name = "won_name_h") var wonNameH: String? = null,
    @field:Json(name = "won_icon") var wonIcon: String? = null,
    @field:Json(name = "lost_name_h") var lostNameH: String? = null,
    @field:Json(name = "lost_icon") var lostIcon: String? = null
) {
    companion object {
        /**
         * EMPTY is inferred as Nothing?, so it holds null, not an empty LegendKC instance.
         */
        val EMPTY = null
    }
}
