/*
 * Error callback for the points-table fetch that ignores the throwable it receives.
 */
package com.android.kotlinbase.home

import kotlin.jvm.internal.Lambda

internal object HomeViewModelFetchPointsTableParentData2: Lambda<Unit>(1), Function1<Throwable, Unit> {
    override fun invoke(it: Throwable) {}
}
