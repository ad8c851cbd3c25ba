package com.android.kotlinbase.cubeWidget

import android.content.Context
import android.view.GestureDetector
import android.view.MotionEvent

// Hands the widget's press and confirmed tap on to the listener it is given.
class MyGestureListener(val context: Context, private val listener: GestureListener) :
    GestureDetector.SimpleOnGestureListener() {

    override fun onShowPress(e: MotionEvent) = listener.onShowPress(e)

    override fun onSingleTapConfirmed(e: MotionEvent): Boolean = listener.onSingleTapConfirmed(e)
}
