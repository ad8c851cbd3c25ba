/*
 * Posts the Long that a successful bookmark insert emits to the LiveData.
 */
package com.android.kotlinbase.programdetails

import androidx.lifecycle.MutableLiveData

internal class InsertBookmarkSuccess(private val liveData: MutableLiveData<Long>) : (Long) -> Unit {

    override fun invoke(it: Long) {
        liveData.postValue(it)
    }
}
