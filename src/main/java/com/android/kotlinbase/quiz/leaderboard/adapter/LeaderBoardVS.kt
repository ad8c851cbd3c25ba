/*
 * Holds one leaderboard response: status, pagination cap and rows. EMPTY has zero codes, an empty
 * message and no rows.
 */
package com.android.kotlinbase.quiz.leaderboard.adapter

data class LeaderBoardVS(
val statusCode: Int,
val statusMessage: String,
val paginationCap: Int,
val templates: List<LeaderBoardViewState>) {

    companion object {
        val EMPTY = LeaderBoardVS(0, "", 0, mutableListOf())
    }
}
