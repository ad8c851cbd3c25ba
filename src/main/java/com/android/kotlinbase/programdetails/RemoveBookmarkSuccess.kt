/*
 * Takes a Unit completion signal and posts 1 to mark the delete as done.
 */
package com.android.kotlinbase.programdetails

import androidx.lifecycle.MutableLiveData

internal class RemoveBookmarkSuccess(private val liveData: MutableLiveData<Long>) : (Unit) -> Unit {

    override fun invoke(it: Unit) {
        liveData.postValue(1)
    }
}
