/*
 * Compares StateListData items by orderingHindi parsed as an integer.
 */
package com.android.kotlinbase.election.ui

import com.android.kotlinbase.home.api.model.StateListData

import java.util.Comparator

class CallResultTallyStatesComparator<T>(private val comparator: Comparator<Int?>) : Comparator<T> {
    override fun compare(o1: T, o2: T): Int {
        // Missing or non-numeric text becomes null, so the wrapped comparator must handle nulls.
        return comparator.compare((o1 as StateListData).orderingHindi?.toIntOrNull(), (o2 as StateListData).orderingHindi?.toIntOrNull())
    }
}
