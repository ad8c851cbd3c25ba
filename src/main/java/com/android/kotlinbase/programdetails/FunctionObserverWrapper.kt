package com.android.kotlinbase.programdetails

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

// Observer that forwards every value to the wrapped function; equality follows the wrapped function.
internal class FunctionObserverWrapper(private val function: (Boolean) -> Unit): Observer<Boolean>, FunctionAdapter {

    /**
     * Wrappers around equal delegates compare equal even when they are different instances.
     */
    override fun equals(other: Any?): Boolean{
        return  other is Observer<*> && other is FunctionAdapter &&

                this.getFunctionDelegate() == other.getFunctionDelegate()
    }

    override fun getFunctionDelegate(): Function<*> = function

    override fun onChanged(t: Boolean) {
        function(t);
    }

    /**
     * Hashes the same delegate that equals compares, so equal wrappers hash alike.
     */
    override fun hashCode()=  this.getFunctionDelegate().hashCode();


}
