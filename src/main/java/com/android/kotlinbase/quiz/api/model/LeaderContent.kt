/*
 * Moshi model of one leaderboard entry: player name, rank, quiz time and image, all nullable
 * strings.
 */
package com.android.kotlinbase.quiz.api.model

import com.squareup.moshi.Json

data class LeaderContent(
    @field:Json(name = "user_name") val userName: String?,
    @field:Json(name = "user_rank") val userRank: String?,
    @field:Json(name = "quiz_time") val quizTime: String?,
    @field:Json(name = "user_image") val userImage: String?
)
