package com.android.kotlinbase.livetv.callbacks

/** LiveTvAudioSwitchComponent passes false for its audio tab and true for its TV tab. */
interface TvAudioSwitch {
    fun onSitch(isTvOn: Boolean)
}
