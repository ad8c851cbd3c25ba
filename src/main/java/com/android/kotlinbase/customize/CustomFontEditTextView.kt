/*
 * Applies a Noto Sans typeface to an editable text field from the integer font attribute in its
 * XML, read only while the view is constructed.
 */
package com.android.kotlinbase.customize

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.content.res.ResourcesCompat
import com.android.kotlinbase.R

class CustomFontEditTextView : AppCompatEditText {

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        applyCustomFont(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        applyCustomFont(context, attrs)
    }

    private fun applyCustomFont(context: Context, attrs: AttributeSet?) {
        val attributeArray = context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.CustomFontTextView, 0, 0)

        // The try/finally returns the TypedArray with recycle() whether or not the font load
        // succeeds, so the array is not held past construction.
        try {
            // With no value set in XML the field falls back to REGULAR (1), the regular font.
            val fontType = attributeArray.getInt(0, FontConstants.REGULAR)
            if(!isInEditMode)
            typeface = getTypeFace(context, fontType)
        } finally {
            attributeArray.recycle()
        }
    }

    private fun getTypeFace(context: Context, type: Int): Typeface? {
        // A value of 5 gives extra bold and 3 or 4 give bold; 2, 6 and anything else end in the
        // else branch with regular.
        return when (type) {
            FontConstants.REGULAR -> return ResourcesCompat.getFont(context, R.font.notosans_regular)
            FontConstants.BOLD, FontConstants.SEMI_BOLD -> return ResourcesCompat.getFont(context, R.font.notosans_bold)
            FontConstants.EXTRA_BOLD -> return ResourcesCompat.getFont(context, R.font.notosans_extra_bold)

            else -> return ResourcesCompat.getFont(context, R.font.notosans_regular)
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
