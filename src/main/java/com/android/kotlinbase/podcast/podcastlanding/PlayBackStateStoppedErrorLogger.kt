/*
 * Error callback that logs a throwable's localized message at error level under
 * PodcastLandingFragment.
 */
package com.android.kotlinbase.podcast.podcastlanding

import android.util.Log

internal object PlayBackStateStoppedErrorLogger : Function1<Throwable, Unit> {
    override fun invoke(e: Throwable) {
        Log.e("PodcastLandingFragment", "on error ${e.localizedMessage}")
    }
}
