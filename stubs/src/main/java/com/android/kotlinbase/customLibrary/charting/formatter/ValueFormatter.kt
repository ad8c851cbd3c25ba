// Stand-in for the missing part of the app's charting library copy (MPAndroidChart): a formatter that needs only the value.
package com.android.kotlinbase.customLibrary.charting.formatter

import com.android.kotlinbase.customLibrary.charting.data.Entry
import com.android.kotlinbase.customLibrary.charting.utils.ViewPortHandler

abstract class ValueFormatter : IValueFormatter {
    open fun getFormattedValue(value: Float): String = value.toString()

    override fun getFormattedValue(value: Float, entry: Entry, dataSetIndex: Int, viewPortHandler: ViewPortHandler): String =
        getFormattedValue(value)
}
