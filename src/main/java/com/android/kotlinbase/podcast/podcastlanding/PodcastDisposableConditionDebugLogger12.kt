/*
 * Error callback that logs a throwable's localized message at debug level under
 * PodcastLandingFragment.
 */
package com.android.kotlinbase.podcast.podcastlanding

import android.util.Log

internal object PodcastDisposableConditionDebugLogger12 : Function1<Throwable, Unit> {
    override fun invoke(e: Throwable) {
        Log.d("PodcastLandingFragment", "error ${e.localizedMessage}")
    }
}
