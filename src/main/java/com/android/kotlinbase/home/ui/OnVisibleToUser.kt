/*
 * Callback contract for objects that must react when they become visible to the user.
 */
package com.android.kotlinbase.home.ui

interface OnVisibleToUser {
    fun onVisible()
}
