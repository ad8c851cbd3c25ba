/*
 * Success callback for a bookmark removal that receives only Unit, so it sets a fixed 1 on the
 * LiveData, on the main thread.
 */
package com.android.kotlinbase.home

import androidx.lifecycle.MutableLiveData

private class RemoveBookmarkSuccess(private val liveData: MutableLiveData<Long>) :
    (Unit) -> Unit {
    override fun invoke(p1: Unit) {
        liveData.value = 1
    }
}
