package com.android.kotlinbase.reactbutton

/**
 * One reaction: its count text, its type key, the text colour it gives the button and its icon
 * (a drawable or a raw GIF).
 */
data class Reaction(
    val reactText: String,
    val reactType: String,
    val reactTextColor: String,
    val reactIconId: Int,
    val isSelected: Boolean
)
