/*
 * Success callback that stores the Long returned by the article-details insert in the supplied
 * LiveData, on the main thread.
 */
package com.android.kotlinbase.home

import androidx.lifecycle.MutableLiveData
import kotlin.jvm.internal.Lambda

internal class HomeViewModelInsertArticleDetails2(private val liveData: MutableLiveData<Long>): Lambda<Unit>(1), Function1<Long, Unit> {
    override fun invoke(it: Long) {
        liveData.value = it
    }
}
