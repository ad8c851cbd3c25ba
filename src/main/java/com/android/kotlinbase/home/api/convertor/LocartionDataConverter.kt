/*
 * Passes the location response through unchanged inside a Success state, with no checks on its
 * content.
 */
package com.android.kotlinbase.home.api.convertor

import com.android.kotlinbase.common.ResponseState
import com.android.kotlinbase.home.api.model.LocationModel
import com.android.kotlinbase.rx.Converter

class LocartionDataConverter: Converter<LocationModel, ResponseState<LocationModel>> {
    override fun apply(t: LocationModel): ResponseState<LocationModel> {
        return ResponseState.Success(t)
    }
}
