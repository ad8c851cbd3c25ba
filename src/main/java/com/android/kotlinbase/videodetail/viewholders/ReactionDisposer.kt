/*
 * On error, disposes the holder's disposable and otherwise ignores the throwable.
 */
package com.android.kotlinbase.videodetail.viewholders

class ReactionDisposer(private val holder: ShareItemViewHolder) :
    (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        holder.disposable.dispose()
    }
}
