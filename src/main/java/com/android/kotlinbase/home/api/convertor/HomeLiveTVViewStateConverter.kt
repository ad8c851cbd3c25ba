/*
 * Unwraps the channel list from a live TV response into a home view state, with no status check.
 */
package com.android.kotlinbase.home.api.convertor

import com.android.kotlinbase.home.api.viewstate.HomeLiveTVViewState
import com.android.kotlinbase.livetv.api.model.ChannelList
import com.android.kotlinbase.rx.Converter

class HomeLiveTVViewStateConverter : Converter<ChannelList, HomeLiveTVViewState> {

    override fun apply(apiData: ChannelList): HomeLiveTVViewState {
        return HomeLiveTVViewState(apiData.channels.channelList)
    }
}
