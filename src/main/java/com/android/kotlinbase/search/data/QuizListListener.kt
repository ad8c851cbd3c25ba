/*
 * Receives quiz view states together with the cpageNo they belong to.
 */
package com.android.kotlinbase.search.data

import com.android.kotlinbase.quiz.api.viewstates.QuizViewStates

interface QuizListListener {
    fun setQuizDetailList(photoList: QuizViewStates, cpageNo: Int)
}
