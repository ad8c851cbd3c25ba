/*
 * Logs a throwable's localized message at error level; as a function object it can be passed
 * straight in as an error callback.
 */
package com.android.kotlinbase.podcast.podcastlanding

import android.util.Log

object SetPlayPauseErrorLogger : (Throwable) -> Unit {
    override fun invoke(t: Throwable) {
        Log.e("PodcastLandingFragment", "on error ${t.localizedMessage}")
    }
}
