// Stand-in for the missing part of the app's charting library copy (MPAndroidChart): the chart's drawing area.
package com.android.kotlinbase.customLibrary.charting.utils

import android.graphics.RectF

class ViewPortHandler {
    val contentRect = RectF()

    fun setChartDimens(width: Float, height: Float, left: Float, top: Float, right: Float, bottom: Float) {
        contentRect.set(left, top, width - right, height - bottom)
    }
}
