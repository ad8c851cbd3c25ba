/*
 * Wraps every trend-topics response as ResponseState.Success and never produces Loading or Error.
 */
package com.android.kotlinbase.search.api.convertor

import com.android.kotlinbase.common.ResponseState
import com.android.kotlinbase.rx.Converter
import com.android.kotlinbase.search.api.model.TrendTopics

class TrendTopicsConverter :
    Converter<TrendTopics, ResponseState<TrendTopics>> {

    override fun apply(t: TrendTopics): ResponseState<TrendTopics> {
        return ResponseState.Success(t)
    }
}
