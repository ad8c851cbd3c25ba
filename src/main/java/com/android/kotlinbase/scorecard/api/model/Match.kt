/*
 * Holds one cricket match's scorecard summary as nullable strings, plus an integer match type, all
 * parsed from JSON. Most fields take their JSON key from a Moshi field annotation, so the key can
 * differ from the property name. A few fields are declared var, so callers can overwrite them
 * after parsing. The shared EMPTY instance stands in where no match has been loaded.
 */
package com.android.kotlinbase.scorecard.api.model

import com.google.gson.annotations.SerializedName
import com.squareup.moshi.Json

/**
 * Every property is nullable, so a key missing from the JSON leaves that property null. The keys
 * are case-sensitive: the logo fields come from "Teamlogo1" and "Teamlogo2", and batting_team_id
 * comes from "current_batting_team". The six fields with Gson SerializedName names use the same
 * name as their property.
 */
data class Match(

    @field:Json(name = "match_link")
    val matchLink: String?,
    @field:Json(name = "teamsabbr")
    var teamsabbr: String?,
    @field:Json(name = "match_id")
    val match_id: String?,
    @field:Json(name = "team1sabbr")
    val team1sabbr: String?,
    @field:Json(name = "team2sabbr")
    val team2sabbr: String?,
    @field:Json(name = "team1")
    val team1: String?,
    @field:Json(name = "team1Id")
    val team1Id: String?,
    @field:Json(name = "team2")
    val team2: String?,
    @field:Json(name = "equation")
    val equation: String?,
    @field:Json(name = "team2Id")
    val team2Id: String?,
    @field:Json(name = "series")
    val series: String?,
    @field:Json(name = "commentary")
    val commentary: String?,
    @field:Json(name = "target")
    val target: String?,
    @field:Json(name = "desc")
    var desc: String?,
    @field:Json(name = "inngs_1")
    val inngs_1: String?,
    @field:Json(name = "inngs_2")
    val inngs_2: String?,
    @field:Json(name = "date")
    val date: String?,
    @field:Json(name = "time")
    val time: String?,
    @field:Json(name = "state")
    val state: String?,

    @field:Json(name = "startdate")
    val startdate: String?,
    @field:Json(name = "enddate")
    val enddate: String?,
    @field:Json(name = "type")
    val type: String?,
    @field:Json(name = "status")
    val status: String?,
    @field:Json(name = "results")
    var results: String?,
    @field:Json(name = "venue")
    val venue: String?,
    @field:Json(name = "matchstatus")
    val matchstatus: String?,
    @field:Json(name = "Teamlogo1")
    val teamlogo1: String?,
    @field:Json(name = "Teamlogo2")
    val teamlogo2: String?,
    @SerializedName("matchType")
    var matchType: Int?,

    @SerializedName("scoreTeam1")
    var scoreTeam1: String?,
    @SerializedName("scoreTeam2")
    var scoreTeam2: String?,
    @SerializedName("oversTeam1")
    var oversTeam1: String?,
    @SerializedName("oversTeam2")
    var oversTeam2: String?,
    @SerializedName("crr")
    var crr: String?,
    @field:Json(name = "match_date")
    val match_date: String?,

    @field:Json(name = "current_batting_team")
    val batting_team_id: String?,
    @field:Json(name = "match_time_format")
    val match_time_format: String?,

) {
    // Arguments are positional, in constructor order. Thirty-seven values are passed, and the
    // twenty-ninth, matchType, is 0 while every other value is an empty string.
    companion object {
        /**
         * EMPTY is one object shared by every caller, so assigning one of its var fields, such as
         * desc or results, changes the value every holder sees.
         */
        val EMPTY = Match(
            "", "", "", "", "", "", "", "", "", "", "",
            "", "", "", "", "", "", "", "", "", "", "",
            "", "", "", "", "", "", 0, "", "", "", "",
            "", "", "", ""
        )
    }
}
