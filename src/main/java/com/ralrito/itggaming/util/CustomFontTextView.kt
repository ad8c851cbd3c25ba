/*
 * A TextView that sets one of several Noto Sans font resources from the customFontStyle XML
 * attribute while it is being constructed. The attribute is read once in init and mapped to a
 * resource name. The name is looked up at runtime and the matching font is loaded. When the view
 * is created without attributes, or in the layout editor, the typeface is left as it is.
 */
package com.ralrito.itggaming.util

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.res.ResourcesCompat
import com.android.kotlinbase.R

class CustomFontTextView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
    ): AppCompatTextView(context, attrs, defStyleAttr) {

        init {
            applyCustomFont(context, attrs)
        }

        private fun applyCustomFont(context: Context, attrs: AttributeSet?) {
            attrs?.let {
                // The TypedArray has to be recycled after reading, which is why the finally block
                // follows.
                val typedArray = context.theme.obtainStyledAttributes(it, R.styleable.CustomFontTextView, 0, 0)
                try {
                    val fontStyle = typedArray.getInt(R.styleable.CustomFontTextView_customFontStyle, 0)
                    // This is skipped in edit mode so the layout preview does not need to load
                    // font resources.
                    if (!isInEditMode) {
                        typeface = getTypeFace(context, fontStyle)
                    }
                } finally {
                    typedArray.recycle()
                }
            }
        }

        private fun getTypeFace(context: Context, fontStyle: Int): Typeface {
            // Values 0 to 5 pick a weight, and anything else, such as 9, falls back to regular.
            // Regular is also what a missing attribute gets, because its default is 0.
            val fontResId = when (fontStyle) {
                0 -> "notosans_regular"
                1 -> "notosans_medium"
                2 -> "notosans_semi_bold"
                3 -> "notosans_bold"
                4 -> "notosans_extra_bold"
                5 -> "notosans_light"
                else -> "notosans_regular"
            }

            // getIdentifier returns 0 when the app package has no font resource with that name.
            // That case, or getFont returning null, falls back to Typeface.DEFAULT.
            val resId = context.resources.getIdentifier(fontResId, "font", context.packageName)
            return if (resId != 0) {
                ResourcesCompat.getFont(context, resId) ?: Typeface.DEFAULT
            } else {
                Typeface.DEFAULT
            }
        }
}
