/*
 * Maps a QuizList into QuizViewStates. Status "1" copies categories and contents into new lists
 * and keeps the pagination cap, using "" when it is null. Any other status gives empty lists and a
 * cap of "0".
 */
package com.android.kotlinbase.quiz.api.convertor

import com.android.kotlinbase.quiz.api.model.Content
import com.android.kotlinbase.quiz.api.model.QuizCategory
import com.android.kotlinbase.quiz.api.model.QuizList
import com.android.kotlinbase.quiz.api.viewstates.QuizViewStates
import com.android.kotlinbase.rx.Converter

class QuizListConverter : Converter<QuizList, QuizViewStates> {
    override fun apply(quizList: QuizList): QuizViewStates {
        val contents: ArrayList<Content> = ArrayList<Content>()
        val quiz = ArrayList<QuizCategory>()
        if (quizList.statusCode == "1") {
            // Status "1" requires non-null data, categories and contents, because the !! operators
            // throw otherwise.
            quizList.data!!.categories!!.forEach { quiz.add(it) }
            quizList.data!!.contents!!.forEach { contents.add(it) }
            return QuizViewStates(quizList.statusCode ?: "",
                    quizList.statusMessage ?: "", quiz, quizList.data!!.paginationCap ?: "",
                    contents)
        }

        return QuizViewStates(quizList.statusCode ?: "",
                quizList.statusMessage ?: "", ArrayList(), "0", ArrayList())
    }
}
