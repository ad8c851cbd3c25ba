/*
 * Moshi model of a leaderboard page: a status envelope whose data holds the user's score, rank,
 * time and claim fields, the ranked entries and a pagination cap.
 */
package com.android.kotlinbase.quiz.api.model

import com.squareup.moshi.Json

/**
 * Every level is declared nullable, so a response without a data object still maps, with data left
 * null.
 */
data class LeaderListResponse(
    @field:Json(name = "status_code") val statusCode: Int?,
    @field:Json(name = "status_message") val statusMessage: String?,
    @field:Json(name = "data") val data: Data?
) {
    /**
     * The user's own standing, then the ranked players.
     */
    data class Data(
        @field:Json(name = "id") val id: String?,
        @field:Json(name = "title") val title: String?,
        @field:Json(name = "user_name") val userName: String?,
        @field:Json(name = "quiz_score") val quizScore: String?,
        @field:Json(name = "user_rank") val userRank: String?,
        @field:Json(name = "quiz_time") val quizTime: String?,
        @field:Json(name = "claim_rewards") val claimRewards: String?,
        @field:Json(name = "claim_status") val claimStatus: String?,
        @field:Json(name = "content") val content: List<LeaderContent>?,
        @field:Json(name = "pagination_cap") val paginationCap: String?
    )
}
