/*
 * Debug-logs a throwable's localized message, prefixed with "error ", under
 * SessionDetailFragment.TAG.
 */
package com.android.kotlinbase.sessionDetails

import android.util.Log

internal object ViewCreatedErrorLogger19 : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        Log.d(
            SessionDetailFragment.TAG,
            "error " + throwable.localizedMessage
        )
    }
}
