package com.android.kotlinbase.customLibrary

import android.content.Context
import android.util.AttributeSet
import android.widget.ProgressBar

/**
 * A horizontal progress bar that tells a listener each time its progress is set.
 */
class LinearProgressIndicatorWithProgressListener @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ProgressBar(context, attrs, android.R.attr.progressBarStyleHorizontal) {

    private var onProgressChanged: ((Int) -> Unit)? = null

    fun setOnProgressChangedListener(listener: (Int) -> Unit) {
        onProgressChanged = listener
    }

    @Synchronized
    override fun setProgress(progress: Int) {
        super.setProgress(progress)
        onProgressChanged?.invoke(progress)
    }
}
