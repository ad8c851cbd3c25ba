/*
 * Maps a big-fight response to ResponseState: statusCode "1" gives Success, a null data list
 * becoming empty; any other code gives API_ERROR with the message, empty when null, and the
 * numeric code, 0 when null or not a number.
 */
package com.android.kotlinbase.election.api.converter

import com.android.kotlinbase.common.ErrorType
import com.android.kotlinbase.common.ResponseState
import com.android.kotlinbase.election.api.model.BigFightBase
import com.android.kotlinbase.election.api.viewStates.BigFightViewState
import com.android.kotlinbase.rx.Converter

class BigFightConverter : Converter<BigFightBase, ResponseState<BigFightViewState>> {
    override fun apply(apiData: BigFightBase): ResponseState<BigFightViewState> =
        if (apiData.statusCode == "1") ResponseState.Success(BigFightViewState(apiData.data ?: emptyList()))
        else ResponseState.Error(ErrorType.API_ERROR, apiData.statusMessage.orEmpty(), apiData.statusCode?.toIntOrNull() ?: 0)
}
