/*
 * Turns a fetched widget response into its view state by copying its widget field. Every input
 * yields a success, never an error state.
 */
package com.android.kotlinbase.videodetail.api.converter

import com.android.kotlinbase.common.ResponseState
import com.android.kotlinbase.home.api.model.WidgetType
import com.android.kotlinbase.rx.Converter
import com.android.kotlinbase.sessionDetails.api.viewstates.WidgetTypeVS

class WidgetViewStateConverter : Converter<WidgetType, ResponseState<WidgetTypeVS>> {

    override fun apply(t: WidgetType): ResponseState<WidgetTypeVS> = ResponseState.Success(WidgetTypeVS(t.widget))
}
