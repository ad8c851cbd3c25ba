// Stand-in for the missing part of the app's charting library copy (MPAndroidChart): the chart's legend settings.
package com.android.kotlinbase.customLibrary.charting.components

import android.graphics.Color
import android.graphics.Typeface

class Legend {
    enum class LegendHorizontalAlignment { LEFT, CENTER, RIGHT }
    enum class LegendVerticalAlignment { TOP, CENTER, BOTTOM }

    internal var enabled = true
    internal var yOffset = 3f
    internal var textColor = Color.BLACK
    internal var textSize = 10f
    internal var typeface: Typeface? = null
    internal var horizontal = LegendHorizontalAlignment.LEFT
    internal var vertical = LegendVerticalAlignment.BOTTOM

    fun setEnabled(enabled: Boolean) { this.enabled = enabled }
    fun setYOffset(offset: Float) { yOffset = offset }
    fun setTextColor(color: Int) { textColor = color }
    /**
     * Any size is kept here; the library clamps text size to 6 to 24 dp.
     */
    fun setTextSize(size: Float) { textSize = size }
    fun setTypeface(tf: Typeface?) { typeface = tf }
    fun setHorizontalAlignment(a: LegendHorizontalAlignment) { horizontal = a }
    fun setVerticalAlignment(a: LegendVerticalAlignment) { vertical = a }
}
