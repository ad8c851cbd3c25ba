/*
 * Error callback that writes the throwable's localized message to the debug log, tagged
 * PodcastLandingFragment.
 */
package com.android.kotlinbase.podcast.podcastlanding

import android.util.Log

internal object PodcastDisposableConditionDebugLogger4 : Function1<Throwable, Unit> {
    override fun invoke(e: Throwable) {
        Log.d("PodcastLandingFragment", "error ${e.localizedMessage}")
    }
}
