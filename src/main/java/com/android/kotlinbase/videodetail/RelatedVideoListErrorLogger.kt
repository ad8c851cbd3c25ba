/*
 * A Throwable handler that logs the error's localized message at error level, tag Error.
 */
package com.android.kotlinbase.videodetail

import android.util.Log

internal object RelatedVideoListErrorLogger : Function1<Throwable, Unit> {
    override fun invoke(e: Throwable) {
        Log.e("Error", "on error " + e.localizedMessage)
    }
}
