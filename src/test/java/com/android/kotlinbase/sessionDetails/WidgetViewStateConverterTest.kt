/*
 * Parses a two-entry widget payload with the app's Moshi and checks that WidgetViewStateConverter
 * wraps it in a Success. The Success's widgetsList must keep each widget's type, position and
 * order and carry the widget URL through unchanged.
 */
package com.android.kotlinbase.sessionDetails

import com.android.kotlinbase.common.ResponseState
import com.android.kotlinbase.di.NetworkModule
import com.android.kotlinbase.home.api.model.WidgetType
import com.android.kotlinbase.sessionDetails.api.converter.WidgetViewStateConverter
import org.junit.Assert.assertEquals
import org.junit.Test

class WidgetViewStateConverterTest {

    @Test
    fun sectionWidgetsAreHandedOnWithTheirPlaces() {
        val widgets = NetworkModule.moshi().adapter(WidgetType::class.java).fromJson("""{"widget":[
            {"widget_type":"blog_highlight","widget_position":3,"widget_url":"https://feeds.example/api/blog","title":"Live"},
            {"widget_type":"webview","widget_position":8,"widget_url":"https://news.example/poll"}]}""")!!
        // The cast throws ClassCastException if the converter returns any other ResponseState,
        // which fails the test.
        val state = (WidgetViewStateConverter().apply(widgets) as ResponseState.Success).response
        // Pairs of type and position, compared as a list, check the order as well as the values:
        // blog_highlight at 3, then webview at 8.
        assertEquals(listOf("blog_highlight" to 3, "webview" to 8), state.widgetsList.map { it.widgetType to it.widgetPosition })
        assertEquals("https://feeds.example/api/blog", state.widgetsList[0].widgetUrl)
    }
}
