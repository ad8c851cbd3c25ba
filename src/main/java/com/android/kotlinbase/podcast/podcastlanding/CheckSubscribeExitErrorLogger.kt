/*
 * Logs a throwable's localized message at error level, for use as a one-argument error callback.
 */
package com.android.kotlinbase.podcast.podcastlanding

import android.util.Log

internal object CheckSubscribeExitErrorLogger : Function1<Throwable, Unit> {
    override fun invoke(e: Throwable) {
        Log.e("Error", "on error ${e.localizedMessage}")
    }
}
