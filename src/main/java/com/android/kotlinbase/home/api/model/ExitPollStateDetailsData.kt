/*
 * Pairs a state id with a mutable list of agency entries, read from the keys state_id and
 * agency_detail.
 */
package com.android.kotlinbase.home.api.model

import com.squareup.moshi.Json

data class ExitPollStateDetailsData(
    @field:Json(name = "state_id") val id: String?,
    @field:Json(name = "agency_detail") var agencyList: MutableList<ExitPollAgencyData>
) {
    companion object {
        val EMPTY = ExitPollStateDetailsData("", ArrayList())
    }
}
