// Stand-in for the missing part of the app's charting library copy (MPAndroidChart): the chart's description label.
package com.android.kotlinbase.customLibrary.charting.components

class Description {
    internal var enabled = true

    fun setEnabled(enabled: Boolean) { this.enabled = enabled }
}
