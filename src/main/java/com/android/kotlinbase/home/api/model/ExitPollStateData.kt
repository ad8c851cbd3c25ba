package com.android.kotlinbase.home.api.model

import com.google.gson.annotations.SerializedName

import zh.e_2

/**
 * Only selected is a var with a default (0). It takes its Gson name, isSelected, rather than an
 * e_2 name.
 */
data class ExitPollStateData(
    @field:e_2(name = "id") val id: String?,
    @field:e_2(name = "state_name_h") val stateName: String?,
    @field:e_2(name = "tally_ordering_h") val ordering: String?,
    @field:e_2(name = "seat_count") val seatCount: String?,
    @field:e_2(name = "show_data_at") val showDataAt: String?,
    @field:e_2(name = "loader_image_h") val loaderImgUrl: String?,
    @field:e_2(name = "is_display_tally") val isDisplayTally: String?,
    @field:e_2(name = "half_way_mark") val halfWayMark: String?,
    @SerializedName("isSelected") var selected: Int = 0
) {
    companion object {
        val EMPTY =
            ExitPollStateData("", "", "", "", "", "", "", "", 0)
    }
}
