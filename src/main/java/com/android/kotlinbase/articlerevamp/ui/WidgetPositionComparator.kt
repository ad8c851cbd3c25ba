/*
 * Orders widgets by widgetPosition; each element is cast to Widget, so any other type throws
 * ClassCastException.
 */
package com.android.kotlinbase.articlerevamp.ui

import com.android.kotlinbase.home.api.model.Widget

class WidgetPositionComparator<T> : Comparator<T> {

    override fun compare(first: T, second: T): Int {
        return compareValues((first as Widget).widgetPosition, (second as Widget).widgetPosition)
    }
}
