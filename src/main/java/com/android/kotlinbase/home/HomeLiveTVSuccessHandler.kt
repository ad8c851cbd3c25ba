/*
 * Callback that takes a HomeLiveTVViewState and publishes only its liveTvChannelList to the
 * channel LiveData. The rest of the view state is dropped.
 */
package com.android.kotlinbase.home

import androidx.lifecycle.MutableLiveData
import com.android.kotlinbase.home.api.viewstate.HomeLiveTVViewState
import com.android.kotlinbase.livetv.api.model.Channel

class HomeLiveTVSuccessHandler(
    private val homeLiveTv: MutableLiveData<List<Channel>>
) : (HomeLiveTVViewState) -> Unit {

    override fun invoke(homeLiveTVViewState: HomeLiveTVViewState) {
        homeLiveTv.value = homeLiveTVViewState.liveTvChannelList
    }
}
