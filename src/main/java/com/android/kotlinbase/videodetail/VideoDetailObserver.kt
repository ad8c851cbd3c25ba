/*
 * Wraps a Kotlin function as a LiveData Observer, handing every emitted value to it unchanged.
 */
package com.android.kotlinbase.videodetail

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class VideoDetailObserver(private val function: (Any?) -> Unit)
    : Observer<Any?>, FunctionAdapter {

    override fun onChanged(t: Any?) {
        function(t)
    }

    override fun getFunctionDelegate(): Function<*> = function

    // Observers wrapping the same function are considered equal.
    override fun equals(other: Any?): Boolean {
        // Only another Observer that is also a FunctionAdapter can match, and only when both
        // delegates compare equal.
        return if (other is Observer<*> && other is FunctionAdapter) {
            getFunctionDelegate() == other.getFunctionDelegate()
        } else {
            false
        }
    }

    /**
     * Hashing the same delegate keeps hashCode consistent with equals.
     */
    override fun hashCode(): Int = getFunctionDelegate().hashCode()
}
