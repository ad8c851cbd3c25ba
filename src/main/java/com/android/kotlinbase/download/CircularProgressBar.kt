/*
 * Custom view drawing stored progress as a red ring; setProgress clamps it and requests a redraw,
 * and onDraw turns it into a sweep.
 */
package com.android.kotlinbase.download

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

/**
 * Download progress drawn as an arc, 0 to 100.
 */
class CircularProgressBar(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {
    private var progress = 0
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = 4 * resources.displayMetrics.density
        color = Color.RED
    }
    private val oval = RectF()

    fun setProgress(value: Int) {
        progress = value.coerceIn(0, 100)
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Insetting by half the stroke keeps the stroke inside the view's bounds.
        val inset = paint.strokeWidth / 2
        oval.set(inset, inset, width - inset, height - inset)
        // Starts at -90 degrees, the top, sweeping clockwise; progress 25 sweeps 360 * 25 / 100 =
        // 90 degrees.
        canvas.drawArc(oval, -90f, 360f * progress / 100, false, paint)
    }
}
