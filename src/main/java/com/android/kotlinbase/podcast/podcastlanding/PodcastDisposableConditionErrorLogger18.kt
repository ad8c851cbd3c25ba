/*
 * Error callback that writes a throwable's localized message to the error log under
 * PodcastLandingFragment.
 */
package com.android.kotlinbase.podcast.podcastlanding

import android.util.Log

internal object PodcastDisposableConditionErrorLogger18 : Function1<Throwable, Unit> {
    override fun invoke(e: Throwable) {
        Log.e("PodcastLandingFragment", "on error ${e.localizedMessage}")
    }
}
