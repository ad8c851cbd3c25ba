/*
 * Immutable holder of seven non-null strings for one candidate row; equality compares all seven.
 */
package com.android.kotlinbase.election.api.model

data class KCItemModel(
    val candiName: String,
    val candiProfile: String,
    val candiParty: String,
    val partyLogo: String,
    val statusImg: String,
    val candiStatus: String,
    val constituency: String
)
