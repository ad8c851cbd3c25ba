/*
 * Declares a single no-argument callback for text size changes.
 */
package com.android.kotlinbase.articlerevamp.adapter.viewholder

interface TextSizeChangeListener {
    fun textChanged()
}
