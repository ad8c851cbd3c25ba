/*
 * A header view that inflates its layout into itself and, through setData, shows a title above an
 * underline coloured from a colour string.
 */
package com.android.kotlinbase.uicomponents

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.android.kotlinbase.R

class HeaderUnderlineComponent(context: Context, attributeSet: AttributeSet) :
    ConstraintLayout(context, attributeSet) {
    init {
        inflate(context, R.layout.layout_header_view, this)
    }

    fun setData(text: String, color: String) {
        findViewById<TextView>(R.id.mainTitleTxt).text = text
        // Color.parseColor throws on a string it cannot parse; the error is only printed, and the
        // underline keeps its earlier colour while the title is still set.
        try {
            findViewById<View>(R.id.viewUnderline).setBackgroundColor(Color.parseColor(color))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
