/*
 * Wraps a Kotlin function as a LiveData Observer and passes each value straight to it.
 */
package com.android.kotlinbase.newspresso

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

@Suppress("UNCHECKED_CAST")
class FunctionObserver(
    private val function: (@kotlin.ParameterName(name = "t") Any?) -> Unit
) : Observer<Any?>, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = function


    override fun onChanged(t: Any?) {
        function.invoke(t as Any?)
    }

    /**
     * Equality and hashing use only the wrapped function, so two wrappers around the same lambda
     * match, and removing one can remove the other.
     */
    override fun equals(other: Any?): Boolean {
        if (other !is Observer<*>) return false
        if (other !is FunctionAdapter) return false
        return getFunctionDelegate() == other.`functionDelegate`
    }

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }
}
