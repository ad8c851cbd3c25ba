/*
 * Logs a throwable's message at error level; a null message logs empty.
 */
package com.android.kotlinbase.sessionlanding

import android.util.Log

object SessionMessageLogger : (Throwable) -> Unit {
        override fun invoke(it: Throwable) {
            Log.e("ERROR", it.message ?: "")
        }

    }
