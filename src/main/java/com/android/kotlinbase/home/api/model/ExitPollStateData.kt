package com.android.kotlinbase.home.api.model

import com.google.gson.annotations.SerializedName

import com.squareup.moshi.Json

/**
 * Only selected is a var with a default (0). It takes its Gson name, isSelected, rather than an
 * Json name.
 */
data class ExitPollStateData(
    @field:Json(name = "id") val id: String?,
    @field:Json(name = "state_name_h") val stateName: String?,
    @field:Json(name = "tally_ordering_h") val ordering: String?,
    @field:Json(name = "seat_count") val seatCount: String?,
    @field:Json(name = "show_data_at") val showDataAt: String?,
    @field:Json(name = "loader_image_h") val loaderImgUrl: String?,
    @field:Json(name = "is_display_tally") val isDisplayTally: String?,
    @field:Json(name = "half_way_mark") val halfWayMark: String?,
    @SerializedName("isSelected") var selected: Int = 0
) {
    companion object {
        val EMPTY =
            ExitPollStateData("", "", "", "", "", "", "", "", 0)
    }
}
