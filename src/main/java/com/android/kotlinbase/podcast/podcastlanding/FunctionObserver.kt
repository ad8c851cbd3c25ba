/*
 * Wraps a one-argument function as a LiveData Observer that forwards each emitted value to it.
 * Equality and hashing follow the wrapped function, so two wrappers of one function count as the
 * same observer.
 */
package com.android.kotlinbase.podcast.podcastlanding

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class FunctionObserver(private val function: Function1<*, Unit>) :
        Observer<Any?> ,
        FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = function

    /**
     * Unchecked cast: a value of the wrong type fails inside the function with ClassCastException.
     */
    @Suppress("UNCHECKED_CAST")
    override fun onChanged(value: Any?) {
        (function as Function1<Any?, Unit>).invoke(value)
    }

    override fun equals(other: Any?): Boolean {
        // Matches any FunctionAdapter observer holding an equal delegate.
        return other is Observer<*> && other is FunctionAdapter && getFunctionDelegate() == other.getFunctionDelegate()
    }

    override fun hashCode() = getFunctionDelegate().hashCode()
}
