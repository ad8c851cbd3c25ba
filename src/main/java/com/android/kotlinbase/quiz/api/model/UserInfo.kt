/*
 * Holds one user's rank, score, time and reward-claim state as nullable strings, without JSON
 * annotations or Serializable.
 */
package com.android.kotlinbase.quiz.api.model

data class UserInfo(

            val uid : String?,
            val userName : String?,
            val quizTime : String?,
            val userRank :String?,
            val quizScore :String?,
            val claimRewards :String?,
            val claimStatus :String?



)
