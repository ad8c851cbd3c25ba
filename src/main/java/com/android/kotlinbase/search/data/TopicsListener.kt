/*
 * Callback that carries the text of the trending topic the user tapped.
 */
package com.android.kotlinbase.search.data

interface TopicsListener {
    fun onTopicClicked(trend: String)
}
