/*
 * Error callback that logs the throwable's localized message under tag Error.
 */
package com.android.kotlinbase.videodetail.viewholders

import android.util.Log

object CheckDbErrorLogger : (Throwable) -> kotlin.Unit {
    override fun invoke(e: Throwable) {
        Log.e("Error", "on error " + e.localizedMessage)
    }
}
