/*
 * Same shape as Func: a single void call taking one R, usable as a lambda.
 */
package com.android.kotlinbase.fetch2core;

@FunctionalInterface
public interface Func2<R> {
    void call(R r);
}
