/*
 * Groups one payload's party labels, state entries and legend labels. Each of these may arrive as
 * null.
 */
package com.android.kotlinbase.home.api.model

import com.squareup.moshi.Json

data class StateLists(
    @field:Json(name = "party_labels")
    val partyLabels: PartyLabels?,

    @field:Json(name = "state_list")
    val stateListData: List<StateListData>?,

    @field:Json(name = "legends_labels")
    val legendLabels: LegendKC?
)
