package com.android.kotlinbase.election.api.model

import java.io.Serializable
import zh.e_2

/**
 * Seat counts and gain_loss are nullable Strings, so parse them before any arithmetic and handle
 * null or non-numeric text. This must stay Serializable because OverallSeatDistribution holds a
 * list of these.
 */
data class PartyDetail(
    @field:e_2(name = "party_name")
    val partyName: String?,
    @field:e_2(name = "party_name_h")
    val partyNameHindi: String?,
    @field:e_2(name = "party_color")
    val partyColor: String?,
    @field:e_2(name = "party_logo")
    val partyLogo: String?,
    @field:e_2(name = "current_leading")
    val currentLeading: String?,
    @field:e_2(name = "current_won")
    val currentWon: String?,
    @field:e_2(name = "current_total")
    val currentTotal: String?,
    @field:e_2(name = "gain_loss")
    val gainLoss: String?,
    @field:e_2(name = "run_gif")
    val runGif: String?,
    @field:e_2(name = "win_gif")
    val winGif: String?,
    @field:e_2(name = "warm_gif")
    val warmGif: String?,
    @field:e_2(name = "still_gif")
    val stillGif: String?
) : Serializable
