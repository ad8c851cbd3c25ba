package com.android.kotlinbase.articlerevamp.photogallery

/**
 * Told the adapter position of the item a SnapHelper has settled on.
 */
interface OnSnapPositionChangeListener {
    fun onSnapPositionChange(position: Int)
}
