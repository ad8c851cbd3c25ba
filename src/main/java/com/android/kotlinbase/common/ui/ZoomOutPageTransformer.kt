/*
 * Shrinks pages toward MIN_SCALE and fades them toward MIN_ALPHA by their distance from the
 * centre, and hides any page more than one page width away.
 */
package com.android.kotlinbase.common.ui

import android.view.View
import androidx.viewpager2.widget.ViewPager2
import kotlin.math.abs
import kotlin.math.max

/**
 * Shrinks and fades the pages beside the current one while the pager is swiped.
 */
class ZoomOutPageTransformer : ViewPager2.PageTransformer {

    override fun transformPage(view: View, position: Float) {
        view.apply {
            when {
                // Pages more than one width off the centre are made fully transparent.
                position < -1 || position > 1 -> alpha = 0f
                else -> {
                    val scaleFactor = max(MIN_SCALE, 1 - abs(position))
                    val vertMargin = height * (1 - scaleFactor) / 2
                    val horzMargin = width * (1 - scaleFactor) / 2
                    // Moves the shrunk page back toward the centre, which partly closes the gap
                    // that scaling leaves. A page on the left (negative position) gets a positive
                    // shift.
                    translationX = if (position < 0) horzMargin - vertMargin / 2 else -horzMargin + vertMargin / 2
                    scaleX = scaleFactor
                    scaleY = scaleFactor
                    // At position 0.1 the scale is 0.9, so alpha is 0.5 + (0.05 / 0.15) * 0.5 ≈
                    // 0.67. At position 0.5 the scale is held at 0.85, giving alpha 0.5.
                    alpha = MIN_ALPHA + (scaleFactor - MIN_SCALE) / (1 - MIN_SCALE) * (1 - MIN_ALPHA)
                }
            }
        }
    }

    companion object {
        private const val MIN_SCALE = 0.85f
        private const val MIN_ALPHA = 0.5f
    }
}
