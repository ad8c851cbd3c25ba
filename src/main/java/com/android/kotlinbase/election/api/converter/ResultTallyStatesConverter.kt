/*
 * Maps the election states response to ResponseState: Success needs statusCode "1" and a non-null
 * stateList. Anything else is an API_ERROR with the message, empty when null, and the int code;
 * "1" with a null stateList gives code 1, a null code gives 0.
 */
package com.android.kotlinbase.election.api.converter

import com.android.kotlinbase.common.ErrorType
import com.android.kotlinbase.common.ResponseState
import com.android.kotlinbase.election.api.viewStates.ResultTallyStatesViewState
import com.android.kotlinbase.home.api.model.ElectionWidgetParentBase
import com.android.kotlinbase.rx.Converter

class ResultTallyStatesConverter : Converter<ElectionWidgetParentBase, ResponseState<ResultTallyStatesViewState>> {
    override fun apply(apiData: ElectionWidgetParentBase): ResponseState<ResultTallyStatesViewState> =
        if (apiData.statusCode == "1" && apiData.stateList != null) ResponseState.Success(ResultTallyStatesViewState(apiData.stateList))
        else ResponseState.Error(ErrorType.API_ERROR, apiData.statusMessage.orEmpty(), apiData.statusCode?.toIntOrNull() ?: 0)
}
