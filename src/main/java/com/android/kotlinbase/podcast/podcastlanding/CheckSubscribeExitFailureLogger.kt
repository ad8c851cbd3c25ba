/*
 * Error callback that logs the throwable and posts false to the held LiveData, so a failed check
 * reads as "does not exist".
 */
package com.android.kotlinbase.podcast.podcastlanding

import android.util.Log
import androidx.lifecycle.MutableLiveData
internal class CheckSubscribeExitFailureLogger(
    private val isExist: MutableLiveData<Boolean>
) : Function1<Throwable, Unit> {
    override fun invoke(e: Throwable) {
        Log.e("onSUbscribe $e", "=====5")
        // postValue rather than setValue, so this works from any thread.
        isExist.postValue(false)
    }
}
