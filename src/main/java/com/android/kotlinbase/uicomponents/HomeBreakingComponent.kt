/*
 * A ConstraintLayout that only inflates the big-image black-gradient layout into itself when
 * created and adds no behaviour.
 */
package com.android.kotlinbase.uicomponents

import android.content.Context
import android.util.AttributeSet

import androidx.constraintlayout.widget.ConstraintLayout

import com.android.kotlinbase.R

class HomeBreakingComponent(context: Context, attributeSet: AttributeSet) :
    ConstraintLayout(context, attributeSet) {
    init {
        inflate(context, R.layout.big_image_view_black_gradient, this)
    }
}
