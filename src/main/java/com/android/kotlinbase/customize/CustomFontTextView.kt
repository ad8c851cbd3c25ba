/*
 * Sets a Noto Sans typeface on a text view from an integer font attribute in its XML; being open,
 * subclasses get the same font handling through these constructors.
 */
package com.android.kotlinbase.customize

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.res.ResourcesCompat
import com.android.kotlinbase.R

open class CustomFontTextView : AppCompatTextView {
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        applyCustomFont(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int): super(context, attrs, defStyleAttr) {
        applyCustomFont(context, attrs)
    }

    private fun applyCustomFont(context: Context, attrs: AttributeSet?) {
        val attributeArray = context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.CustomFontTextView, 0, 0)

        try {
            // A missing attribute yields REGULAR (1); the value comes from index 0 of the
            // CustomFontTextView styleable, which this class, the button and the edit field all
            // read.
            val fontType = attributeArray.getInt(0, FontConstants.REGULAR)
            // Inside the layout editor no font is set, so previews show the default typeface.
            if(!isInEditMode)
                typeface = getTypeFace(context, fontType)
        } finally {
            attributeArray.recycle()
        }
    }

    private fun getTypeFace(context: Context?, type: Int): Typeface? {
        // For example, 5 maps to extra bold, 3 and 4 to bold, and 2, 6 or any other number to
        // regular.
        return when (type) {
            FontConstants.REGULAR -> return ResourcesCompat.getFont(context!!, R.font.notosans_regular)
            FontConstants.BOLD, FontConstants.SEMI_BOLD -> return ResourcesCompat.getFont(context!!, R.font.notosans_bold)
            FontConstants.EXTRA_BOLD -> return ResourcesCompat.getFont(context!!, R.font.notosans_extra_bold)
            else -> return ResourcesCompat.getFont(context!!, R.font.notosans_regular)
        }
    }

    interface FontConstants {
        companion object {
            const val REGULAR = 1
            const val MEDIUM = 2
            const val SEMI_BOLD = 3
            const val BOLD = 4
            const val EXTRA_BOLD = 5
            const val LIGHT = 6
        }
    }
}
