/*
 * On a failed download insert, posts 0 to the LiveData and drops the Throwable.
 */
package com.android.kotlinbase.programdetails

import androidx.lifecycle.MutableLiveData

internal class InsertDownloadError(private val liveData: MutableLiveData<Long>) : (Throwable) -> Unit {

    override fun invoke(error: Throwable) {
        liveData.postValue(0)
    }
}
