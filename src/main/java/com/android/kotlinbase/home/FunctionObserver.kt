package com.android.kotlinbase.home

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

// Adapts a function to a LiveData Observer; two adapters are equal when they wrap the same function.
internal class FunctionObserver(val function: Function1<Any?, Unit>) : Observer<Any?>, FunctionAdapter {

    override fun onChanged(value: Any?) {
        // value may be null and is passed through unchanged.
        function.invoke(value)
    }

    override fun getFunctionDelegate(): Function<*> = function

    /**
     * Equality by wrapped function lets a new adapter around the same function match an existing
     * one, as LiveData.removeObserver needs.
     */
    override fun equals(other: Any?): Boolean =
            if (other !is Observer<*> || other !is FunctionAdapter) false
            else getFunctionDelegate() == (other as FunctionAdapter).getFunctionDelegate()

    /**
     * Hashes the delegate so hashCode stays consistent with equals.
     */
    override fun hashCode(): Int = getFunctionDelegate().hashCode()
}
