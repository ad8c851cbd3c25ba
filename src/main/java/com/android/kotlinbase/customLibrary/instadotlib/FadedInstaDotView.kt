package com.android.kotlinbase.customLibrary.instadotlib

import android.content.Context
import android.util.AttributeSet

/**
 * An InstaDotView whose end dots shrink when more pages lie beyond them.
 */
class FadedInstaDotView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : InstaDotView(context, attrs) {

    override fun radiusFor(index: Int, count: Int): Float {
        val moreBefore = index == 0 && firstVisible > 0
        val moreAfter = index == count - 1 && firstVisible + count < pageCount
        return if (moreBefore || moreAfter) dotSize / 4 else dotSize / 2
    }
}
