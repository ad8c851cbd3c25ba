/*
 * Reports which state name was clicked, by its list position.
 */
package com.android.kotlinbase.home.data

interface StateNameClickListener {
    fun onStateNameClickListener(position: Int)
}
