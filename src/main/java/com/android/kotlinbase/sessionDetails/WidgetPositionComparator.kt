/*
 * Orders items by Widget.widgetPosition using compareValues, which ranks null below any value; an
 * item that is not a Widget throws ClassCastException.
 */
package com.android.kotlinbase.sessionDetails

import com.android.kotlinbase.home.api.model.Widget

class WidgetPositionComparator<T> : Comparator<T> {
    override fun compare(p0: T, p1: T): Int =
        compareValues((p0 as Widget).widgetPosition, (p1 as Widget).widgetPosition)
}
