/*
 * Wraps the response's widget value unchanged in a WidgetTypeVS and returns it as Success; no
 * other ResponseState is produced.
 */
package com.android.kotlinbase.home.api.convertor

import com.android.kotlinbase.common.ResponseState
import com.android.kotlinbase.home.api.model.WidgetType
import com.android.kotlinbase.home.api.viewstate.WidgetTypeVS
import com.android.kotlinbase.rx.Converter

class WidgetViewStateConverter : Converter<WidgetType, ResponseState<WidgetTypeVS>> {
    override fun apply(apiData: WidgetType): ResponseState<WidgetTypeVS> {
        return ResponseState.Success(
            WidgetTypeVS(apiData.widget))
    }
}
