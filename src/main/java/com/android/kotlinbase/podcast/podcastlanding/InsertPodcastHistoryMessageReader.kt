/*
 * Error callback that reads the throwable's localized message and discards it, so nothing is
 * logged.
 */
package com.android.kotlinbase.podcast.podcastlanding

internal object InsertPodcastHistoryMessageReader : Function1<Throwable, Unit> {
    override fun invoke(e: Throwable) {
        e.localizedMessage
    }
}
