/*
 * Success callback for a photo-details insert that sets the received Long, unchanged, on the
 * LiveData via setValue, on the main thread.
 */
package com.android.kotlinbase.home

import androidx.lifecycle.MutableLiveData

private class InsertPhotoDetailsSuccess(private val liveData: MutableLiveData<Long>) :
    (Long) -> Unit {
    override fun invoke(p1: Long) {
        liveData.value = p1
    }
}
