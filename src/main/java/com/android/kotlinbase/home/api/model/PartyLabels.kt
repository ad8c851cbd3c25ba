/*
 * Holds display labels for a party seat table, which Moshi reads from the JSON keys named in each
 * annotation.
 */
package com.android.kotlinbase.home.api.model

import com.squareup.moshi.Json

/**
 * Each label comes as a pair of keys, one of them ending in _h. All fields are nullable, so
 * callers must handle a missing label.
 */
data class PartyLabels(@field:Json(name = "part_name_h") val partyNameHindi: String?,
                       @field:Json(name = "part_name") val partyName: String?,
                       @field:Json(name = "win_name_h") val winningPartyNameHindi: String?,
                       @field:Json(name = "win_name") val winningPartyName: String?,
                       @field:Json(name = "lead_name_h") val leadingPartyNameHindi: String?,
                       @field:Json(name = "lead_name") val leadingPartyName: String?,
                       @field:Json(name = "total_name_h") val totalSeatsHindi: String?,
                       @field:Json(name = "total_name") val totalSeats: String?)
