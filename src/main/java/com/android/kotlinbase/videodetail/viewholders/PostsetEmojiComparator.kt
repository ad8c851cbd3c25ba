/*
 * Compares pairs by Int second value, largest first: (a,9) precedes (b,3).
 */
package com.android.kotlinbase.videodetail.viewholders

class PostsetEmojiComparator<T> : Comparator<Any?>{
    override fun compare(o1: Any?, o2: Any?): Int {
        return compareValues((o2 as Pair<*, Int>).second, (o1 as Pair<*, Int>).second)
    }

}
