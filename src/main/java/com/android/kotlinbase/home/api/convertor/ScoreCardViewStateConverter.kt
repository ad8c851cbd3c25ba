/*
 * Builds the scorecard list from live and upcoming matches, writing display fields onto the match
 * objects in place before collecting them. Live matches come first. Each is tagged matchType 1 and
 * given a current run rate, a description, and a per-team score and overs, all parsed from
 * pipe-separated strings. A team with no parsed score shows "To Bat". At most one upcoming match
 * follows, tagged matchType 2. The view state always comes in a Success wrapper, with 0 as its
 * last argument.
 */
package com.android.kotlinbase.home.api.convertor

import com.android.kotlinbase.common.isNull
import com.android.kotlinbase.common.ResponseState
import com.android.kotlinbase.home.api.model.Match
import com.android.kotlinbase.home.api.model.ScorecardApiModelBase
import com.android.kotlinbase.home.api.model.Widget
import com.android.kotlinbase.home.api.viewstate.ScoreCardViewState
import com.android.kotlinbase.rx.Converter

class ScoreCardViewStateConverter : Converter<ScorecardApiModelBase, ResponseState<ScoreCardViewState>> {

    private fun toLoadResult(apiData: ScorecardApiModelBase): List<Match>  {
        val matchList = mutableListOf<Match>()
        if(apiData.liveMatches!=null && apiData.liveMatches.matches.match.isNotEmpty()) {

            for ((i, match) in apiData.liveMatches.matches.match.withIndex()) {

                apiData.liveMatches.matches.match[i].matchType = 1

                // Equation is "crr|desc"
                if (!apiData.liveMatches.matches.match[i].equation.isNullOrEmpty()) {
                    // For example, "6.5|Need 20 runs" sets crr to "6.5" and desc to "Need 20
                    // runs"; any other number of parts leaves both fields as they were.
                    val equation = apiData.liveMatches.matches.match[i].equation?.split("|")
                    if (!equation.isNull() && equation?.size == 2) {
                        apiData.liveMatches.matches.match[i].crr = equation[0]
                        apiData.liveMatches.matches.match[i].desc = equation[1]
                    }
                }

                // Innings is "team|score|overs"
                if (!apiData.liveMatches.matches.match[i].inngs_2.isNull() && apiData.liveMatches.matches.match[i].inngs_2!!.length > 0) {
                    val equation = apiData.liveMatches.matches.match[i].inngs_2?.split("|")
                    if (!equation.isNull() && equation?.size == 3) {
                        // The team is matched by substring against team1sabbr after trimming. For
                        // example, "IND|245/6|50" with team1sabbr "IND" sets scoreTeam1 to "245/6"
                        // and oversTeam1 to "50 ov"; a name that does not match goes to team two.
                        if (apiData.liveMatches.matches.match[i].team1sabbr.orEmpty().contains(equation[0].trim())) {
                            apiData.liveMatches.matches.match[i].scoreTeam1 = equation[1]
                            apiData.liveMatches.matches.match[i].oversTeam1 = equation[2] + " ov"
                        } else {
                            apiData.liveMatches.matches.match[i].scoreTeam2 = equation[1]
                            apiData.liveMatches.matches.match[i].oversTeam2 = equation[2] + " ov"
                        }
                    }
                }

                // Innings one is parsed after innings two, so when both name the same team the
                // first-innings values overwrite the second.
                if (!apiData.liveMatches.matches.match[i].inngs_1.isNull() && apiData.liveMatches.matches.match[i].inngs_1!!.length > 0) {
                    val equation = apiData.liveMatches.matches.match[i].inngs_1?.split("|")
                    if (!equation.isNull() && equation?.size == 3) {
                        if (apiData.liveMatches.matches.match[i].team1sabbr.orEmpty().contains(equation[0].trim())) {
                            apiData.liveMatches.matches.match[i].scoreTeam1 = equation[1]
                            apiData.liveMatches.matches.match[i].oversTeam1 = equation[2] + " ov"
                        } else {
                            apiData.liveMatches.matches.match[i].scoreTeam2 = equation[1]
                            apiData.liveMatches.matches.match[i].oversTeam2 = equation[2] + " ov"
                        }
                    }
                }

                // These placeholders run after both innings are parsed, so they only fill sides
                // that got no score.
                if (apiData.liveMatches.matches.match[i].scoreTeam1.isNullOrEmpty() ){
                    apiData.liveMatches.matches.match[i].scoreTeam1 = "To Bat"
                }

                if (apiData.liveMatches.matches.match[i].scoreTeam2.isNullOrEmpty() ){
                    apiData.liveMatches.matches.match[i].scoreTeam2 = "To Bat"
                }
            }
            matchList.addAll(apiData.liveMatches.matches.match)
        }

        if (apiData.upcomingMatches!=null && apiData.upcomingMatches!!.matches.match.isNotEmpty()) {

            for ((i, match) in apiData.upcomingMatches!!.matches.match.withIndex()) {
                apiData.upcomingMatches.matches.match[i].matchType = 2
            }
            // Every upcoming match is tagged, but only element 0 joins the list.
            matchList.add(apiData.upcomingMatches.matches.match[0])
        }

        return matchList
    }

    override fun apply(apiData: ScorecardApiModelBase): ResponseState<ScoreCardViewState> {
        val data: ScoreCardViewState =
            ScoreCardViewState(Widget.EMPTY,toLoadResult(apiData),0)

        return ResponseState.Success(
            data
        )
    }

}
