/*
 * Singleton that accepts one Throwable and writes "error " plus its localized message to the
 * HomeFragment debug log.
 */
package com.android.kotlinbase.home

import android.util.Log
import kotlin.jvm.internal.Lambda

internal object ErrorLogger9 : Lambda<Unit>(1),
        Function1<Throwable, Unit> {

    override fun invoke(e: Throwable) {
        Log.d("HomeFragment", "error " + e.localizedMessage)
    }
}
