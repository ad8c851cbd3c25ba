/*
 * Logs a throwable's localized message at error level; it serves as the doOnError step when a new
 * subscription is saved.
 */
package com.android.kotlinbase.podcast.podcastlanding

import android.util.Log

internal object IsSubScribeExistErrorLogger : Function1<Throwable, Unit> {
    override fun invoke(e: Throwable) {
        com.android.kotlinbase.podcast.podcastlanding.IsSubScribeExistLogger
        Log.e("PodcastLandingFragment", "on error ${e.localizedMessage}")
    }
}
