/*
 * Orders widgets by ascending widgetPosition, and compareValues places null before any value.
 */
package com.android.kotlinbase.livetv

import com.android.kotlinbase.home.api.model.Widget
import java.util.Comparator

class WidgetPositionComparator <T> : Comparator<Widget> {
    override fun compare(o1: Widget, o2: Widget): Int = compareValues(o1.widgetPosition, o2.widgetPosition)
}
