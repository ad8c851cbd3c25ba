/*
 * Maps a result-tally response to ResponseState: Success needs statusCode "1" and non-null data.
 * Otherwise API_ERROR carries the message and the code as an int, so "1" with null data yields
 * code 1 and a non-numeric code yields 0.
 */
package com.android.kotlinbase.election.api.converter

import com.android.kotlinbase.common.ErrorType
import com.android.kotlinbase.common.ResponseState
import com.android.kotlinbase.election.api.model.ResultTallyDataModel
import com.android.kotlinbase.election.api.viewStates.ResultTallyViewState
import com.android.kotlinbase.rx.Converter

class ResultTallyConverter : Converter<ResultTallyDataModel, ResponseState<ResultTallyViewState>> {
    override fun apply(apiData: ResultTallyDataModel): ResponseState<ResultTallyViewState> =
        if (apiData.statusCode == "1" && apiData.data != null) ResponseState.Success(ResultTallyViewState(apiData.data))
        else ResponseState.Error(ErrorType.API_ERROR, apiData.statusMessage.orEmpty(), apiData.statusCode?.toIntOrNull() ?: 0)
}
