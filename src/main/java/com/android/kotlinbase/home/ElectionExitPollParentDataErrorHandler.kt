/*
 * Singleton Throwable callback that prints the stack trace and stores nothing.
 */
package com.android.kotlinbase.home

object ElectionExitPollParentDataErrorHandler : (Throwable) -> Unit {

    override fun invoke(throwable: Throwable) {
        throwable.printStackTrace()
    }
}
