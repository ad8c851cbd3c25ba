/*
 * Writes a fixed error-level log entry and returns the result of Log.e.
 */
package com.android.kotlinbase.podcast.podcastlanding

import android.util.Log

internal object IsSubScribeExistLogger : Function0<Int> {
    override fun invoke(): Int {
        return Log.e("onSUbscribe", "=====3")
    }
}
