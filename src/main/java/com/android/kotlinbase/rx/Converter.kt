package com.android.kotlinbase.rx

import io.reactivex.functions.Function

/**
 * Turns an API model into what a screen shows; used with map().
 */
interface Converter<in T, out R> : Function<@UnsafeVariance T, @UnsafeVariance R>
