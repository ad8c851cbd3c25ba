/*
 * Runs a callback repeatedly on a java.util.Timer background thread at a fixed period, with pause
 * and resume simply stopping and restarting it.
 */
package com.android.kotlinbase.customize

import com.android.kotlinbase.AajTakApplication
import java.util.Timer
import java.util.TimerTask

class CustomTimer(private val delay : Long = 0, private val onRun : () -> Unit) {

    private var timer : Timer? = null

    fun pause() {
        stop()
    }

    fun resume() {
        start()
    }

    fun start() {
        // With delay 2000 the first run is after 2 s, then every 2 s; zero or negative delay
        // schedules nothing.
        if (delay > 0) {
            timer = Timer()
            timer?.schedule(object : TimerTask() {
                override fun run() {
                    // skip the callback while the app is in the background
                    if(!AajTakApplication.appContext.isAppinBg()) {
                        onRun.invoke()
                    }
                }
            }, delay, delay)
        }
    }

    fun stop() {
        timer?.cancel()
        timer?.purge()
        timer = null
    }

}
