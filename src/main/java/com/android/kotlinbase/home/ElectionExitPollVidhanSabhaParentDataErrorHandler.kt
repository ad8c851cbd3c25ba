/*
 * Singleton Throwable callback that prints the stack trace and stores nothing.
 */
package com.android.kotlinbase.home

object ElectionExitPollVidhanSabhaParentDataErrorHandler : (Throwable) -> Unit {

    override fun invoke(it: Throwable) {
        it.printStackTrace()
    }
}
