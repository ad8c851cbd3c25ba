/*
 * Logs a throwable's localized message at error level, prefixed with "on error".
 */
package com.android.kotlinbase.sessionlanding

import android.util.Log

 object SessionErrorLogger : (Throwable) -> Unit {
        override fun invoke(it: Throwable) {
            Log.e("Error", "on error ${it.localizedMessage}")
        }

    }
