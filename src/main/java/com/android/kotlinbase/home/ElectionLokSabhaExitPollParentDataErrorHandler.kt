/*
 * Singleton Throwable callback that changes no state and logs nothing.
 */
package com.android.kotlinbase.home

object ElectionLokSabhaExitPollParentDataErrorHandler : (Throwable) -> Unit {

    override fun invoke(throwable: Throwable) {
        // Errors are ignored.
    }
}
