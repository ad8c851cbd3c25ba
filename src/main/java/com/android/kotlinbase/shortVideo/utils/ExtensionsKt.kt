/*
 * Short-video UI helpers for compact number text, class-tagged error logging, and showing text
 * views only when given visible text.
 */
package com.android.kotlinbase.shortVideo.utils

import android.util.Log
import android.view.View
import androidx.appcompat.widget.AppCompatTextView

fun Long.formatNumberAsReadableFormat(): String? {
    return Utility.formatNumberAsNumberFormat(
        this
    )
}

fun <T> Class<in T>.logError(message: String) {
    Log.e(this.name, message)
}

fun Any.logError(message: String) {
    Log.e(this.javaClass.name, message)
}

/**
 * Null, empty or whitespace-only text hides the view as GONE and leaves its old text in place.
 */
fun AppCompatTextView.setTextOrHide(text: String? = null) {
    if (!text.isNullOrBlank()) {
        this.text = text
        this.visibility = View.VISIBLE
    } else
        this.visibility = View.GONE
}
