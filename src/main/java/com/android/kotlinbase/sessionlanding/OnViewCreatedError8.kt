/*
 * Error callback that debug-logs the throwable's localized message under tag "Error".
 */
package com.android.kotlinbase.sessionlanding

import android.util.Log

 object OnViewCreatedError8 : (Throwable) -> Unit {
        override fun invoke(it: Throwable) {
            Log.d("Error", "error ${it.localizedMessage}")
        }

    }
