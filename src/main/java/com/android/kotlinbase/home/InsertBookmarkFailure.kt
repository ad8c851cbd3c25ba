/*
 * Failure callback for a bookmark insert that ignores the throwable and sets the LiveData to 0 via
 * setValue, so it must run on the main thread.
 */
package com.android.kotlinbase.home

import androidx.lifecycle.MutableLiveData

private class InsertBookmarkFailure(private val liveData: MutableLiveData<Long>) :
    (Throwable) -> Unit {
    override fun invoke(p1: Throwable) {
        liveData.value = 0
    }
}
