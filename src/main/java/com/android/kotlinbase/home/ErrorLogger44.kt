/*
 * Singleton error handler that logs each Throwable's localized message at debug level, tagged
 * HomeFragment.
 */
package com.android.kotlinbase.home

import android.util.Log
import kotlin.jvm.internal.Lambda

internal object ErrorLogger44 : Lambda<Unit>(1), Function1<Throwable, Unit> {

    override fun invoke(e: Throwable) {
        Log.d("HomeFragment", "error " + e.localizedMessage)
    }
}
