// Stand-in for the missing part of the app's charting library copy (MPAndroidChart): what a pie chart shows.
package com.android.kotlinbase.customLibrary.charting.data

class PieData(val dataSet: PieDataSet) {
    internal var drawValues = true

    fun setDrawValues(enabled: Boolean) { drawValues = enabled }
}
