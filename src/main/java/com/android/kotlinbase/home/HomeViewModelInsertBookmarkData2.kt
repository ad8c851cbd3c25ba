/*
 * Success callback that stores the Long from the bookmark insert in the supplied LiveData; main
 * thread only.
 */
package com.android.kotlinbase.home

import androidx.lifecycle.MutableLiveData
import kotlin.jvm.internal.Lambda

internal class HomeViewModelInsertBookmarkData2(private val liveData: MutableLiveData<Long>): Lambda<Unit>(1), Function1<Long, Unit> {
    override fun invoke(it: Long) {
        liveData.value = it
    }
}
