/*
 * Single-method callback for a bottom video click that passes no data about the video.
 */
package com.android.kotlinbase.articlerevamp.callbacks

interface BottomVideoClick {
    fun onBottomVideoClicked()

}
