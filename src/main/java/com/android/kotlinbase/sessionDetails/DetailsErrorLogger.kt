/*
 * Logs a throwable's localized message at error level under the tag "Error".
 */
package com.android.kotlinbase.sessionDetails

import android.util.Log

internal object DetailsErrorLogger : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        Log.e(
            "Error",
            "on error " + throwable.localizedMessage
        )
    }
}
