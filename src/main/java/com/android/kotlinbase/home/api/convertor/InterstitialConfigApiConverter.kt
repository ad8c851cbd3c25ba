/*
 * Wraps the interstitial ad config response unchanged in a Success state; there is no error path,
 * so every input counts as a success.
 */
package com.android.kotlinbase.home.api.convertor

import com.android.kotlinbase.common.ResponseState
import com.android.kotlinbase.home.api.model.InterstitialAdsApiModel
import com.android.kotlinbase.rx.Converter

class InterstitialConfigApiConverter : Converter<InterstitialAdsApiModel, ResponseState<InterstitialAdsApiModel>> {
    override fun apply(apiData:InterstitialAdsApiModel): ResponseState<InterstitialAdsApiModel>{
        return  ResponseState.Success(apiData)
    }
}
