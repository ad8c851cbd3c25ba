package com.android.kotlinbase.home.api.model

import zh.e_2

/**
 * All eight labels are nullable and each has a Hindi variant; the total labels are String text,
 * not seat counts.
 */
data class PartyLabels(@field:e_2(name = "part_name_h") val partyNameHindi: String?,
                       @field:e_2(name = "part_name") val partyName: String?,
                       @field:e_2(name = "win_name_h") val winningPartyNameHindi: String?,
                       @field:e_2(name = "win_name") val winningPartyName: String?,
                       @field:e_2(name = "lead_name_h") val leadingPartyNameHindi: String?,
                       @field:e_2(name = "lead_name") val leadingPartyName: String?,
                       @field:e_2(name = "total_name_h") val totalSeatsHindi: String?,
                       @field:e_2(name = "total_name") val totalSeats: String?)
