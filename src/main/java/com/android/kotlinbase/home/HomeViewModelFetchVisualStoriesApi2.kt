/*
 * Error callback logging the throwable's message under tag ERROR; a null message is logged as
 * null.
 */
package com.android.kotlinbase.home

import android.util.Log
import kotlin.jvm.internal.Lambda

internal object HomeViewModelFetchVisualStoriesApi2: Lambda<Unit>(1), Function1<Throwable, Unit> {
    override fun invoke(it: Throwable) {
        Log.e("ERROR", it.message.toString())
    }
}
