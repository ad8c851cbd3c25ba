package com.android.kotlinbase.uicomponents

import com.android.kotlinbase.livetv.util.OnSelectionQuality

import ck.o_2
import j7.m_2
import j7.u_2

import kotlin.jvm.internal.e0_2

/**
 * Applies the selected quality track to the player's track selector.
 */
class BottomOptionsQualityListener(
    private val component: LiveTvComponent,
    private val mappedTrackInfo: e0_2<u_2.a_2>
) : OnSelectionQuality {
    /**
     * A value of -1 adds no track override. Any other value is used as a track index for renderer
     * 0. selectedIds is recorded before the new parameters are applied.
     */
    override fun onQualitySelectio(selectedVideoTrack: Int) {
        val parameters: m_2.d_2 =
            component.trackSelector.J()
        component.selectedIds = selectedVideoTrack
        val parametersBuilder = parameters.I()
        if (selectedVideoTrack == -1) {
            parametersBuilder.b0(0).w0(0, false)
        } else {
            parametersBuilder.b0(0).w0(0, false)
            val list = o_2.d(
                m_2.f_2(
                    0,
                    selectedVideoTrack,
                    0
                )
            )
            // The override is added only when the built list has an entry.
            if (!list.isEmpty()) {
                parametersBuilder
                    .x0(0, mappedTrackInfo.a!!.f(0), list[0])
            }
        }
        component.trackSelector.f0(parametersBuilder)
    }
}
