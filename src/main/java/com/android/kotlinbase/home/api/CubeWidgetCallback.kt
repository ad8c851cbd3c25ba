/*
 * Single-method callback that hands a WidgetDetail to whoever implements loadCubWidget.
 */
package com.android.kotlinbase.home.api

import com.android.kotlinbase.home.api.model.WidgetDetail

interface CubeWidgetCallback {
    fun loadCubWidget(widgetDetail: WidgetDetail)
}
