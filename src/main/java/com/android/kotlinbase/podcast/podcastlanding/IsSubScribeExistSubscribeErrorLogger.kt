/*
 * Final error handler for saving a subscription: writes a fixed error marker, then the throwable's
 * message at debug level.
 */
package com.android.kotlinbase.podcast.podcastlanding

import android.util.Log

internal object IsSubScribeExistSubscribeErrorLogger : Function1<Throwable, Unit> {
    override fun invoke(e: Throwable) {
        Log.e("onSUbscribe error", "=====6")
        Log.d("PodcastLandingFragment", "error ${e.localizedMessage}")
    }
}
