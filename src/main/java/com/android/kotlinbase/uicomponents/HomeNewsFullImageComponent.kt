/*
 * A ConstraintLayout that only inflates the full-width home video item layout into itself when
 * created and adds no behaviour.
 */
package com.android.kotlinbase.uicomponents

import android.content.Context
import android.util.AttributeSet

import androidx.constraintlayout.widget.ConstraintLayout

import com.android.kotlinbase.R

class HomeNewsFullImageComponent(context: Context, attributeSet: AttributeSet) :
    ConstraintLayout(context, attributeSet) {
    init {
        inflate(context, R.layout.item_layout_home_videofull, this)
    }
}
