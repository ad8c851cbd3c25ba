/*
 * Pairs a widget with its groups and a group count, stored apart from the list, as one POINTSTABLE
 * session row.
 */
package com.android.kotlinbase.sessionlanding.api.viewstates

import com.android.kotlinbase.home.api.model.Group
import com.android.kotlinbase.home.api.model.Widget

data class PointsTableViewState(
    val data: Widget,
    var groups: List<Group>,
    var noOfGroups: Int
) : SessionVS {
    override fun type() = SessionVS.SessionType.POINTSTABLE
}
