/*
 * Holds one party's exit-poll entry; Moshi reads the key projected_seat into seatsCount, and all
 * seat figures stay strings.
 */
package com.android.kotlinbase.home.api.model

import com.squareup.moshi.Json

data class ExitPollAgencyPartyData(
    @field:Json(name = "name_h") val name: String?,
    @field:Json(name = "color") val color: String?,
    @field:Json(name = "projected_seat") val seatsCount: String?,
    @field:Json(name = "average_seat") val averageSeat: String?,
    @field:Json(name = "logo") val logo: String?
) {
    companion object {
        /**
         * Placeholder in which every field is an empty string.
         */
        val EMPTY = ExitPollAgencyPartyData("", "", "", "", "")
    }
}
