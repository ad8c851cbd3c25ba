/*
 * Builds the Lok Sabha exit poll view state from two lists in the response. States are sorted by
 * ordering, and any state whose isDisplayTally contains "0" is removed. Each remaining state is
 * paired, by index, with the first detail record whose id prefix matches the state id. That
 * detail's agencyList is cut down to agencies whose isDisplay contains "1".
 */
package com.android.kotlinbase.home.api.convertor

import com.android.kotlinbase.common.ErrorType
import com.android.kotlinbase.common.ResponseState
import com.android.kotlinbase.home.api.model.ElectionExitPollBase
import com.android.kotlinbase.home.api.model.ExitPollStateData
import com.android.kotlinbase.home.api.model.ExitPollStateDetailsData
import com.android.kotlinbase.home.api.model.Widget
import com.android.kotlinbase.home.api.viewstate.ElectionExitPollLoksabhaViewState
import com.android.kotlinbase.rx.Converter

class ElectionEPLoksabhaViewStateConverter: Converter<ElectionExitPollBase, ResponseState<ElectionExitPollLoksabhaViewState>>{
    override fun apply(apiData: ElectionExitPollBase): ResponseState<ElectionExitPollLoksabhaViewState> {


        val mList:ResponseState<ElectionExitPollLoksabhaViewState>

        // Success needs status 1 and both lists non-empty. Otherwise the error branch runs, even
        // when the status is 1.
        if(apiData.statusCode?.toInt() == 1 && apiData.data?.stateList?.isNotEmpty() == true && apiData.data?.stateDetailList?.isNotEmpty() == true){

            val newList:List<ExitPollStateData> =
                (apiData.data!!.stateList ?: listOf()).sortedBy { it.ordering?.toInt() }.filter {
                    // This is a substring test, so a value such as "10" also removes the state.
                    !it.isDisplayTally.orEmpty().contains("0")
                }
            val newdataList:MutableList<ExitPollStateDetailsData> = mutableListOf()

            val dataList:List<ExitPollStateDetailsData> =apiData.data?.stateDetailList?: listOf()

            for(s in newList.indices){
                for(t in dataList.indices){
                    // Example: the id "S12_x" splits to "S12", and removing "S" leaves "12". A
                    // null id becomes the text "null" through toString.
                    val key = dataList[t].id?.split("_")?.get(0)?.replace("S","").toString()
                    if(key.isNotEmpty()){

                        if(key == newList[s].id.toString()){

                            // listItem is the same object held in the response, so reassigning
                            // agencyList changes that object too.
                            val listItem = dataList[t]
                            listItem.agencyList = dataList[t].agencyList.filter {
                                it.isDisplay.orEmpty().contains("1")
                            }.toMutableList()
                            // Details are appended in newList order, one per state.
                            newdataList.add(listItem)
                            // Only the first matching detail is used for each state.
                            break
                        }
                    }

                }
                // A state without a matching detail gets an empty one, so index s stays aligned.
                if (newdataList.size == s) newdataList.add(ExitPollStateDetailsData.EMPTY)
            }

            mList = ResponseState.Success(
                (
                        ElectionExitPollLoksabhaViewState(Widget.EMPTY, newList.toMutableList(), newdataList, 0,0)
                        )
                )



        }else{
            // statusMessage and statusCode must be non-null here, or !! throws.
            mList = ResponseState.Error(
                ErrorType.API_ERROR,
                apiData.statusMessage!!, apiData.statusCode?.toInt()!!
            )
        }

        return mList




    }


}
