/*
 * Single no-argument callback; any text-change details must come from the implementer.
 */
package com.android.kotlinbase.articlerevamp.callbacks

interface MoreOptionClickListener {
    fun textChangedClicked()
}
