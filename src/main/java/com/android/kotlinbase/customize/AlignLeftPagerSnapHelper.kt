/*
 * Changes PagerSnapHelper for horizontal lists only. findSnapView picks the child whose start edge
 * is nearest the list's padded start, and calculateDistanceToFinalSnap scrolls by that edge's
 * offset so the child lands there. Vertical layout managers keep the inherited centre snapping.
 */
package com.android.kotlinbase.customize

import android.view.View
import androidx.recyclerview.widget.OrientationHelper
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.abs

/**
 * Snaps a horizontal list one page at a time with the snapped item's left edge at the list's start.
 */
class AlignLeftPagerSnapHelper : PagerSnapHelper() {

    override fun calculateDistanceToFinalSnap(layoutManager: RecyclerView.LayoutManager, targetView: View): IntArray? {
        if (!layoutManager.canScrollHorizontally()) return super.calculateDistanceToFinalSnap(layoutManager, targetView)
        val helper = OrientationHelper.createHorizontalHelper(layoutManager)
        // A child that starts 40 px after the padded start gives {40, 0}, a 40 px scroll that
        // moves it left onto the start.
        return intArrayOf(helper.getDecoratedStart(targetView) - helper.startAfterPadding, 0)
    }

    override fun findSnapView(layoutManager: RecyclerView.LayoutManager): View? {
        if (!layoutManager.canScrollHorizontally()) return super.findSnapView(layoutManager)
        val helper = OrientationHelper.createHorizontalHelper(layoutManager)
        // Returns null when there are no children, so nothing snaps.
        return (0 until layoutManager.childCount).mapNotNull { layoutManager.getChildAt(it) }
            .minByOrNull { abs(helper.getDecoratedStart(it) - helper.startAfterPadding) }
    }
}
