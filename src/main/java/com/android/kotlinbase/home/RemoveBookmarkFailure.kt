/*
 * Failure callback for a bookmark removal that ignores the throwable and sets the LiveData to 0,
 * on the main thread.
 */
package com.android.kotlinbase.home

import androidx.lifecycle.MutableLiveData

private class RemoveBookmarkFailure(private val liveData: MutableLiveData<Long>) :
    (Throwable) -> Unit {
    override fun invoke(p1: Throwable) {
        liveData.value = 0
    }
}
