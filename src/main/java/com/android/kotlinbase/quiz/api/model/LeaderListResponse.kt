package com.android.kotlinbase.quiz.api.model

import zh.e_2

data class LeaderListResponse(
    @field:e_2(name = "status_code") val statusCode: Int?,
    @field:e_2(name = "status_message") val statusMessage: String?,
    @field:e_2(name = "data") val data: Data?
) {
    /**
     * The user's own standing, then the ranked players.
     */
    data class Data(
        @field:e_2(name = "id") val id: String?,
        @field:e_2(name = "title") val title: String?,
        @field:e_2(name = "user_name") val userName: String?,
        @field:e_2(name = "quiz_score") val quizScore: String?,
        @field:e_2(name = "user_rank") val userRank: String?,
        @field:e_2(name = "quiz_time") val quizTime: String?,
        @field:e_2(name = "claim_rewards") val claimRewards: String?,
        @field:e_2(name = "claim_status") val claimStatus: String?,
        @field:e_2(name = "content") val content: List<LeaderContent>?,
        @field:e_2(name = "pagination_cap") val paginationCap: String?
    )
}
