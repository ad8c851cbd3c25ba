/*
 * Callback that forwards each ResponseState of LocationModel unchanged into the given
 * MutableLiveData for its observers.
 */
package com.android.kotlinbase.home

import androidx.lifecycle.MutableLiveData
import com.android.kotlinbase.common.ResponseState
import com.android.kotlinbase.home.api.model.LocationModel

class LocationSuccessHandler(
    private val data: MutableLiveData<ResponseState<LocationModel>>
) : (ResponseState<LocationModel>) -> Unit {

    override fun invoke(response: ResponseState<LocationModel>) {
        data.value = response
    }
}
