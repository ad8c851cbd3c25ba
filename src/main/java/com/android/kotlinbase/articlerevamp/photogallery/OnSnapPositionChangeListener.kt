package com.android.kotlinbase.articlerevamp.photogallery

interface OnSnapPositionChangeListener {
    fun onSnapPositionChange(position: Int)
}
