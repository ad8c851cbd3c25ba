/*
 * Callbacks that report a quiz id for claim and final clicks.
 */
package com.android.kotlinbase.quiz.leaderboard

interface ClaimStatusListener {
    fun onClaimClicked(quizId: String)
    fun onFinalClick(quizId: String)
}
