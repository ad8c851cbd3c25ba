/*
 * Turns the election widget parent response into a ResponseState. A status code of 1 gives Success
 * with a mutable copy of the state list data. Any other code gives an API error that carries the
 * status message and code.
 */
package com.android.kotlinbase.home.api.convertor

import com.android.kotlinbase.common.ErrorType
import com.android.kotlinbase.common.ResponseState
import com.android.kotlinbase.home.api.model.ElectionWidgetParentBase
import com.android.kotlinbase.home.api.viewstate.ElectionBFWidgetViewState
import com.android.kotlinbase.rx.Converter

class ElectionBFViewStateConverter :
    Converter<ElectionWidgetParentBase, ResponseState<ElectionBFWidgetViewState>> {
    override fun apply(apiData: ElectionWidgetParentBase): ResponseState<ElectionBFWidgetViewState> {
        val mList: ResponseState<ElectionBFWidgetViewState>
        // A null statusCode fails this check and takes the error branch.
        if (apiData.statusCode?.toInt() == 1) {
            // stateList must be non-null here or !! throws, while a null stateListData becomes an
            // empty list.
            mList = ResponseState.Success(
                (
                        ElectionBFWidgetViewState((apiData.stateList!!.stateListData ?: listOf()).toMutableList())
                        )
            )
        } else {
            // statusMessage and statusCode must both be non-null here; for example, a null
            // statusCode makes !! throw instead of returning Error.
            mList = ResponseState.Error(
                ErrorType.API_ERROR,
                apiData.statusMessage!!, apiData.statusCode?.toInt()!!
            )
        }
        return mList
    }
}
