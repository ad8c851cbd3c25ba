/*
 * Error callback that logs the throwable's localized message, prefixed with "on error", under tag
 * Error; a null message appears as null.
 */
package com.android.kotlinbase.home

import android.util.Log
import kotlin.jvm.internal.Lambda

internal object HomeViewModelGetAllOfflineSavedContent1: Lambda<Unit>(1), Function1<Throwable, Unit> {
    override fun invoke(it: Throwable) {
        Log.e("Error", "on error " + it.localizedMessage)
    }
}
