package com.android.kotlinbase.cubeWidget

import android.view.GestureDetector

// The gestures of the draggable web widget that HomeActivity handles.
open class GestureListener : GestureDetector.SimpleOnGestureListener()
