/*
 * Error callback for the splash content fetch that ignores the throwable.
 */
package com.android.kotlinbase.home

import kotlin.jvm.internal.Lambda

internal object HomeViewModelGetSplashContent2: Lambda<Unit>(1), Function1<Throwable, Unit> {
    override fun invoke(it: Throwable) {}
}
