package com.android.kotlinbase.livetv.callbacks

interface TvAudioSwitch {
    fun onSitch(isAudioOn: Boolean)
}
