package com.android.kotlinbase.home.api.model

import json.JsonName

/**
 * The name property reads the name_h key; showData is the only var, so it alone can change after
 * construction.
 */
data class ExitPollAgencyData(
    @field:JsonName(name = "id")
    val id: String?,
    @field:JsonName(name = "order")
    val order: String?,
    @field:JsonName(name = "is_display")
    val isDisplay: String?,
    @field:JsonName(name = "show_data")
    var showData: String?,
    @field:JsonName(name = "name_h")
    val name: String?,
    @field:JsonName(name = "color")
    val color: String?,
    @field:JsonName(name = "party_detail")
    val partyList: MutableList<ExitPollAgencyPartyData>?
) {
    companion object {
        val EMPTY = ExitPollAgencyData("", "", "", "", "", "", mutableListOf())
    }
}
