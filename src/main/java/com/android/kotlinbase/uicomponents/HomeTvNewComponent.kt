/*
 * A ConstraintLayout that only inflates the live TV layout shown under top news into itself and
 * adds no behaviour.
 */
package com.android.kotlinbase.uicomponents

import android.content.Context
import android.util.AttributeSet

import androidx.constraintlayout.widget.ConstraintLayout

import com.android.kotlinbase.R

class HomeTvNewComponent(context: Context, attributeSet: AttributeSet) :
    ConstraintLayout(context, attributeSet) {
    init {
        inflate(context, R.layout.video_under_topnews_livetv, this)
    }
}
