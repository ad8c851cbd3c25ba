/*
 * A LinearLayout of oval views, one per adapter item, that follows a RecyclerView through its
 * SnapHelper. attachToRecyclerView stores both objects, moves the selection to the snapped item on
 * each scroll, and rebuilds the dots when the adapter's items change. The selected field lets
 * repeated scroll events that report the same position return without recolouring.
 */
package com.android.kotlinbase.customLibrary.reelsDots

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper

/**
 * One dot per item of a RecyclerView, the snapped item's dot filled.
 */
class CircleIndicator2 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    private val dotSize = (6 * resources.displayMetrics.density).toInt()
    private var recyclerView: RecyclerView? = null
    private var snapHelper: SnapHelper? = null
    /**
     * A value of -1 means no dot is coloured yet. createDots resets it so that the fresh dots
     * always get coloured.
     */
    private var selected = -1

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER
    }

    fun attachToRecyclerView(recyclerView: RecyclerView, snapHelper: SnapHelper) {
        this.recyclerView = recyclerView
        this.snapHelper = snapHelper
        // Each scroll step looks up the snapped view again. When the position has not changed,
        // select returns early.
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                select(snappedPosition())
            }
        })
        // Only full changes, inserts and removals rebuild the dots. If no adapter is set at this
        // point, no observer is registered.
        recyclerView.adapter?.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onChanged() {
                createDots()
            }

            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
                createDots()
            }

            override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) {
                createDots()
            }
        })
        // Builds dots for the current items straight away, without waiting for a change.
        createDots()
    }

    private fun snappedPosition(): Int {
        val layoutManager = recyclerView?.layoutManager ?: return RecyclerView.NO_POSITION
        // Returns NO_POSITION when there is no layout manager or no view to snap to; select
        // ignores that value.
        val view = snapHelper?.findSnapView(layoutManager) ?: return RecyclerView.NO_POSITION
        return layoutManager.getPosition(view)
    }

    private fun createDots() {
        removeAllViews()
        val count = recyclerView?.adapter?.itemCount ?: 0
        for (i in 0 until count) {
            addView(View(context).apply {
                background = GradientDrawable().apply { shape = GradientDrawable.OVAL }
                layoutParams = LayoutParams(dotSize, dotSize).apply { setMargins(dotSize / 2, 0, dotSize / 2, 0) }
            })
        }
        selected = -1
        // Falls back to the first dot when no snapped view is found, so a newly built list still
        // shows one filled dot.
        select(snappedPosition().coerceAtLeast(0))
    }

    private fun select(position: Int) {
        if (position == RecyclerView.NO_POSITION || position == selected) return
        selected = position
        for (i in 0 until childCount) {
            (getChildAt(i).background as GradientDrawable).setColor(if (i == position) Color.WHITE else Color.GRAY)
        }
    }
}
