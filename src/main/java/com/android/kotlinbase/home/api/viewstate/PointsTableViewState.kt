/*
 * Carries a Widget with its Group list and a group count as a POINTSTABLE home-page entry.
 */
package com.android.kotlinbase.home.api.viewstate

import com.android.kotlinbase.home.api.viewstate.HomePageVS.HomePageTemplateType
import com.android.kotlinbase.home.api.model.Group
import com.android.kotlinbase.home.api.model.Widget

/**
 * noOfGroups is not computed from groups.size here, so whoever builds this must keep both in step.
 */
data class PointsTableViewState(
    val data: Widget,
    var groups: List<Group>,
    var noOfGroups: Int,
) : HomePageVS {

    override fun type() = HomePageTemplateType.POINTSTABLE
}
