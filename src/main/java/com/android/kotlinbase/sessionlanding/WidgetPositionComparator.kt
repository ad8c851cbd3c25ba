/*
 * Sorts by widgetPosition after casting both items to Widget; other types throw
 * ClassCastException.
 */
package com.android.kotlinbase.sessionlanding

import com.android.kotlinbase.home.api.model.Widget

class WidgetPositionComparator<T> :Comparator<T>{
    override fun compare(o1: T, o2: T): Int {
        return compareValues((o1 as Widget).widgetPosition,(o2 as Widget).widgetPosition)
    }

}
