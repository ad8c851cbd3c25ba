package com.android.kotlinbase.livetv.callbacks

/**
 * A switch listener that hears the audio toggle as a click: the audio tab (the switch to TV off)
 * reaches onAudioClick(true), the TV tab onAudioClick(false).
 */
interface AudioSwitchCallBack : TvAudioSwitch {
    fun onAudioClick(audioEnabled: Boolean)

    fun onCancel()

    override fun onSitch(isTvOn: Boolean) = onAudioClick(!isTvOn)
}
