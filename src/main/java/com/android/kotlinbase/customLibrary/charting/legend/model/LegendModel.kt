/*
 * Holds one legend entry: label, numeric value and colour int.
 */
package com.android.kotlinbase.customLibrary.charting.legend.model

 class LegendModel(var name: String, var value: Int, var color: Int)
