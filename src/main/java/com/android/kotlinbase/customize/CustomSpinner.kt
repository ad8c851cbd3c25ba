/*
 * Reports when a spinner's dropdown opens and closes to a registered listener: a click marks it
 * open and fires the open callback, and the next regain of window focus, which happens when the
 * popup goes away, fires the close callback and clears the flag.
 */
package com.android.kotlinbase.customize

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.widget.Spinner

@SuppressLint("AppCompatCustomView")
class CustomSpinner : Spinner {

    constructor(context: Context?) : super(context){}

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs){}

    constructor(context: Context?, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle){}

    private var mListener: OnSpinnerEventsListener? = null
    /**
     * True from a click until the close event; it keeps the focus handler from firing a close on
     * focus gains unrelated to the dropdown.
     */
    private var mOpenInitiated = false

    fun hasBeenOpened(): Boolean {
        return mOpenInitiated
    }

    interface OnSpinnerEventsListener {
        fun onSpinnerOpened(spinner: Spinner)
        fun onSpinnerClosed(spinner: Spinner)
    }

    override fun onWindowFocusChanged(hasWindowFocus: Boolean) {
        super.onWindowFocusChanged(hasWindowFocus)
        if (hasBeenOpened() && hasWindowFocus) {
            performClosedEvent()
        }
    }

    override fun performClick(): Boolean {
        mOpenInitiated = true
        if (mListener != null) {
            mListener!!.onSpinnerOpened(this)
        }
        return super.performClick()
    }

    fun performClosedEvent() {
        mOpenInitiated = false
        if (mListener != null) {
            mListener!!.onSpinnerClosed(this)
        }
    }

    fun setSpinnerEventsListener(onSpinnerEventsListener: OnSpinnerEventsListener?) {
        mListener = onSpinnerEventsListener
    }

}
