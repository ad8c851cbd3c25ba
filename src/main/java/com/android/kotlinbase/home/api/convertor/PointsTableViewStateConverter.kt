/*
 * Flattens the points table response into one list of groups for the view state, tagging each
 * entry with the group it came from. Only the first two groups are kept, yet the view state also
 * receives the total group count, not just the kept count.
 */
package com.android.kotlinbase.home.api.convertor

import com.android.kotlinbase.common.isNull
import com.android.kotlinbase.common.ResponseState
import com.android.kotlinbase.home.api.model.Group
import com.android.kotlinbase.home.api.model.PointTableApiModelBase
import com.android.kotlinbase.home.api.model.Widget
import com.android.kotlinbase.home.api.viewstate.PointsTableViewState
import com.android.kotlinbase.rx.Converter

class PointsTableViewStateConverter : Converter<PointTableApiModelBase, ResponseState<PointsTableViewState>> {

    private fun toLoadResult(apiData: PointTableApiModelBase): List<Group> {
        val recommendedResultData = mutableListOf<Group>()
        if (!apiData.isNull() && apiData.stageOne.groups.groups.isNotEmpty()) {

            // Entries of the first group get groupType 1 and those of the second get 2, set in
            // place on the response objects. For example, three groups of four entries give eight
            // items and a count of 3.
            for (i in 0 until apiData.stageOne.groups.groups.size) {
                for (k in 0 until apiData.stageOne.groups.groups[i].size) {
                    // Only the first two groups are typed and collected
                    if(i==0){
                        apiData.stageOne.groups.groups[i][k].groupType = 1
                    }else if(i==1){
                        apiData.stageOne.groups.groups[i][k].groupType = 2
                    }else{
                        continue
                    }
                    recommendedResultData.add(apiData.stageOne.groups.groups[i][k])
                }
            }
        }
        return  recommendedResultData
    }

    override fun apply(apiData: PointTableApiModelBase): ResponseState<PointsTableViewState> {
        val data: PointsTableViewState =
            PointsTableViewState(Widget.EMPTY,toLoadResult(apiData),apiData.stageOne.groups.groups.size)

        return ResponseState.Success(
            data
        )
    }

}
