package com.android.kotlinbase.livetv.callbacks

/**
 * A switch listener that hears the audio toggle as a click: each switch reaches onAudioClick.
 */
interface AudioSwitchCallBack : TvAudioSwitch {
    fun onAudioClick(audioEnabled: Boolean)

    fun onCancel()

    override fun onSitch(isAudioOn: Boolean) = onAudioClick(isAudioOn)
}
