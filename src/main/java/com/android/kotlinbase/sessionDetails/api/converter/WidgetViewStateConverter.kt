/*
 * Wraps the widget field of an API WidgetType in a WidgetTypeVS and always reports it as
 * ResponseState.Success, with no failure case of its own.
 */
package com.android.kotlinbase.sessionDetails.api.converter

import com.android.kotlinbase.common.ResponseState
import com.android.kotlinbase.home.api.model.WidgetType
import com.android.kotlinbase.rx.Converter
import com.android.kotlinbase.sessionDetails.api.viewstates.WidgetTypeVS

class WidgetViewStateConverter : Converter<WidgetType, ResponseState<WidgetTypeVS>> {
    override fun apply(apiData: WidgetType): ResponseState<WidgetTypeVS> =
        ResponseState.Success(WidgetTypeVS(apiData.widget))
}
