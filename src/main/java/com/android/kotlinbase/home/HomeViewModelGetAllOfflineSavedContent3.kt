/*
 * Error callback for offline saved content that ignores the throwable.
 */
package com.android.kotlinbase.home

import kotlin.jvm.internal.Lambda

internal object HomeViewModelGetAllOfflineSavedContent3: Lambda<Unit>(1), Function1<Throwable, Unit> {
    override fun invoke(it: Throwable) {
    }
}
