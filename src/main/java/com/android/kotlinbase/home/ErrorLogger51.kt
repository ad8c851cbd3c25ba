/*
 * Reports a received Throwable by debug-logging its localized message, tagged HomeFragment; it
 * holds no state.
 */
package com.android.kotlinbase.home

import android.util.Log
import kotlin.jvm.internal.Lambda

internal object ErrorLogger51 : Lambda<Unit>(1), Function1<Throwable, Unit> {

    override fun invoke(e: Throwable) {
        Log.d("HomeFragment", "error " + e.localizedMessage)
    }
}
