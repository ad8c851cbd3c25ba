/*
 * A Throwable handler that does nothing, so any error passed in is dropped.
 */
package com.android.kotlinbase.videodetail

internal object RelatedVideoListErrorIgnorer : Function1<Throwable, Unit> {
    override fun invoke(e: Throwable) {

    }
}
