/*
 * Formats chart values as whole numbers for display, ignoring the entry, data-set index and
 * viewport arguments.
 */
package com.android.kotlinbase.election.ui

import com.android.kotlinbase.customLibrary.charting.data.Entry
import com.android.kotlinbase.customLibrary.charting.formatter.IValueFormatter
import com.android.kotlinbase.customLibrary.charting.utils.ViewPortHandler

import kotlin.math.roundToInt

class PieDataValueFormatter : IValueFormatter {
    override fun getFormattedValue(
        value: Float,
        entry: Entry,
        dataSetIndex: Int,
        viewPortHandler: ViewPortHandler
    ): String {
        // Ties round up, so 2.5f shows "3" and 2.4f shows "2"; NaN throws
        // IllegalArgumentException.
        return value.roundToInt().toString()
    }
}
