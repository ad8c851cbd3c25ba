/*
 * Gives a button a Noto Sans typeface chosen by an integer attribute in its XML; both constructors
 * call the same reader, which maps that number to one of three bundled font files.
 */
package com.android.kotlinbase.customize

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatButton
import androidx.core.content.res.ResourcesCompat
import com.android.kotlinbase.R

class CustomFontButton : AppCompatButton {

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        applyCustomFont(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        applyCustomFont(context,attrs)
    }

    private fun applyCustomFont(context: Context, attrs: AttributeSet?) {
        val attributeArray = context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.CustomFontTextView, 0, 0)

        try {
            // Reads index 0 of the CustomFontTextView styleable, defaulting to REGULAR (1) when
            // the XML omits it.
            val fontType = attributeArray.getInt(0, FontConstants.REGULAR)
            // The layout editor preview skips font loading and keeps the default typeface.
            if(!isInEditMode)
            typeface = getTypeFace(context, fontType)
        } finally {
            attributeArray.recycle()
        }
    }

    private fun getTypeFace(context: Context, type: Int): Typeface? {
        // Three font files cover six constants: 3 and 4 both give bold, while MEDIUM (2), LIGHT
        // (6) and any unknown value take the regular font.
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
