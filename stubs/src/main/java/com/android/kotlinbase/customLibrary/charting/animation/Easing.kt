// Stand-in for the missing part of the app's charting library copy (MPAndroidChart): easing curves for chart animations.
package com.android.kotlinbase.customLibrary.charting.animation

import android.animation.TimeInterpolator

fun interface EasingFunction : TimeInterpolator

object Easing {
    @JvmField
    val Linear = EasingFunction { it }

    @JvmField
    val EaseInOutQuad = EasingFunction { input ->
        val t = input * 2f
        if (t < 1f) 0.5f * t * t else -0.5f * ((t - 1f) * (t - 3f) - 1f)
    }
}
