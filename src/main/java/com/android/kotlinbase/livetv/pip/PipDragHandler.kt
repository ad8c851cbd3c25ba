/*
 * Turns touches on the floating player into drags, single taps and double taps. A press records
 * the offset between the finger and the view. Movement beyond dragThreshold moves the container
 * inside pipRootView's bounds. A release without dragging either completes a double tap or
 * schedules a single tap, which runs only if no second press arrives within clickThreshold. All
 * timing goes through one main-looper handler and the shared lastClickTime.
 */
package com.android.kotlinbase.livetv.pip

import android.graphics.Rect
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.MotionEvent
import android.view.View
import kotlin.math.abs

class PipDragHandler(
    private val pipContainer: View,
    private val pipRootView: View,
    private val onSingleTap: () -> Unit,
    private val onDoubleTap: () -> Unit
) : View.OnTouchListener {

    /**
     * Offset from the finger's raw position to the container at press time; with x=100 and
     * rawX=150, dX is -50, so a finger at 160 places the view at 110.
     */
    internal var dX = 0f
    internal var dY = 0f
    private val clickThreshold = 250L // milliseconds for double tap window
    private val handler = Handler(Looper.getMainLooper())
    private var lastClickTime: Long = 0L
    private var isDragging = false
    private val dragThreshold = 10 // pixels

    // Holds the runnable for single-tap delay.
    private var singleTapRunnable: Runnable? = null

    // Returns the current position.
    fun getCurrentPosition(): Pair<Float, Float> {
        return Pair(pipContainer.x, pipContainer.y)
    }

    /**
     * Always returns true, so the view consumes every event it receives.
     */
    override fun onTouch(v: View?, event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                dX = pipContainer.x - event.rawX
                dY = pipContainer.y - event.rawY
                isDragging = false
                // Cancel any pending single tap callback.
                singleTapRunnable?.let { handler.removeCallbacks(it) }
                Log.d(TAG, "ACTION_DOWN: dX=$dX, dY=$dY")
            }
            MotionEvent.ACTION_MOVE -> {
                // Check if threshold is passed to mark as dragging.
                if (!isDragging && (abs(event.rawX + dX - pipContainer.x) >= dragThreshold ||
                            abs(event.rawY + dY - pipContainer.y) >= dragThreshold)) {
                    // Once set, dragging stays on until the next press, so small jitter after
                    // crossing 10 px still moves the view.
                    isDragging = true
                }
                if (isDragging) {
                    // The target is clamped to pipRootView's drawing rect; with right=1080 and a
                    // width of 300, a newX of 900 becomes 780.
                    val bounds = Rect()
                    pipRootView.getDrawingRect(bounds)
                    var newX = event.rawX + dX
                    var newY = event.rawY + dY

                    // Ensure the view doesn't move out of bounds.
                    if (newX < bounds.left) newX = bounds.left.toFloat()
                    if (newX + pipContainer.width > bounds.right) newX = (bounds.right - pipContainer.width).toFloat()
                    if (newY < bounds.top) newY = bounds.top.toFloat()
                    if (newY + pipContainer.height > bounds.bottom) newY = (bounds.bottom - pipContainer.height).toFloat()

                    // A zero duration moves the view with no visible animation.
                    pipContainer.animate().x(newX).y(newY).setDuration(0).start()
                    Log.d(TAG, "ACTION_MOVE: newX=$newX, newY=$newY")
                } else {
                    return true
                }
            }
            MotionEvent.ACTION_UP -> {
                // A release that ends a drag is not a tap and leaves lastClickTime unchanged.
                if (isDragging) return true
                // lastClickTime starts at 0, so the first release always takes the single-tap
                // path.
                val clickTime = System.currentTimeMillis()
                Log.d(TAG, "ACTION_UP: clickTime=$clickTime, lastClickTime=$lastClickTime")
                // Double tap detection: if within the threshold.
                if (clickTime - lastClickTime < clickThreshold) {
                    // Remove pending single tap callback.
                    singleTapRunnable?.let { handler.removeCallbacks(it) }
                    singleTapRunnable = null
                    Log.d(TAG, "Double tap detected")
                    onDoubleTap()
                    lastClickTime = 0L // Reset to avoid triple tap registering.
                    return true
                } else {
                    // Wait clickThreshold time to see if second tap arrives.
                    singleTapRunnable = Runnable {
                        Log.d(TAG, "Single tap callback executed")
                        onSingleTap()
                    }
                    // The single tap fires 250 ms after release, but a new press cancels it, so a
                    // tap followed within 250 ms by a drag triggers neither callback.
                    handler.postDelayed(singleTapRunnable!!, clickThreshold)
                    lastClickTime = clickTime
                    Log.d(TAG, "Scheduled single tap callback")
                }
            }
        }
        return true
    }

    companion object {
        private const val TAG = "PipDragHandler"
    }
}
