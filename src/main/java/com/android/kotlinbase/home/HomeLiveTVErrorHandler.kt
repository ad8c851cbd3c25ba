/*
 * Logs the error message under tag "ERROR". A null message logs as "null".
 */
package com.android.kotlinbase.home

import android.util.Log

object HomeLiveTVErrorHandler : (Throwable) -> Unit {

    override fun invoke(error: Throwable) {
        Log.e("ERROR", error.message.toString())
    }
}
