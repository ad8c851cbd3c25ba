// Stand-in for the charting library copy's missing PieChart: draws its slices, hole, values with their lines, and legend.
package com.android.kotlinbase.customLibrary.charting.charts

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import com.android.kotlinbase.customLibrary.charting.animation.EasingFunction
import com.android.kotlinbase.customLibrary.charting.components.Description
import com.android.kotlinbase.customLibrary.charting.components.Legend
import com.android.kotlinbase.customLibrary.charting.data.PieData
import com.android.kotlinbase.customLibrary.charting.data.PieDataSet
import com.android.kotlinbase.customLibrary.charting.utils.ViewPortHandler
import kotlin.math.cos
import kotlin.math.min
import kotlin.math.sin

/**
 * Draws the chart from its data on each onDraw as slices, hole, value texts and one legend row;
 * unlike the library's PieChart, it has no touch handling and never draws the description.
 */
class PieChart @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {
    val legend = Legend()
    val description = Description()
    private val viewPortHandler = ViewPortHandler()
    private var data: PieData? = null
    private var drawEntryLabels = true
    private var usePercentValues = false
    private var holeRadius = 50f
    private var transparentCircleRadius = 55f
    private var holeColor = Color.WHITE
    private var drawHole = true
    private var rotationEnabled = true
    private var highlightPerTap = true
    private var rotationAngle = 270f
    private var maxAngle = 360f
    private val extra = FloatArray(4) // left, top, right, bottom in dp
    private var phaseY = 1f
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val oval = RectF()

    fun setData(data: PieData?) { this.data = data; invalidate() }
    fun getData(): PieData? = data
    fun setDrawEntryLabels(enabled: Boolean) { drawEntryLabels = enabled }
    fun setUsePercentValues(enabled: Boolean) { usePercentValues = enabled }
    fun setHoleRadius(percent: Float) { holeRadius = percent }
    fun setTransparentCircleRadius(percent: Float) { transparentCircleRadius = percent }
    fun setHoleColor(color: Int) { holeColor = color }
    fun setDrawHoleEnabled(enabled: Boolean) { drawHole = enabled }
    fun setRotationEnabled(enabled: Boolean) { rotationEnabled = enabled }
    /**
     * Kept but never read, as is rotationEnabled; the library's PieChart highlights a tapped slice
     * and lets the user spin the chart when these are on.
     */
    fun setHighlightPerTapEnabled(enabled: Boolean) { highlightPerTap = enabled }
    fun setRotationAngle(angle: Float) { rotationAngle = angle }
    fun setMaxAngle(angle: Float) { maxAngle = angle.coerceIn(90f, 360f) }
    fun setExtraLeftOffset(dp: Float) { extra[0] = dp }
    fun setExtraTopOffset(dp: Float) { extra[1] = dp }
    fun setExtraRightOffset(dp: Float) { extra[2] = dp }
    fun setExtraBottomOffset(dp: Float) { extra[3] = dp }

    /** Grows the slices from nothing to their size over the given time. */
    fun animateY(durationMillis: Int, easing: EasingFunction) {
        ValueAnimator.ofFloat(0f, 1f).apply {
            duration = durationMillis.toLong()
            interpolator = easing
            addUpdateListener { phaseY = it.animatedValue as Float; invalidate() }
        }.start()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val set = data?.dataSet ?: return
        val d = resources.displayMetrics.density
        val legendHeight = if (legend.enabled) (legend.textSize + legend.yOffset) * d * 2 else 0f
        viewPortHandler.setChartDimens(width.toFloat(), height.toFloat(), extra[0] * d, extra[1] * d,
            extra[2] * d, extra[3] * d + legendHeight)
        val content = viewPortHandler.contentRect
        val outside = set.yValuePosition == PieDataSet.ValuePosition.OUTSIDE_SLICE
        var radius = min(content.width(), content.height()) / 2f
        if (outside) radius /= 1f + set.valueLinePart1Length + set.valueLinePart2Length
        val cx = content.centerX()
        val cy = content.centerY()
        oval.set(cx - radius, cy - radius, cx + radius, cy + radius)
        val total = set.total
        if (total <= 0f) return

        paint.style = Paint.Style.FILL
        var angle = rotationAngle
        set.entries.forEachIndexed { i, e ->
            val sweep = e.y / total * maxAngle * phaseY
            // Slice space is taken here as degrees cut from each sweep; the library reads it in dp
            // and leaves a gap of that width between slices.
            val gap = if (sweep > set.sliceSpace) set.sliceSpace else 0f
            paint.color = set.getColor(i)
            if (sweep > 0f) canvas.drawArc(oval, angle + gap / 2f, sweep - gap, true, paint)
            angle += sweep
        }
        if (drawHole) {
            paint.color = holeColor
            paint.alpha = 100
            canvas.drawCircle(cx, cy, radius * transparentCircleRadius / 100f, paint)
            paint.color = holeColor
            canvas.drawCircle(cx, cy, radius * holeRadius / 100f, paint)
        }
        if (data?.drawValues == true || drawEntryLabels) drawValues(canvas, set, total, cx, cy, radius)
        if (legend.enabled) drawLegend(canvas, set)
    }

