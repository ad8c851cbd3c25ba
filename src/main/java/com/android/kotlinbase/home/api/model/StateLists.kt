package com.android.kotlinbase.home.api.model

import zh.e_2

/**
 * Each part may be null, so callers must check stateListData before iterating.
 */
data class StateLists(
    @field:e_2(name = "party_labels")
    val partyLabels: PartyLabels?,

    @field:e_2(name = "state_list")
    val stateListData: List<StateListData>?,

    @field:e_2(name = "legends_labels")
    val legendLabels: LegendKC?
)
