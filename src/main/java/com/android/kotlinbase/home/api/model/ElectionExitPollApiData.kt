package com.android.kotlinbase.home.api.model

import json.JsonName

data class ElectionExitPollApiData(
    @field:JsonName(name = "status_code")
    val statusCode: String?,
    @field:JsonName(name = "state")
    val stateList: MutableList<ExitPollStateData>?,
    @field:JsonName(name = "state_detail")
    val stateDetailList: MutableList<ExitPollStateDetailsData>?
) {
    companion object {
        /**
         * One shared instance holding mutable lists, so adding to them changes EMPTY for every
         * user.
         */
        val EMPTY = ElectionExitPollApiData("", mutableListOf(), mutableListOf())
    }
}
