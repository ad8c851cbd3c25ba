/*
 * Holds one group-table row; Moshi fills each string column from its own key, with short_name
 * going to shortName.
 */
package com.android.kotlinbase.home.api.model

import com.google.gson.annotations.SerializedName

import com.squareup.moshi.Json

data class Group(
    @field:Json(name = "short_name")
    val shortName: String?,
    @field:Json(name = "flag")
    var flag: String?,
    @field:Json(name = "p")
    val p: String?,
    @field:Json(name = "w")
    val w: String?,
    @field:Json(name = "l")
    val l: String?,
    @field:Json(name = "t")
    val t: String?,
    @field:Json(name = "pts")
    val pts: String?,
    @field:Json(name = "nrr")
    val nrr: String?,
    @SerializedName("groupType") var groupType: Int
) {
    companion object {
        /**
         * Placeholder row of empty strings whose groupType is 1; groupType alone has a Gson name
         * instead of a Moshi key.
         */
        val EMPTY = Group(
            "", "", "",
            "", "", "", "", "", 1
        )
    }
}
