/*
 * Waits the given delay in the calling coroutine, then runs the fragment's animation-timer
 * callback on the main thread.
 */
package com.android.kotlinbase.election.ui

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

class AnimationTimerCoroutine(private val delayTime:Long,private val fragment:AssemblyLiveResultWidgetFragment) {
    suspend operator fun invoke() {
        delay(delayTime)
        withContext(Dispatchers.Main) {
            fragment.runOnAnimationTimer()
        }
    }
}
