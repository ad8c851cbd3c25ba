package com.android.kotlinbase.home.api.model

import zh.e_2

data class ExitPollStateDetailsData(
    @field:e_2(name = "state_id") val id: String?,
    @field:e_2(name = "agency_detail") var agencyList: MutableList<ExitPollAgencyData>
) {
    companion object {
        /**
         * Every use of EMPTY shares this one mutable list.
         */
        val EMPTY = ExitPollStateDetailsData("", ArrayList())
    }
}
