/*
 * Holds one process-wide flag saying whether audio is playing, shared by every caller through this
 * singleton.
 */
package com.android.kotlinbase.uicomponents

object PlaybackState {

    private var isAudioPlaying = false

    fun isAudioPlaying (): Boolean {
        return isAudioPlaying
    }

    fun setAudioPlaying(boolean:Boolean){
        isAudioPlaying = boolean
    }
}
