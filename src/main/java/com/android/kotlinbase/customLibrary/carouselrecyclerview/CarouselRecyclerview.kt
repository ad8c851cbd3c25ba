package com.android.kotlinbase.customLibrary.carouselrecyclerview

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView

/**
 * A RecyclerView that lays its items out with its own CarouselLayoutManager and passes the
 * carousel settings on to it.
 */
class CarouselRecyclerview @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : RecyclerView(context, attrs) {

    val carouselLayoutManager = CarouselLayoutManager(context)

    /**
     * Whether the items repeat endlessly; the adapter supplies the repetition.
     */
    var isInfinite = false

    var intervalRatio: Float
        get() = carouselLayoutManager.intervalRatio
        set(value) {
            carouselLayoutManager.intervalRatio = value
        }

    fun setAlpha(enabled: Boolean) {
        carouselLayoutManager.alphaEnabled = enabled
    }

    fun setIsScrollingEnabled(enabled: Boolean) {
        carouselLayoutManager.scrollingEnabled = enabled
    }

    fun setOrientation(orientation: Int) {
        carouselLayoutManager.orientation = orientation
    }
}
