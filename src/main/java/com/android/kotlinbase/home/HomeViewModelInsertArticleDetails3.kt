/*
 * Error callback for the article-details insert that sets the supplied LiveData to 0L, so
 * observers still receive a value on failure.
 */
package com.android.kotlinbase.home

import androidx.lifecycle.MutableLiveData
import kotlin.jvm.internal.Lambda

internal class HomeViewModelInsertArticleDetails3(private val liveData: MutableLiveData<Long>): Lambda<Unit>(1), Function1<Throwable, Unit> {
    override fun invoke(it: Throwable) {
        liveData.value = 0L
    }
}
