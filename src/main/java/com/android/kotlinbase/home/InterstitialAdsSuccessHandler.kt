/*
 * Callback that passes each ads ResponseState straight to the same kind of LiveData that
 * InterstitialAdsErrorHandler writes errors into.
 */
package com.android.kotlinbase.home

import androidx.lifecycle.MutableLiveData
import com.android.kotlinbase.common.ResponseState
import com.android.kotlinbase.home.api.model.InterstitialAdsApiModel

class InterstitialAdsSuccessHandler(
    private val adsData: MutableLiveData<ResponseState<InterstitialAdsApiModel>>
) : (ResponseState<InterstitialAdsApiModel>) -> Unit {

    override fun invoke(response: ResponseState<InterstitialAdsApiModel>) {
        adsData.value = response
    }
}
