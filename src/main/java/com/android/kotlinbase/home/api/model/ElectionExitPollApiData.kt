/*
 * Holds the exit-poll "data" object as Moshi reads it, with each JSON key mapped to a nullable
 * field.
 */
package com.android.kotlinbase.home.api.model

import com.squareup.moshi.Json

data class ElectionExitPollApiData(
    @field:Json(name = "status_code")
    val statusCode: String?,
    @field:Json(name = "state")
    val stateList: MutableList<ExitPollStateData>?,
    @field:Json(name = "state_detail")
    val stateDetailList: MutableList<ExitPollStateDetailsData>?
) {
    companion object {
        /**
         * Default with a blank status code and empty lists.
         */
        val EMPTY = ElectionExitPollApiData("", mutableListOf(), mutableListOf())
    }
}
