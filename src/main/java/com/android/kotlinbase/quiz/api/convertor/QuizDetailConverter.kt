/*
 * Wraps every QuizDetail unchanged in ResponseState.Success, so a body with any status code still
 * arrives as Success.
 */
package com.android.kotlinbase.quiz.api.convertor

import com.android.kotlinbase.common.ResponseState
import com.android.kotlinbase.quiz.api.model.QuizDetail
import com.android.kotlinbase.rx.Converter

class QuizDetailConverter : Converter<QuizDetail, ResponseState<QuizDetail>> {
    override fun apply(t: QuizDetail): ResponseState<QuizDetail> {
        return ResponseState.Success(t)
    }
}
