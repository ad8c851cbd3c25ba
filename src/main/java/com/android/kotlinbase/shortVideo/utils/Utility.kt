/*
 * Turns a count into short text with a magnitude suffix, keeping one decimal place only below ten
 * of that unit. A sorted map gives the largest step not above the value.
 */
package com.android.kotlinbase.shortVideo.utils

import java.util.NavigableMap
import java.util.TreeMap

object Utility {
    private val suffixes: NavigableMap<Long, String> = TreeMap()

    private fun setSuffixes() {
        suffixes[1000L] = "k"
        suffixes[1000000L] = "M"
        suffixes[1000000000L] = "B"
        suffixes[1000000000000L] = "T"
        suffixes[1000000000000000L] = "P"
        suffixes[1000000000000000000L] = "E"
    }


    fun formatNumberAsNumberFormat(value: Long): String? {
        // Putting the same six keys again on each call leaves the map unchanged after the first
        // call.
        setSuffixes()
        //Long.MIN_VALUE == -Long.MIN_VALUE so we need an adjustment here
        if (value == Long.MIN_VALUE) return formatNumberAsNumberFormat(Long.MIN_VALUE + 1)
        if (value < 0) return "-" + formatNumberAsNumberFormat(-value)
        if (value < 1000) return java.lang.Long.toString(value) //deal with easy case
        val e = suffixes.floorEntry(value)
        val divideBy = e.key
        val suffix = e.value
        // Examples: 1550 gives floor key 1000 and truncated 15, and 1.5 ≠ 1.0, so the result is
        // "1.5k"; 1000 gives 10, a whole number, so "1k"; 12000 gives 120, not below 100, so
        // "12k".
        val truncated = value / (divideBy / 10) //the number part of the output times 10
        val hasDecimal =
            truncated < 100 && truncated / 10.0 != (truncated / 10).toDouble()
        val sb = StringBuilder()
        if (hasDecimal) sb.append(truncated / 10.0) else sb.append(
            truncated / 10
        )
        sb.append(suffix)
        return sb.toString()
    }
}
