/*
 * Wraps every QuizResultResp unchanged in ResponseState.Success, so a response with any status
 * still reaches callers as Success.
 */
package com.android.kotlinbase.quiz.api.convertor

import com.android.kotlinbase.common.ResponseState
import com.android.kotlinbase.quiz.api.model.QuizResultResp
import com.android.kotlinbase.rx.Converter

class QuizResultConvertor : Converter<QuizResultResp, ResponseState<QuizResultResp>> {
    override fun apply(t: QuizResultResp): ResponseState<QuizResultResp> {
        return ResponseState.Success(t)
    }
}
