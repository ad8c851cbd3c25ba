package com.android.kotlinbase.home.api.model

import zh.e_2

/**
 * Every field defaults to null, so LegendKC() builds an instance with nothing set.
 */
data class LegendKC(
    @field:e_2(name = "lead_name_h") var leadNameH: String? = null,
    @field:e_2(name = "lead_icon") var leadIcon: String? = null,
    @field:e_2(name = "trail_name_h") var trailNameH: String? = null,
    @field:e_2(name = "trail_icon") var trailIcon: String? = null,
    @field:e_2(name = "won_name_h") var wonNameH: String? = null,
    @field:e_2(name = "won_icon") var wonIcon: String? = null,
    @field:e_2(name = "lost_name_h") var lostNameH: String? = null,
    @field:e_2(name = "lost_icon") var lostIcon: String? = null
) {
    companion object {
        /**
         * Its inferred type is Nothing?, so EMPTY is null, not a LegendKC.
         */
        val EMPTY = null
    }
}
