/*
 * Wraps a WidgetType's widget in a WidgetTypeVS and reports it as ResponseState.Success; this
 * converter never produces any other state.
 */
package com.android.kotlinbase.articlerevamp.converter

import com.android.kotlinbase.common.ResponseState
import com.android.kotlinbase.home.api.model.WidgetType
import com.android.kotlinbase.rx.Converter
import com.android.kotlinbase.sessionDetails.api.viewstates.WidgetTypeVS

class WidgetViewStateConverter() : Converter<WidgetType, ResponseState<WidgetTypeVS>> {
    override fun apply(t: WidgetType): ResponseState<WidgetTypeVS> {
        return ResponseState.Success(WidgetTypeVS(t.widget))
    }
}
