/*
 * Callback for a tapped answer option and whether it was correct.
 */
package com.android.kotlinbase.quiz.data

import com.android.kotlinbase.quiz.api.model.QuizAnswerOption

interface QuestionOptionListener {
    fun onOptionClicked(option: QuizAnswerOption, isCorrect: Boolean)
}
