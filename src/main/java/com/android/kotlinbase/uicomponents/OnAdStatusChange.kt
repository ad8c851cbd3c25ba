package com.android.kotlinbase.uicomponents

/**
 * Told by a live TV player when its pre-roll ad starts or ends and when the stream plays or
 * pauses.
 */
interface OnAdStatusChange {
    fun onAddPlayStatus(isPlaying: Boolean)

    fun onLiveTvPlayPause(isPlaying: Boolean)
}
