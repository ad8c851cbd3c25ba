package com.android.kotlinbase.customLibrary.instadotlib.vectormaster

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

/**
 * Shows a vector drawable (its src) scaled to the view.
 */
class VectorMasterView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatImageView(context, attrs)
