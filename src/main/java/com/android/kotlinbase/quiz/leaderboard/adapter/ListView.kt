/*
 * A leaderboard row that wraps one LeaderContent entry and always reports the LIST type.
 */
package com.android.kotlinbase.quiz.leaderboard.adapter

import com.android.kotlinbase.quiz.api.model.LeaderContent

data class ListView(
        val content: LeaderContent
) : LeaderBoardViewState {
    override fun type(): LeaderBoardViewState.LeaderBoardType {
        return LeaderBoardViewState.LeaderBoardType.LIST
    }
}
