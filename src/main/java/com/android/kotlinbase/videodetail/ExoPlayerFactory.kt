package com.android.kotlinbase.videodetail

import android.content.Context
import com.google.android.exoplayer2.ExoPlayer

/**
 * Holds the player the detail screen last built, one per process.
 */
class ExoPlayerFactory private constructor() {
    var exoPlayer: ExoPlayer? = null

    companion object {
        private var instance: ExoPlayerFactory? = null

        fun getInstance(context: Context): ExoPlayerFactory =
            instance ?: ExoPlayerFactory().also { instance = it }
    }
}
