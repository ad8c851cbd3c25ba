package com.android.kotlinbase.common

import android.graphics.Color
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

/**
 * MySpannable creates a ClickableSpan
 */
open class MySpannable(private val isUnderline: Boolean) : ClickableSpan() {
    /**
     * Creates a clickablespan without clickable action
     */
    override fun onClick(p0: View) {}

    /**
     * Updates states in textview
     */
    override fun updateDrawState(ds: TextPaint) {
        // The colour is fixed and overrides the TextView's own link colour. onClick is empty, so
        // subclasses must supply the action.
        ds.isUnderlineText = isUnderline
        ds.color = Color.parseColor("#1b76d3")
    }
}
