/*
 * Success callback that logs the received flag and posts it unchanged to the held LiveData;
 * postValue lets it run on any thread.
 */
package com.android.kotlinbase.podcast.podcastlanding

import android.util.Log
import androidx.lifecycle.MutableLiveData
internal class CheckSubscribeExitSuccessLogger(
    private val isExist: MutableLiveData<Boolean>
) : Function1<Boolean, Unit> {
    override fun invoke(b: Boolean) {
        Log.e("onSUbscribe $b", "=====4")
        isExist.postValue(b)
    }
}
