// Stand-in for the missing part of the app's charting library copy (MPAndroidChart): one value of a data set.
package com.android.kotlinbase.customLibrary.charting.data

open class Entry(var y: Float)
