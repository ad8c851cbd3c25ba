/*
 * Callback that turns any Throwable into ResponseState.Error(UNKNOWN_ERROR) on the ads LiveData.
 * Observers therefore get a failure state but never the cause.
 */
package com.android.kotlinbase.home

import androidx.lifecycle.MutableLiveData
import com.android.kotlinbase.common.ErrorType
import com.android.kotlinbase.common.ResponseState
import com.android.kotlinbase.home.api.model.InterstitialAdsApiModel

class InterstitialAdsErrorHandler(
    private val adsData: MutableLiveData<ResponseState<InterstitialAdsApiModel>>
) : (Throwable) -> Unit {

    override fun invoke(throwable: Throwable) {
        adsData.value = ResponseState.Error(ErrorType.UNKNOWN_ERROR)
    }
}
