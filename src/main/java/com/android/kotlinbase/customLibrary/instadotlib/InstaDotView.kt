package com.android.kotlinbase.customLibrary.instadotlib

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import kotlin.math.min

/**
 * A row of page dots in the style of a photo carousel: at most [visibleDots] dots show, the active
 * one filled, and the window of dots slides along when the active page leaves it.
 */
open class InstaDotView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : View(context, attrs) {

    private val density = resources.displayMetrics.density
    protected val dotSize = 6 * density
    protected val dotMargin = 4 * density
    protected val visibleDots = 6
    protected val activePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.WHITE }
    protected val inactivePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.GRAY }

    protected var pageCount = 0
    protected var activePage = 0
    protected var firstVisible = 0

    fun setNoOfPages(noOfPages: Int) {
        pageCount = noOfPages
        activePage = 0
        firstVisible = 0
        requestLayout()
        invalidate()
    }

    fun onPageChange(page: Int) {
        if (page < 0 || page >= pageCount) return
        activePage = page
        if (page < firstVisible) firstVisible = page
        if (page >= firstVisible + visibleDots) firstVisible = page - visibleDots + 1
        invalidate()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val count = min(pageCount, visibleDots)
        val width = (count * (dotSize + dotMargin) + dotMargin).toInt()
        val height = (dotSize + 2 * dotMargin).toInt()
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec))
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val count = min(pageCount, visibleDots)
        val rowWidth = count * (dotSize + dotMargin) - dotMargin
        var x = (width - rowWidth) / 2 + dotSize / 2
        val y = height / 2f
        for (i in 0 until count) {
            val page = firstVisible + i
            canvas.drawCircle(x, y, radiusFor(i, count) , if (page == activePage) activePaint else inactivePaint)
            x += dotSize + dotMargin
        }
    }

    /**
     * Radius of the dot at [index] of the [count] shown; all the same size here.
     */
    protected open fun radiusFor(index: Int, count: Int): Float = dotSize / 2
}
