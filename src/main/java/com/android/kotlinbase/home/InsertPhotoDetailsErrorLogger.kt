/*
 * Error callback that writes the throwable's localized message to the Android error log under the
 * tag "Error" and does nothing else.
 */
package com.android.kotlinbase.home

import android.util.Log

private object InsertPhotoDetailsErrorLogger : (Throwable) -> Unit {
    override fun invoke(p1: Throwable) {
        Log.e("Error", "on error " + p1.localizedMessage)
    }

}
