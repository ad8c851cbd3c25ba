/*
 * Shared stateless handler that turns a Throwable into a HomeFragment debug log entry built from
 * its localized message.
 */
package com.android.kotlinbase.home

import android.util.Log
import kotlin.jvm.internal.Lambda

internal object ErrorLogger53 : Lambda<Unit>(1), Function1<Throwable, Unit> {

    override fun invoke(e: Throwable) {
        Log.d("HomeFragment", "error " + e.localizedMessage)
    }
}
