/*
 * Stateless singleton callback that writes "error " plus the Throwable's localized message to the
 * HomeFragment debug log.
 */
package com.android.kotlinbase.home

import android.util.Log
import kotlin.jvm.internal.Lambda

internal object ErrorLogger45 : Lambda<Unit>(1), Function1<Throwable, Unit> {

    override fun invoke(e: Throwable) {
        Log.d("HomeFragment", "error " + e.localizedMessage)
    }
}
