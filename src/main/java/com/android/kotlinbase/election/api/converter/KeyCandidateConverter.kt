/*
 * Maps a key-candidate response to ResponseState: statusCode "1" gives Success wrapping data
 * unchanged; any other code gives API_ERROR with the message, empty when null, and the code as an
 * int, so "E5" or null becomes 0.
 */
package com.android.kotlinbase.election.api.converter

import com.android.kotlinbase.common.ErrorType
import com.android.kotlinbase.common.ResponseState
import com.android.kotlinbase.election.api.model.keyCandidateModel
import com.android.kotlinbase.election.api.viewStates.KeycandidateViewState
import com.android.kotlinbase.rx.Converter

class KeyCandidateConverter : Converter<keyCandidateModel, ResponseState<KeycandidateViewState>> {
    override fun apply(apiData: keyCandidateModel): ResponseState<KeycandidateViewState> =
        if (apiData.statusCode == "1") ResponseState.Success(KeycandidateViewState(apiData.data))
        else ResponseState.Error(ErrorType.API_ERROR, apiData.statusMessage.orEmpty(), apiData.statusCode?.toIntOrNull() ?: 0)
}
