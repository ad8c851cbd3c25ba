/*
 * Holds a process-wide set of positions whose event has fired, so each position is reported once
 * until clear is called.
 */
package com.android.kotlinbase.home.data

object WebViewEventTracker{
    private val firedEvents = mutableSetOf<Int>()
    fun hasFired(position:Int):Boolean = firedEvents.contains(position)
    fun markFired(position:Int) {firedEvents.add(position)}
    fun clear() {firedEvents.clear()}
}
