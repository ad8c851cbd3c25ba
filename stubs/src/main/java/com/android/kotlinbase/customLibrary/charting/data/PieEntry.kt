// Stand-in for the missing part of the app's charting library copy (MPAndroidChart): one slice's value and label.
package com.android.kotlinbase.customLibrary.charting.data

class PieEntry(value: Float, var label: String?) : Entry(value) {
    val value: Float get() = y
}
