/*
 * Adapts a lambda into a LiveData Observer whose equality and hash come from the lambda itself.
 */
package com.android.kotlinbase.election.ui

import androidx.lifecycle.Observer

import kotlin.jvm.internal.FunctionAdapter

class FunctionObserver(private val function: (Any?) -> Unit): Observer<Any?>, FunctionAdapter {

    override fun equals(other: Any?): Boolean {
        // Any FunctionAdapter observer with an equal delegate counts as equal, not only
        // FunctionObserver.
        return other is Observer<*> && other is FunctionAdapter && getFunctionDelegate() == other.functionDelegate
    }

    override fun getFunctionDelegate(): Function<*> = function

    override fun hashCode(): Int = getFunctionDelegate().hashCode()

    override fun onChanged(t: Any?) {
        function.invoke(t)
    }

}
