/*
 * Controls the factory returns for either picture-in-picture player type.
 */
package com.android.kotlinbase.livetv.pip

interface PipVideoPlayer {
    fun mute()
    fun unmute()
    fun play()
    fun pause()
    fun isPlaying(): Boolean
    fun release()
    fun initialize()
}
