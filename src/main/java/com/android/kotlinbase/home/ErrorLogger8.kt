/*
 * Function object for errors that records the Throwable's localized message in the debug log under
 * the HomeFragment tag.
 */
package com.android.kotlinbase.home

import android.util.Log
import kotlin.jvm.internal.Lambda

internal object ErrorLogger8 : Lambda<Unit>(1),
        Function1<Throwable, Unit> {

    override fun invoke(e: Throwable) {
        Log.d("HomeFragment", "error " + e.localizedMessage)
    }
}
