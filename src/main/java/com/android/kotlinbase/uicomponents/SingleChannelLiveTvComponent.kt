package com.android.kotlinbase.uicomponents

import com.google.android.exoplayer2.ui.PlayerView
import e5.r_2
import n7.o_2

fun PlayerView.setErrorMessageProvider(videoStreamError: o_2<r_2>) {
}
