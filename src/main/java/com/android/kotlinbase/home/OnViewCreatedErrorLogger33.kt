/*
 * Logs a throwable's localized message at debug level under HomeFragment tag.
 */
package com.android.kotlinbase.home

import android.util.Log

private object OnViewCreatedErrorLogger33 : (Throwable) -> Unit {

    override fun invoke(error: Throwable) {
        Log.d("HomeFragment", "error " + error.localizedMessage)
    }

}
