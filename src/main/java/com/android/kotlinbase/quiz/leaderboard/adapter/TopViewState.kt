/*
 * View state for the leaderboard's top row: quiz id, the user's score, rank and time, claim fields
 * and the leading entries, typed TOP_VIEW.
 */
package com.android.kotlinbase.quiz.leaderboard.adapter

import com.android.kotlinbase.quiz.api.model.LeaderContent

data class TopViewState(
    val id: String,
    val title: String,
    val userName: String?,
    val quizScore: String,
    val userRank: String,
    val quizTime: String,
    val claimRewards: String,
    val claimStatus: String,
    val topList: List<LeaderContent>
) : LeaderBoardViewState {
    override fun type() = LeaderBoardViewState.LeaderBoardType.TOP_VIEW
}
