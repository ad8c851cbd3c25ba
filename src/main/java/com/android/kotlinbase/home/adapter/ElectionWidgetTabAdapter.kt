package com.android.kotlinbase.home.adapter

/**
 * The exit-poll state tabs: the same adapter the Vidhan Sabha exit-poll row uses.
 */
typealias ElectionWidgetTabAdapter = ElectionVidhaanSabhaTab
