/*
 * Holds the short-video screen state: response status, pagination cap, videos and an optional
 * menu.
 */
package com.android.kotlinbase.shortVideo.api.model

import com.android.kotlinbase.remoteconfig.model.Menus
import com.android.kotlinbase.videolist.api.model.VideoList

data class ShortVideoViewState(
    val statusCode: Int,
    val statusMessage: String,
    val paginationCap: Int,
    val videoList: List<VideoList> ,
    val menu: Menus? = null
){
    companion object {
        /**
         * A shared placeholder with zero status and cap, a blank message, no videos and no menu.
         */
        val EMPTY = ShortVideoViewState(0, "", 0,ArrayList() ,  null)
    }
}
