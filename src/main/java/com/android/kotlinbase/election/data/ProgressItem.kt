/*
 * Immutable holder of three ints; data-class equality compares all three.
 */
package com.android.kotlinbase.election.data

data class ProgressItem(val color: Int, val progressItemPercentage: Int, val itemToltalPercentage: Int)
