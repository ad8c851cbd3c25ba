// Stand-in for the missing part of the app's charting library copy (MPAndroidChart): the slices and how they are drawn.
package com.android.kotlinbase.customLibrary.charting.data

import android.graphics.Color
import android.graphics.Typeface
import com.android.kotlinbase.customLibrary.charting.formatter.IValueFormatter
import com.android.kotlinbase.customLibrary.charting.formatter.ValueFormatter

class PieDataSet(val entries: List<PieEntry>, var label: String?) {
    enum class ValuePosition { INSIDE_SLICE, OUTSIDE_SLICE }

    var colors: List<Int> = listOf(Color.rgb(140, 234, 255))
    var valueLinePart1Length = 0.3f
    var valueLinePart2Length = 0.4f
    var valueLinePart1OffsetPercentage = 75f
    var valueLineColor = Color.BLACK
    var valueLineWidth = 1f
    var valueTextColor = Color.BLACK
    var valueTextSize = 13f
    var valueTypeface: Typeface? = null
    var xValuePosition = ValuePosition.INSIDE_SLICE
    var yValuePosition = ValuePosition.INSIDE_SLICE
    var isHighlightEnabled = true
    /**
     * Any value is kept here; the library clamps slice space to 0 to 20 dp.
     */
    var sliceSpace = 0f
    var formLineWidth = 1f
    var selectionShift = 18f
    var valueFormatter: IValueFormatter = object : ValueFormatter() {}

    fun getColor(index: Int): Int = colors[index % colors.size]

    val total: Float get() = entries.sumOf { it.y.toDouble() }.toFloat()
}
