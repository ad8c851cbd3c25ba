/*
 * Callbacks that deliver updated user info or an error message.
 */
package com.android.kotlinbase.quiz.leaderboard

import com.android.kotlinbase.quiz.api.model.UserInfo

interface UserStatusListener {
    fun onUserStatusUpdated(userInfo: UserInfo)
    fun onError(error: String)
}
