package com.android.kotlinbase.customize

/** Told when an [ExpandableTextViewExtended] is tapped, with its state before the toggle. */
interface ExpandableTextViewOnExpandedListener {
    fun onExpandToggled(isTrim: Boolean)
}
