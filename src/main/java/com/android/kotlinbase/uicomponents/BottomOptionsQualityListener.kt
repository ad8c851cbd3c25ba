/*
 * Turns a quality choice from the live TV options into ExoPlayer track-selector parameters for
 * renderer 0. It reads the current parameters from the component's trackSelector, records the
 * choice in component.selectedIds, rebuilds the parameters and sets them back. The mapped track
 * info is read through a Ref holder, so its element must be filled before a specific track is
 * chosen.
 */
package com.android.kotlinbase.uicomponents

import com.android.kotlinbase.livetv.util.OnSelectionQuality

import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.trackselection.MappingTrackSelector

import kotlin.jvm.internal.Ref

/**
 * Applies the selected quality track to the player's track selector.
 */
class BottomOptionsQualityListener(
    private val component: LiveTvComponent,
    private val mappedTrackInfo: Ref.ObjectRef<MappingTrackSelector.MappedTrackInfo>
) : OnSelectionQuality {
    override fun onQualitySelectio(selectedVideoTrack: Int) {
        val parameters: DefaultTrackSelector.Parameters =
            component.trackSelector.parameters
        component.selectedIds = selectedVideoTrack
        val parametersBuilder = parameters.buildUpon()
        // -1 means no override: renderer 0 is re-enabled and left to pick its own track.
        if (selectedVideoTrack == -1) {
            parametersBuilder.clearSelectionOverrides(0).setRendererDisabled(0, false)
        } else {
            parametersBuilder.clearSelectionOverrides(0).setRendererDisabled(0, false)
            // The override pins track group 0 at index selectedVideoTrack; for example 2 selects
            // the third track of that group.
            val list = listOf(
                DefaultTrackSelector.SelectionOverride(
                    0,
                    selectedVideoTrack
                )
            )
            if (!list.isEmpty()) {
                parametersBuilder
                    .setSelectionOverride(0, mappedTrackInfo.element!!.getTrackGroups(0), list[0])
            }
        }
        // The player changes only once the built parameters are applied here.
        component.trackSelector.setParameters(parametersBuilder)
    }
}
