/*
 * Error callback that logs a throwable's localized message under the PodcastLandingFragment tag.
 */
package com.android.kotlinbase.podcast.podcastlanding

import android.util.Log

internal object DeleteSubscriptionErrorLogger : Function1<Throwable, Unit> {
    override fun invoke(e: Throwable) {
        Log.e("PodcastLandingFragment", "on error ${e.localizedMessage}")
    }
}