    private fun drawValues(canvas: Canvas, set: PieDataSet, total: Float, cx: Float, cy: Float, radius: Float) {
        val d = resources.displayMetrics.density
        paint.textSize = set.valueTextSize * d
        paint.typeface = set.valueTypeface
        paint.textAlign = Paint.Align.CENTER
        val inner = if (drawHole) radius * holeRadius / 100f else 0f
        var angle = rotationAngle
        set.entries.forEach { e ->
            val sweep = e.y / total * maxAngle * phaseY
            val mid = Math.toRadians((angle + sweep / 2f).toDouble())
            angle += sweep
            val shown = if (usePercentValues) e.y / total * 100f else e.y
            var text = if (data?.drawValues == true) set.valueFormatter.getFormattedValue(shown, e, 0, viewPortHandler) else ""
            // Label and value share one line in the value colour, placed by yValuePosition; the
            // library draws the label on its own line under the value, in the entry-label colour,
            // placed by xValuePosition.
            if (drawEntryLabels && e.label != null) text = if (text.isEmpty()) e.label!! else "${e.label} $text"
            val cos = cos(mid).toFloat()
            val sin = sin(mid).toFloat()
            val x: Float
            val y: Float
            if (set.yValuePosition == PieDataSet.ValuePosition.OUTSIDE_SLICE) {
                val start = inner + (radius - inner) * set.valueLinePart1OffsetPercentage / 100f
                val elbow = radius * (1f + set.valueLinePart1Length)
                val end = elbow + radius * set.valueLinePart2Length * if (cos < 0) -1 else 1
                paint.color = set.valueLineColor
                paint.strokeWidth = set.valueLineWidth * d
                canvas.drawLine(cx + start * cos, cy + start * sin, cx + elbow * cos, cy + elbow * sin, paint)
                canvas.drawLine(cx + elbow * cos, cy + elbow * sin, cx + elbow * cos + (end - elbow), cy + elbow * sin, paint)
                paint.textAlign = if (cos < 0) Paint.Align.RIGHT else Paint.Align.LEFT
                x = cx + elbow * cos + (end - elbow)
                y = cy + elbow * sin + paint.textSize / 3f
            } else {
                val r = (inner + radius) / 2f
                x = cx + r * cos
                y = cy + r * sin + paint.textSize / 3f
            }
            paint.color = set.valueTextColor
            canvas.drawText(text, x, y, paint)
        }
    }

    private fun drawLegend(canvas: Canvas, set: PieDataSet) {
        val d = resources.displayMetrics.density
        paint.textSize = legend.textSize * d
        paint.typeface = legend.typeface
        paint.textAlign = Paint.Align.LEFT
        val box = legend.textSize * d
        val items = set.entries.mapIndexedNotNull { i, e -> e.label?.let { it to set.getColor(i) } }
        val rowWidth = items.sumOf { (paint.measureText(it.first) + box * 2).toDouble() }.toFloat()
        var x = when (legend.horizontal) {
            Legend.LegendHorizontalAlignment.LEFT -> 0f
            Legend.LegendHorizontalAlignment.CENTER -> (width - rowWidth) / 2f
            Legend.LegendHorizontalAlignment.RIGHT -> width - rowWidth
        }
        val y = when (legend.vertical) {
            Legend.LegendVerticalAlignment.TOP -> legend.yOffset * d + box
            Legend.LegendVerticalAlignment.CENTER -> height / 2f
            Legend.LegendVerticalAlignment.BOTTOM -> height - legend.yOffset * d
        }
        for ((label, color) in items) {
            paint.color = color
            canvas.drawRect(x, y - box, x + box, y, paint)
            paint.color = legend.textColor
            canvas.drawText(label, x + box * 1.5f, y, paint)
            x += paint.measureText(label) + box * 2
        }
    }
}
