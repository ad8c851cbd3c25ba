/*
 * Holds one quiz-list page for the UI; EMPTY is a single shared blank instance, so writing its
 * mutable paginationCap changes it for every holder of EMPTY.
 */
package com.android.kotlinbase.quiz.api.viewstates

import com.android.kotlinbase.quiz.api.model.Content
import com.android.kotlinbase.quiz.api.model.QuizCategory

class QuizViewStates(val statusCode: String, val statusMessage: String, val categories: List<QuizCategory>, var paginationCap: String,
                     val data: List<Content>) {

    companion object {
        val EMPTY = QuizViewStates("", "", arrayListOf(), "", arrayListOf())
    }
}
