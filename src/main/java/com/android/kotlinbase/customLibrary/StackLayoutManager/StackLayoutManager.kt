/*
 * A RecyclerView LayoutManager that keeps a single scrollOffset in pixels, where one page equals
 * the list's height or width, and rebuilds the stack from that offset after every scroll and
 * layout. scrollBy clamps the offset and calls layoutCards. layoutCards scraps all views and adds
 * back the front card and those behind it, from back to front. placeCard centres each card, then
 * shifts and scales it by its depth. In pager mode, onScrollStateChanged rounds the offset to the
 * nearest page once scrolling stops.
 */
package com.android.kotlinbase.customLibrary.StackLayoutManager

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.max
import kotlin.math.min

/**
 * Stacks cards on top of each other: the first visible card in front, up to visibleCount cards
 * behind it, each offset by itemOffset px in the direction the stack scrolls. Scrolling moves the
 * front card out; in pager mode a swipe settles on a whole card.
 */
class StackLayoutManager(
    private val scrollOrientation: ScrollOrientation,
    private val visibleCount: Int
) : RecyclerView.LayoutManager() {

    enum class ScrollOrientation { BOTTOM_TO_TOP, TOP_TO_BOTTOM, LEFT_TO_RIGHT, RIGHT_TO_LEFT }

    private var itemOffset = 0
    private var pagerMode = false
    private var scrollOffset = 0

    /**
     * The page index of the front card. With a 1000 px page, an offset of 2500 gives 2, capped at
     * the last item. The value is 0 before the view has a size.
     */
    val firstVisibleItemPosition: Int
        get() = if (pageSize() == 0) 0 else min(scrollOffset / pageSize(), max(itemCount - 1, 0))

    fun setItemOffset(offset: Int) {
        itemOffset = offset
    }

    fun setPagerMode(pagerMode: Boolean) {
        this.pagerMode = pagerMode
    }

    private fun vertical() = scrollOrientation == ScrollOrientation.BOTTOM_TO_TOP || scrollOrientation == ScrollOrientation.TOP_TO_BOTTOM

    /**
     * A vertical stack uses the full height as one page, and any other stack uses the full width;
     * scrolling one item moves the offset by this amount.
     */
    private fun pageSize() = if (vertical()) height else width

    override fun generateDefaultLayoutParams() =
        RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT)

    override fun canScrollVertically() = vertical()

    override fun canScrollHorizontally() = !vertical()

    override fun onLayoutChildren(recycler: RecyclerView.Recycler, state: RecyclerView.State) {
        layoutCards(recycler)
    }

    override fun scrollVerticallyBy(dy: Int, recycler: RecyclerView.Recycler, state: RecyclerView.State) = scrollBy(dy, recycler)

    override fun scrollHorizontallyBy(dx: Int, recycler: RecyclerView.Recycler, state: RecyclerView.State) = scrollBy(dx, recycler)

    override fun scrollToPosition(position: Int) {
        // Jumps straight to the page without animation. requestLayout then runs onLayoutChildren,
        // which redraws the stack at the new offset.
        scrollOffset = position * pageSize()
        requestLayout()
    }

    override fun onScrollStateChanged(state: Int) {
        if (pagerMode && state == RecyclerView.SCROLL_STATE_IDLE && pageSize() > 0) {
            // Rounds to the nearest page. With a 1000 px page, an offset of 2400 gives page 2 and
            // an offset of 2600 gives page 3.
            val page = (scrollOffset + pageSize() / 2) / pageSize()
            if (page * pageSize() != scrollOffset) scrollToPosition(page)
        }
    }

    private fun scrollBy(delta: Int, recycler: RecyclerView.Recycler): Int {
        // BOTTOM_TO_TOP and RIGHT_TO_LEFT use the delta as given, while the other two orientations
        // negate it, so the offset always grows in the stack's own direction.
        val sign = if (scrollOrientation == ScrollOrientation.BOTTOM_TO_TOP || scrollOrientation == ScrollOrientation.RIGHT_TO_LEFT) 1 else -1
        val maxOffset = max(itemCount - 1, 0) * pageSize()
        val target = (scrollOffset + delta * sign).coerceIn(0, maxOffset)
        // Returns only the part of the delta that was used, in the caller's sign, so that
        // RecyclerView can detect the ends. For example, at offset 0 a delta that would push below
        // 0 returns 0.
        val consumed = (target - scrollOffset) * sign
        scrollOffset = target
        layoutCards(recycler)
        return consumed
    }

    private fun layoutCards(recycler: RecyclerView.Recycler) {
        // Every call scraps all views and lays them out again, so no position carries over from an
        // earlier pass.
        detachAndScrapAttachedViews(recycler)
        if (itemCount == 0 || pageSize() == 0) return
        val first = firstVisibleItemPosition
        // Measures how far the front card has moved out, from 0 up to just under 1. An offset of
        // 2300 with a 1000 px page gives first = 2 and fraction 0.3.
        val fraction = (scrollOffset - first * pageSize()).toFloat() / pageSize()
        val last = min(first + visibleCount, itemCount - 1)
        // Cards are added from the back card to the front, so the front card is added last and
        // drawn on top.
        for (position in last downTo first) {
            val view = recycler.getViewForPosition(position)
            addView(view)
            measureChildWithMargins(view, 0, 0)
            // Depth is negative only for the front card while it moves out (-0.3 in the example
            // above). The cards behind it sit at depths 0.7, 1.7 and so on.
            val depth = position - first - fraction
            placeCard(view, depth)
        }
    }

    private fun placeCard(view: View, depth: Float) {
        val w = getDecoratedMeasuredWidth(view)
        val h = getDecoratedMeasuredHeight(view)
        val left = (width - w) / 2
        val top = (height - h) / 2
        layoutDecoratedWithMargins(view, left, top, left + w, top + h)
        // The front card moves a full page per unit of depth, so it slides out of view. Each card
        // behind it steps by itemOffset px per unit of depth.
        val shift = if (depth < 0) depth * pageSize() else depth * itemOffset
        when (scrollOrientation) {
            ScrollOrientation.BOTTOM_TO_TOP -> view.translationY = shift
            ScrollOrientation.TOP_TO_BOTTOM -> view.translationY = -shift
            ScrollOrientation.RIGHT_TO_LEFT -> view.translationX = shift
            ScrollOrientation.LEFT_TO_RIGHT -> view.translationX = -shift
        }
        // Each unit of depth shrinks a card by 5%, so depth 2 gives 0.9. A front card that is
        // moving out keeps a scale of 1.
        val scale = 1 - max(depth, 0f) * 0.05f
        view.scaleX = scale
        view.scaleY = scale
    }
}
