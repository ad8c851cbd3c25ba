/*
 * A horizontal linear layout manager that scales each visible child by its distance from the
 * middle of the RecyclerView, so the centered item looks largest. The scaling runs again after
 * every layout pass and every horizontal scroll. It changes only each view's scale and
 * translation, not its laid-out position.
 */
package com.ralrito.itggaming.gameLanding.api.adapter.viewholder

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class ProminentLayoutManager(
    context: Context,
    private val distanceFactor: Float = 1.5f,
    private val shrinkFactor: Float = 0.3f
) : LinearLayoutManager(context, HORIZONTAL, false) {

    override fun onLayoutCompleted(state: RecyclerView.State?) {
        super.onLayoutCompleted(state)
        scaleChildren()
    }

    override fun scrollHorizontallyBy(
        dx: Int,
        recycler: RecyclerView.Recycler,
        state: RecyclerView.State
    ): Int {
        val scrolled = super.scrollHorizontallyBy(dx, recycler, state)
        if (orientation == HORIZONTAL) scaleChildren()
        return scrolled
    }

    private fun scaleChildren() {
        val parentCenter = width / 2f
        val maxScaleDistance = parentCenter * distanceFactor

        for (i in 0 until childCount) {
            val child = getChildAt(i)!!
            val childCenter = (child.left + child.right) / 2f
            val distance = kotlin.math.abs(childCenter - parentCenter)
            // The distance is capped at 1, so every child past maxScaleDistance gets the minimum
            // scale of 1 - shrinkFactor. Example with the defaults: width 1000 gives a center of
            // 500 and a maximum distance of 750. A child centered at 875 is 375 away, which
            // normalizes to 0.5 and gives a scale of 0.85.
            val normalizedDistance = (distance / maxScaleDistance).coerceAtMost(1f)
            val scale = 1f - shrinkFactor * normalizedDistance
            child.scaleX = scale
            child.scaleY = scale

            // Pull shrunken children towards the center so gaps stay even
            val shift = (if (childCenter > parentCenter) -1 else 1) * child.width * (1 - scale) / 2f
            child.translationX = shift
        }
    }
}
