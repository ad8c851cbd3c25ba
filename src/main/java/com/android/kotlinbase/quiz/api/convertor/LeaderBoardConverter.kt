/*
 * Turns a leaderboard response into LeaderBoardVS. When the status code is 1 and data is present,
 * the list starts with one TopViewState holding the user's fields and at most the first three
 * entries, followed by a ListView for every content entry. Any other response gives an empty list.
 */
package com.android.kotlinbase.quiz.api.convertor

import com.android.kotlinbase.common.orEmpty
import com.android.kotlinbase.quiz.api.model.LeaderContent
import com.android.kotlinbase.quiz.api.model.LeaderListResponse
import com.android.kotlinbase.quiz.leaderboard.adapter.LeaderBoardVS
import com.android.kotlinbase.quiz.leaderboard.adapter.LeaderBoardViewState
import com.android.kotlinbase.quiz.leaderboard.adapter.ListView
import com.android.kotlinbase.quiz.leaderboard.adapter.TopViewState
import com.android.kotlinbase.rx.Converter

class LeaderBoardConverter : Converter<LeaderListResponse, LeaderBoardVS> {
    override fun apply(t: LeaderListResponse): LeaderBoardVS {
        // Holds the pagination cap; it stays 0 unless the status code is 1 and data is present.
        var int = 0
        val viewList = ArrayList<LeaderBoardViewState>()


        if (t.statusCode != null) {
            val code = t.statusCode
            val data = t.data
            if (code == 1 && data != null) {
                val top3List = data.content
                // With 5 entries fi is the first three, with 2 entries it is both, and a null or
                // empty list passes through unchanged.
                val fi: List<LeaderContent>? = if (!top3List.isNullOrEmpty()) {
                    if (top3List.size > 2) top3List.subList(0, 3) else top3List
                } else {
                    top3List
                }
                val top = TopViewState(data.id.orEmpty(), data.title.orEmpty(), data.userName, data.quizScore.orEmpty(),
                        data.userRank.orEmpty(), data.quizTime.orEmpty(), data.claimRewards.orEmpty(), data.claimStatus.orEmpty(), fi
                                ?: emptyList())
                viewList.add(top)
                // The top three entries also appear again here as ordinary ListView rows.
                data.content?.forEach {
                    viewList.add(ListView(it))
                }
                int = data.paginationCap?.toInt().orEmpty()
            }
        }

        return LeaderBoardVS(t.statusCode.orEmpty(), t.statusMessage.orEmpty(), int, viewList)
    }
}
