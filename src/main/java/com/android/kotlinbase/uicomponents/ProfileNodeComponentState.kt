/*
 * Holds a profile entry's image URL, id, name and last-update text.
 */
package com.android.kotlinbase.uicomponents

data class ProfileNodeComponentState(
    val imageUrl: String,
    val id: String,
    val name: String,
    val lastUpdate: String
)
