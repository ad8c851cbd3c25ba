package com.android.kotlinbase.home.api.model

import com.google.gson.annotations.SerializedName

import zh.e_2

data class Group(
    @field:e_2(name = "short_name")
    val shortName: String?,
    @field:e_2(name = "flag")
    var flag: String?,
    @field:e_2(name = "p")
    val p: String?,
    @field:e_2(name = "w")
    val w: String?,
    @field:e_2(name = "l")
    val l: String?,
    @field:e_2(name = "t")
    val t: String?,
    @field:e_2(name = "pts")
    val pts: String?,
    @field:e_2(name = "nrr")
    val nrr: String?,
    @SerializedName("groupType") var groupType: Int
) {
    companion object {
        /**
         * groupType is 1 here while every text field is empty. flag and groupType can still change
         * after construction.
         */
        val EMPTY = Group(
            "", "", "",
            "", "", "", "", "", 1
        )
    }
}
