/*
 * Orders items by ascending widgetPosition, casting each to Widget; other types throw
 * ClassCastException.
 */
package com.android.kotlinbase.home

import com.android.kotlinbase.home.api.model.Widget

class WidgetPositionComparator<T> : Comparator<T> {
    override fun compare(p0: T, p1: T): Int {
        return compareValues((p0 as Widget).widgetPosition, (p1 as Widget).widgetPosition)
    }
}
