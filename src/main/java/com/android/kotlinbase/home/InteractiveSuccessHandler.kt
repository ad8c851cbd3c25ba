/*
 * Callback that stores each InteractiveViewState it receives in the given MutableLiveData, so that
 * LiveData's observers get the response.
 */
package com.android.kotlinbase.home

import androidx.lifecycle.MutableLiveData
import com.android.kotlinbase.home.api.viewstate.InteractiveViewState

class InteractiveSuccessHandler(
    private val stateWise: MutableLiveData<InteractiveViewState>
) : (InteractiveViewState) -> Unit {

    override fun invoke(response: InteractiveViewState) {
        stateWise.value = response
    }
}
