/*
 * Callback for a tap on a list item, identified only by its adapter position.
 */
package com.android.kotlinbase.downloadui.callbacks

interface DownloadCallBacks {
    fun onItemClick(position: Int)
}
