/*
 * Pairs a points-table widget with its groups and a group count as the POINTSTABLE view state.
 */
package com.android.kotlinbase.sessionDetails.api.viewstates

import com.android.kotlinbase.home.api.model.Group
import com.android.kotlinbase.home.api.model.Widget

/**
 * noOfGroups is stored apart from groups, and nothing here keeps it equal to groups.size.
 */
data class PointsTableViewState( val data: Widget, var groups: List<Group>, var noOfGroups: Int) : SessionDetailVS {
    override fun type(): SessionDetailVS.SessionDetailType {
        return SessionDetailVS.SessionDetailType.POINTSTABLE
    }

}
