/*
 * Click callbacks from quiz list items; share and board clicks do nothing unless overridden.
 */
package com.android.kotlinbase.quiz.data

import android.view.View
import com.android.kotlinbase.quiz.api.model.Content

interface QuizListListner {
    fun onQuizClicked(content: Content)
    fun onInfoClick(view: View, content: Content)
    fun onShareClick(content: Content) {}
    fun onBoardClick(content: Content) {}
}
