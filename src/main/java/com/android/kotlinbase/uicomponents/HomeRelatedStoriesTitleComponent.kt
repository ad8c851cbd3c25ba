/*
 * A ConstraintLayout that only inflates the related-stories title layout into itself when created
 * and adds no behaviour.
 */
package com.android.kotlinbase.uicomponents

import android.content.Context
import android.util.AttributeSet

import androidx.constraintlayout.widget.ConstraintLayout

import com.android.kotlinbase.R

class HomeRelatedStoriesTitleComponent(context: Context, attributeSet: AttributeSet) :
    ConstraintLayout(context, attributeSet) {
    init {
        inflate(context, R.layout.home_relatedlist_title_item, this)
    }
}
