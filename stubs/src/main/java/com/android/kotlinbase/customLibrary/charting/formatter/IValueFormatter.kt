// Stand-in for the missing part of the app's charting library copy (MPAndroidChart): turns a value into its label.
package com.android.kotlinbase.customLibrary.charting.formatter

import com.android.kotlinbase.customLibrary.charting.data.Entry
import com.android.kotlinbase.customLibrary.charting.utils.ViewPortHandler

interface IValueFormatter {
    fun getFormattedValue(value: Float, entry: Entry, dataSetIndex: Int, viewPortHandler: ViewPortHandler): String
}
