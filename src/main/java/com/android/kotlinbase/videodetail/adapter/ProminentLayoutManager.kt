/*
 * Rescales every visible child after each layout pass and each horizontal scroll, so item sizes
 * keep following the centre as the row moves.
 */
package com.android.kotlinbase.videodetail.adapter

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.abs
import kotlin.math.min

/**
 * A horizontal row whose item nearest the centre is drawn full size; the others shrink with
 * their distance from the centre, down to [minScale].
 */
class ProminentLayoutManager(
    context: Context,
    private val minScale: Float = 0.85f
) : LinearLayoutManager(context, HORIZONTAL, false) {

    override fun onLayoutCompleted(state: RecyclerView.State?) {
        super.onLayoutCompleted(state)
        scaleChildren()
    }

    override fun scrollHorizontallyBy(dx: Int, recycler: RecyclerView.Recycler?, state: RecyclerView.State?): Int {
        val scrolled = super.scrollHorizontallyBy(dx, recycler, state)
        scaleChildren()
        return scrolled
    }

    private fun scaleChildren() {
        val centre = width / 2f
        for (i in 0 until childCount) {
            val child = getChildAt(i) ?: continue
            val childCentre = (getDecoratedLeft(child) + getDecoratedRight(child)) / 2f
            // The fraction is the child's distance from the centre divided by the width, capped at
            // 1. The width floor of 1 prevents a division by zero before the view has been
            // measured.
            val fraction = min(1f, abs(centre - childCentre) / width.coerceAtLeast(1))
            // With minScale 0.85 and width 1000, a child centred 250 from the middle gets fraction
            // 0.25 and scale 1 - 0.15 × 0.25 = 0.9625. A child 1000 or more away gets 0.85.
            val scale = 1f - (1f - minScale) * fraction
            child.scaleX = scale
            child.scaleY = scale
        }
    }
}
