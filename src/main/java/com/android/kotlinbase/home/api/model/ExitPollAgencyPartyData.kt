package com.android.kotlinbase.home.api.model

import zh.e_2

data class ExitPollAgencyPartyData(
    @field:e_2(name = "name_h") val name: String?,
    @field:e_2(name = "color") val color: String?,
    @field:e_2(name = "projected_seat") val seatsCount: String?,
    @field:e_2(name = "average_seat") val averageSeat: String?,
    @field:e_2(name = "logo") val logo: String?
) {
    companion object {
        /**
         * Uses empty strings instead of null, so a null check alone cannot tell EMPTY from loaded
         * data.
         */
        val EMPTY = ExitPollAgencyPartyData("", "", "", "", "")
    }
}
