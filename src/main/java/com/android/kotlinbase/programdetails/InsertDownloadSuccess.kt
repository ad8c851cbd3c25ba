/*
 * Forwards the Long from a successful download insert to the LiveData unchanged.
 */
package com.android.kotlinbase.programdetails

import androidx.lifecycle.MutableLiveData

internal class InsertDownloadSuccess(private val liveData: MutableLiveData<Long>) : (Long) -> Unit {

    override fun invoke(it: Long) {
        liveData.postValue(it)
    }
}
