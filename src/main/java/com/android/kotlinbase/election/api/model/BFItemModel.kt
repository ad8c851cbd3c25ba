/*
 * Immutable holder of four non-null strings; data-class equality compares all four.
 */
package com.android.kotlinbase.election.api.model

data class BFItemModel(val name: String, val candiProfile: String, val party: String, val partyLogo: String)
