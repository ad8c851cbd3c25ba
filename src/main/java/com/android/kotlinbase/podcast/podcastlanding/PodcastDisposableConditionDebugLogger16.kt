/*
 * Error callback that logs a throwable's localized message at debug level, not error level.
 */
package com.android.kotlinbase.podcast.podcastlanding

import android.util.Log

internal object PodcastDisposableConditionDebugLogger16 : Function1<Throwable, Unit> {
    override fun invoke(e: Throwable) {
        Log.d("PodcastLandingFragment", "error ${e.localizedMessage}")
    }
}
