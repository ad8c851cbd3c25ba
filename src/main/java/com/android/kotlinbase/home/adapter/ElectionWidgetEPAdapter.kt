package com.android.kotlinbase.home.adapter

/**
 * The exit-poll agency cards: the same adapter the Lok Sabha exit-poll row uses.
 */
typealias ElectionWidgetEPAdapter = ElectionLokSabhaAdapter
