/*
 * One exit-poll agency read by Moshi, with its flags kept as strings and its party results in
 * partyList.
 */
package com.android.kotlinbase.home.api.model

import com.squareup.moshi.Json

/**
 * showData is the only var, so it can be reassigned after parsing.
 */
data class ExitPollAgencyData(
    @field:Json(name = "id")
    val id: String?,
    @field:Json(name = "order")
    val order: String?,
    @field:Json(name = "is_display")
    val isDisplay: String?,
    @field:Json(name = "show_data")
    var showData: String?,
    @field:Json(name = "name_h")
    val name: String?,
    @field:Json(name = "color")
    val color: String?,
    @field:Json(name = "party_detail")
    val partyList: MutableList<ExitPollAgencyPartyData>?
) {
    companion object {
        /**
         * Default with blank strings and an empty party list.
         */
        val EMPTY = ExitPollAgencyData("", "", "", "", "", "", mutableListOf())
    }
}
