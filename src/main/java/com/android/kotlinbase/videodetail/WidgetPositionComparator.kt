/*
 * Orders items by widgetPosition after casting each to Widget. Any other type throws
 * ClassCastException.
 */
package com.android.kotlinbase.videodetail

import com.android.kotlinbase.home.api.model.Widget

class WidgetPositionComparator<T> : Comparator<T> {

    override fun compare(p0: T, p1: T): Int {
        return compareValues((p0 as Widget).widgetPosition,(p1 as Widget).widgetPosition)
    }

}
