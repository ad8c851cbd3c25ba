/*
 * Maps an election widget response to a view state holding only its state list when the status
 * code is 1, and otherwise to an API error with the server's message and code.
 */
package com.android.kotlinbase.home.api.convertor

import com.android.kotlinbase.common.ErrorType
import com.android.kotlinbase.common.ResponseState
import com.android.kotlinbase.common.ResponseState.Error
import com.android.kotlinbase.common.ResponseState.Success
import com.android.kotlinbase.home.api.model.ElectionWidgetParentBase
import com.android.kotlinbase.home.api.viewstate.ElectionWidgetViewState
import com.android.kotlinbase.rx.Converter

class ElectionRTViewStateConverter :
    Converter<ElectionWidgetParentBase, ResponseState<out ElectionWidgetViewState>> {

    override fun apply(apiData: ElectionWidgetParentBase): ResponseState<ElectionWidgetViewState> {
        // A null stateListData becomes an empty list; a null stateList makes !! throw.
        return if (apiData.statusCode?.toInt() == 1) Success(
            ElectionWidgetViewState(
                apiData.stateList!!.stateListData ?: emptyList()
            )
        ) else Error(
            ErrorType.API_ERROR, apiData.statusMessage!!,
            apiData.statusCode?.toInt()!!
        )
    }
}
