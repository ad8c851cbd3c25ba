/*
 * A LinearLayoutManager that rescales its attached children by their distance from the list's
 * centre, once after each layout and again after each scroll step. The scrollingEnabled flag can
 * turn scrolling off, and alphaEnabled reuses the same scale as each child's opacity.
 */
package com.android.kotlinbase.customLibrary.carouselrecyclerview

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.abs
import kotlin.math.max

/**
 * Lays items out in a row and shrinks (and, with alpha on, fades) each one by its distance from
 * the centre, so the centred item stands out.
 */
class CarouselLayoutManager(context: Context) : LinearLayoutManager(context, HORIZONTAL, false) {

    var intervalRatio = 0.5f
    var alphaEnabled = false
    var scrollingEnabled = true

    override fun canScrollHorizontally() = scrollingEnabled && orientation == HORIZONTAL

    override fun canScrollVertically() = scrollingEnabled && orientation == VERTICAL

    /**
     * Also runs after layout, not only after scrolls, so the first frame already shows scaled
     * children.
     */
    override fun onLayoutCompleted(state: RecyclerView.State?) {
        super.onLayoutCompleted(state)
        scaleChildren()
    }

    override fun scrollHorizontallyBy(dx: Int, recycler: RecyclerView.Recycler?, state: RecyclerView.State?): Int {
        val scrolled = super.scrollHorizontallyBy(dx, recycler, state)
        scaleChildren()
        return scrolled
    }

    override fun scrollVerticallyBy(dy: Int, recycler: RecyclerView.Recycler?, state: RecyclerView.State?): Int {
        val scrolled = super.scrollVerticallyBy(dy, recycler, state)
        scaleChildren()
        return scrolled
    }

    private fun scaleChildren() {
        val horizontal = orientation == HORIZONTAL
        val centre = (if (horizontal) width else height) / 2f
        // Skips the pass until the list has a size, because the distance below divides by centre.
        if (centre <= 0) return
        for (i in 0 until childCount) {
            val child = getChildAt(i) ?: continue
            val childCentre = if (horizontal) (getDecoratedLeft(child) + getDecoratedRight(child)) / 2f
            else (getDecoratedTop(child) + getDecoratedBottom(child)) / 2f
            // Distance is measured in half-widths. A child centred 300 px off the centre of a 1000
            // px list gives 0.6.
            val distance = abs(centre - childCentre) / centre
            // With intervalRatio 0.5, that child gets 1 - 0.6 * 0.5 = 0.7. A child at the edge or
            // beyond is never smaller than 0.5.
            val scale = max(1 - distance * (1 - intervalRatio), intervalRatio)
            child.scaleX = scale
            child.scaleY = scale
            child.alpha = if (alphaEnabled) scale else 1f
        }
    }
}
