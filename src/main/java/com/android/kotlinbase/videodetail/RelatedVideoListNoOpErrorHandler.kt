package com.android.kotlinbase.videodetail

/**
 * Stateless singleton, so one instance serves every caller that discards errors.
 */
internal object RelatedVideoListNoOpErrorHandler : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        // Errors are intentionally ignored.
    }
}
