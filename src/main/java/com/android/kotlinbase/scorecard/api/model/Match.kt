package com.android.kotlinbase.scorecard.api.model

import com.google.gson.annotations.SerializedName
import zh.e_2

/**
 * Every property is nullable, so callers must handle null for each field. Some JSON keys differ
 * from property names: "current_batting_team" fills batting_team_id, and "Teamlogo1"/"Teamlogo2"
 * are capitalised.
 */
data class Match(

    @field:e_2(name = "match_link")
    val matchLink: String?,
    @field:e_2(name = "teamsabbr")
    var teamsabbr: String?,
    @field:e_2(name = "match_id")
    val match_id: String?,
    @field:e_2(name = "team1sabbr")
    val team1sabbr: String?,
    @field:e_2(name = "team2sabbr")
    val team2sabbr: String?,
    @field:e_2(name = "team1")
    val team1: String?,
    @field:e_2(name = "team1Id")
    val team1Id: String?,
    @field:e_2(name = "team2")
    val team2: String?,
    @field:e_2(name = "equation")
    val equation: String?,
    @field:e_2(name = "team2Id")
    val team2Id: String?,
    @field:e_2(name = "series")
    val series: String?,
    @field:e_2(name = "commentary")
    val commentary: String?,
    @field:e_2(name = "target")
    val target: String?,
    @field:e_2(name = "desc")
    var desc: String?,
    @field:e_2(name = "inngs_1")
    val inngs_1: String?,
    @field:e_2(name = "inngs_2")
    val inngs_2: String?,
    @field:e_2(name = "date")
    val date: String?,
    @field:e_2(name = "time")
    val time: String?,
    @field:e_2(name = "state")
    val state: String?,

    @field:e_2(name = "startdate")
    val startdate: String?,
    @field:e_2(name = "enddate")
    val enddate: String?,
    @field:e_2(name = "type")
    val type: String?,
    @field:e_2(name = "status")
    val status: String?,
    @field:e_2(name = "results")
    var results: String?,
    @field:e_2(name = "venue")
    val venue: String?,
    @field:e_2(name = "matchstatus")
    val matchstatus: String?,
    @field:e_2(name = "Teamlogo1")
    val teamlogo1: String?,
    @field:e_2(name = "Teamlogo2")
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
    @field:e_2(name = "match_date")
    val match_date: String?,

    @field:e_2(name = "current_batting_team")
    val batting_team_id: String?,
    @field:e_2(name = "match_time_format")
    val match_time_format: String?,

) {
    companion object {
        /**
         * Arguments are positional, so adding or reordering a constructor parameter silently
         * shifts every value after it. The lone 0 must stay 29th, matching matchType, the only
         * Int. EMPTY is one shared instance, and its var fields (desc, results, scores and others)
         * can be reassigned, changing it for every holder.
         */
        val EMPTY = Match(
            "", "", "", "", "", "", "", "", "", "", "",
            "", "", "", "", "", "", "", "", "", "", "",
            "", "", "", "", "", "", 0, "", "", "", "",
            "", "", "", ""
        )
    }
}
