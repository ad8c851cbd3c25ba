/*
 * Reports the adapter position of a tapped bookmark list item.
 */
package com.android.kotlinbase.bookmark.callbacks

interface BookMarkCallBacks {
    fun onItemClick(position: Int)
}
