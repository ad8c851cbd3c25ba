/*
 * Maps a state-wise API response to a widget view state that holds the raw entries plus a
 * StateDetails pair of name and id for each entry.
 */
package com.android.kotlinbase.home.api.convertor

import com.android.kotlinbase.home.api.model.StateDetails
import com.android.kotlinbase.home.api.model.StateWiseBase
import com.android.kotlinbase.home.api.viewstate.StateWiseWidgetDetailViewState
import com.android.kotlinbase.rx.Converter

class StateWiseViewStateConverter : Converter<StateWiseBase, StateWiseWidgetDetailViewState> {
    override fun apply(apiData: StateWiseBase): StateWiseWidgetDetailViewState {
        val stateDetailsList = mutableListOf<StateDetails>()
        if( apiData.status.equals("1") ) {
            apiData.data?.forEach { stateWiseData ->
                stateDetailsList.add(
                    StateDetails(
                        stateWiseData.stateName,
                        stateWiseData.stateId
                    )
                )
            }
        }
        // Raw data is kept whatever the status, so status "0" with three entries gives three data
        // items but an empty details list; null data becomes an empty list.
        return StateWiseWidgetDetailViewState(apiData.data ?: emptyList(),stateDetailsList)
    }
}
