/*
 * Logs a throwable's localized message at debug level under the tag "Error".
 */
package com.android.kotlinbase.livetv

import android.util.Log

object LogErrorFunction : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        Log.d("Error", "error " + throwable.localizedMessage)
    }
}
