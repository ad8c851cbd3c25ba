/*
 * Holds one process-wide news list and one video list. The getters return the same mutable
 * instances, so every caller sees any other caller's changes or reassignment.
 */
package com.android.kotlinbase.common

import com.android.kotlinbase.home.api.model.NewsList
import com.android.kotlinbase.videolist.api.model.VideoList

import java.util.ArrayList

object ExitDialogNewsHelper {
    var exitNewsList:ArrayList<NewsList> = ArrayList()
    var exitVideoList:ArrayList<VideoList> = ArrayList()

    fun getNewsList() : ArrayList<NewsList> {
        return exitNewsList
    }
    fun getVideoList() : ArrayList<VideoList> {
        return exitVideoList
    }
}
