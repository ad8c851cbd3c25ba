/*
 * Callback receiving the id of the quality option the user selects.
 */
package com.android.kotlinbase.livetv.util

interface OnSelectionQuality {
    fun onQualitySelectio(id: Int)
}
