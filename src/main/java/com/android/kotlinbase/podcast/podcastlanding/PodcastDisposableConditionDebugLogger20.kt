/*
 * Debug-level error callback that logs the throwable's localized message under
 * PodcastLandingFragment.
 */
package com.android.kotlinbase.podcast.podcastlanding

import android.util.Log

internal object PodcastDisposableConditionDebugLogger20 : Function1<Throwable, Unit> {
    override fun invoke(e: Throwable) {
        Log.d("PodcastLandingFragment", "error ${e.localizedMessage}")
    }
}
