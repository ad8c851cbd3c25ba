/*
 * Holds one party's entry in a state's seat tally: names, colour, logo, counts and four gif
 * fields, decoded by Moshi from snake_case keys.
 */
package com.android.kotlinbase.election.api.model

import java.io.Serializable
import com.squareup.moshi.Json

/**
 * The leading, won, total and gain_loss figures are strings, so any arithmetic needs parsing with
 * a fallback for null or non-numeric text.
 */
data class PartyDetail(
    @field:Json(name = "party_name")
    val partyName: String?,
    @field:Json(name = "party_name_h")
    val partyNameHindi: String?,
    @field:Json(name = "party_color")
    val partyColor: String?,
    @field:Json(name = "party_logo")
    val partyLogo: String?,
    @field:Json(name = "current_leading")
    val currentLeading: String?,
    @field:Json(name = "current_won")
    val currentWon: String?,
    @field:Json(name = "current_total")
    val currentTotal: String?,
    @field:Json(name = "gain_loss")
    val gainLoss: String?,
    @field:Json(name = "run_gif")
    val runGif: String?,
    @field:Json(name = "win_gif")
    val winGif: String?,
    @field:Json(name = "warm_gif")
    val warmGif: String?,
    @field:Json(name = "still_gif")
    val stillGif: String?
) : Serializable
