/*
 * This is the mapping function for the repository's map step. It wraps every response model
 * unchanged in ResponseState.Success, including one whose data list is null.
 */
package com.android.kotlinbase.settings.customNotification.convertor

import com.android.kotlinbase.common.ResponseState
import com.android.kotlinbase.rx.Converter
import com.android.kotlinbase.settings.customNotification.api.model.CustomCategoryNotiDataModel

class CustomNotiViewStatesConverter: Converter<CustomCategoryNotiDataModel, ResponseState<CustomCategoryNotiDataModel>> {

    override fun apply(t: CustomCategoryNotiDataModel): ResponseState<CustomCategoryNotiDataModel> {
        return ResponseState.Success(t)
    }
}
