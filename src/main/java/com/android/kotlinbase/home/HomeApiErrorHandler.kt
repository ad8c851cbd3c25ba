/*
 * Logs a throwable's localized message at error level under the tag Error.
 */
package com.android.kotlinbase.home

import android.util.Log

private object HomeApiErrorHandler : (Throwable) -> Unit {

    override fun invoke(errorString: Throwable) {
        Log.e("Error", "on error " + errorString.localizedMessage)
    }

}
