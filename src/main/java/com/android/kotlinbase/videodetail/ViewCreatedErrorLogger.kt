/*
 * A Throwable handler that writes the error's localized message to the debug log, tag Error.
 */
package com.android.kotlinbase.videodetail

import android.util.Log

internal object ViewCreatedErrorLogger : Function1<Throwable, Unit> {
    override fun invoke(e: Throwable) {
        Log.d("Error", "error " + e.localizedMessage)

    }
}
