/*
 * LiveData observer that hands each value to a wrapped function and takes its equality from that
 * function.
 */
package com.android.kotlinbase.livetv

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class LiveTvObserverWrapper(private val function: Function1<Any?, Unit>)
    : Observer<Any?>, FunctionAdapter {

    override fun getFunctionDelegate(): Function<*> = function

    /**
     * Two wrappers around the same function are equal and hash alike, so either one can stand for
     * the other.
     */
    override fun equals(other: Any?) =
        other is Observer<*> && other is FunctionAdapter &&
                getFunctionDelegate() == other.getFunctionDelegate()

    override fun hashCode() = getFunctionDelegate().hashCode()

    override fun onChanged(value: Any?) {
        function.invoke(value)

    }
}
