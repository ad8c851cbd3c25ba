/*
 * Wraps the widget value of a widget type response in a success state; this converter never yields
 * any other state.
 */
package com.android.kotlinbase.video.api.convertor

import com.android.kotlinbase.common.ResponseState
import com.android.kotlinbase.home.api.model.WidgetType
import com.android.kotlinbase.rx.Converter
import com.android.kotlinbase.sessionDetails.api.viewstates.WidgetTypeVS

class WidgetViewStateConverter: Converter<WidgetType, ResponseState<WidgetTypeVS>> {

    override fun apply(t: WidgetType): ResponseState<WidgetTypeVS> = ResponseState.Success(
            WidgetTypeVS(t.widget))
}
