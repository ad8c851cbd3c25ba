/*
 * Builds a Vidhan Sabha exit-poll view state from the response: the states to display, each paired
 * with its detail entry. apply checks the status and both lists, sorts and filters the states,
 * then finds one detail for each kept state in order, so the two output lists line up by index.
 * Any other response becomes an API error with the server's message and code.
 */
package com.android.kotlinbase.home.api.convertor

import com.android.kotlinbase.common.ErrorType
import com.android.kotlinbase.common.ResponseState
import com.android.kotlinbase.common.ResponseState.Error
import com.android.kotlinbase.common.ResponseState.Success
import com.android.kotlinbase.home.api.model.ElectionExitPollBase
import com.android.kotlinbase.home.api.model.ExitPollStateData
import com.android.kotlinbase.home.api.model.ExitPollStateDetailsData
import com.android.kotlinbase.home.api.model.Widget
import com.android.kotlinbase.home.api.viewstate.ElectionVidhaansabhaViewState
import com.android.kotlinbase.rx.Converter

class ElectionVidhaanEPViewStateConverter :
    Converter<ElectionExitPollBase, ResponseState<out ElectionVidhaansabhaViewState>> {

    override fun apply(apiData: ElectionExitPollBase): ResponseState<ElectionVidhaansabhaViewState> {
        // A status code of 1 with either list empty still yields Error carrying code 1; in that
        // branch !! throws if statusMessage or statusCode is null.
        return if (apiData.statusCode?.toInt() == 1 && apiData.data?.stateList.isNullOrEmpty().not() && apiData.data?.stateDetailList.isNullOrEmpty().not()) {
            // Sorting by the numeric ordering field happens before filtering, so sortingList keeps
            // that order.
            val stateList = apiData.data!!.stateList.orEmpty().sortedBy { it.ordering?.toInt() }

            val sortingList = ArrayList<ExitPollStateData>()
            for (state in stateList) {
                // A state is dropped when isDisplayTally contains "0" (for example "0" or "10");
                // "1" or a missing flag keeps it.
                if (!state.isDisplayTally.orEmpty().contains("0")) {
                    sortingList.add(state)
                }
            }
            val stateDetailList = ArrayList<ExitPollStateDetailsData>()
            val allStatesDetailsList = apiData.data!!.stateDetailList.orEmpty()

            // Pair each displayed state with the first detail entry whose id ("S<stateId>_...") matches
            sortingList.indices.forEach { stateListIndex ->
                for (selectedStateDetailsData in allStatesDetailsList.indices) {
                    // For an id "S3_ab", split gives "S3" and replace strips every "S", leaving
                    // "3" to compare with the state's id as text.
                    val stateDetailsID = allStatesDetailsList[selectedStateDetailsData].id?.split("_")
                        ?.get(0)?.replace("S", "")
                    if ((stateDetailsID.toString().isNotEmpty()).and(stateDetailsID.toString() == sortingList[stateListIndex].id.toString())) {
                        val exitPollStateDetailsData=allStatesDetailsList[selectedStateDetailsData]
                        // Keeps only agencies whose isDisplay contains "1", reassigning agencyList
                        // on the response's own detail object.
                        exitPollStateDetailsData.agencyList=allStatesDetailsList[selectedStateDetailsData].agencyList.filter { it.isDisplay.orEmpty().contains("1") }.toMutableList()
                        // Appending keeps details in sortingList order, one per state.
                        stateDetailList.add(allStatesDetailsList[selectedStateDetailsData])
                        // Only the first matching detail is taken for each state.
                        break
                    }
                }
                // A state with no matching detail gets an empty one, so details stay aligned
                // with sortingList by index.
                if (stateDetailList.size == stateListIndex) stateDetailList.add(ExitPollStateDetailsData.EMPTY)
            }
            // Only the two lists come from the response; the widget and both zeros are fixed.
            Success(
                ElectionVidhaansabhaViewState(
                    Widget.EMPTY, sortingList, stateDetailList, 0, 0
                )
            )
        } else Error(
            ErrorType.API_ERROR, apiData.statusMessage!!,
            apiData.statusCode?.toInt()!!
        )
    }
}
