/*
 * Draws a horizontal bar split into coloured segments, one for each item passed to initData. The
 * segments are laid left to right in list order, and the ProgressBar's usual drawing is painted
 * over them.
 */
package com.android.kotlinbase.election.data

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.util.AttributeSet
import android.widget.ProgressBar

class ResultTallyCustomProgressBar : ProgressBar {

    constructor(context: Context?) : super(context) {
        mProgressItemsList = ArrayList()
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context?, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle)

    private val progressPaint = Paint()
    private val progressRect = Rect()

    private var mProgressItemsList: ArrayList<ProgressItem>? = null

    fun initData(mProgressItemsList: ArrayList<ProgressItem>?) {
        this.mProgressItemsList = mProgressItemsList
    }

    override fun onDraw(canvas: Canvas) {
        // With an empty list, neither the segments nor the base bar are drawn.
        if (mProgressItemsList!!.size > 0) {

            val width = width
            val height = height
            // Half of the top padding offset insets every segment from both the top and the bottom
            // edge.
            val offset = topPaddingOffset / 2
            var previousX = 0
            var newX = 0
            val totalCount = mProgressItemsList!!.size


            // draw inner progresses
            for (i in 0 until totalCount) {
                val progressItem = mProgressItemsList!![i]

                progressPaint.color = progressItem.color
                // newX is a running total. Each item adds its share of the width in integer
                // arithmetic, so a width of 300 with 40 out of 100 adds 120, and that segment
                // spans previousX to previousX plus 120.
                newX += width * progressItem.progressItemPercentage / progressItem.itemToltalPercentage
                // Integer truncation can leave the total short of the width, so the last segment
                // is stretched to reach the right edge.
                if (i == mProgressItemsList!!.size - 1 && newX != width) {
                    newX = width
                }
                progressRect.set(previousX, offset, newX, height - offset)
                canvas.drawRect(progressRect, progressPaint)
                previousX = newX
            }

            super.onDraw(canvas)
        }
    }

    @Synchronized
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }
}
