/*
 * Callback fired when the user picks a quiz category.
 */
package com.android.kotlinbase.quiz.data

import com.android.kotlinbase.quiz.api.model.QuizCategory

interface QuizCategoryItemListener {
    fun onQuizCategoryClick(category: QuizCategory)
}
