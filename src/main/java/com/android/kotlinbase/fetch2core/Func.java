/*
 * Declares a one-method functional interface that takes a value of type R and returns nothing, so
 * a lambda can serve as the callback.
 */
package com.android.kotlinbase.fetch2core;

@FunctionalInterface
public interface Func<R> {

    void call(R r);

}
