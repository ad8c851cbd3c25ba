/*
 * Holds one candidate's election record as Moshi decodes it, with each upper-case JSON key mapped
 * onto a property by a field-level Json annotation.
 */
package com.android.kotlinbase.election.api.model

import java.io.Serializable
import com.squareup.moshi.Json

/**
 * Every property is a nullable String, so missing keys decode to null and counts such as VOTE stay
 * text that callers must parse; Serializable permits Java serialization of instances.
 */
data class KeyCandidateData(
    @field:Json(name = "ID")
    val id: String?,
    @field:Json(name = "STATE")
    val state: String?,
    @field:Json(name = "CONSTITUENCY_H")
    val constituency: String?,
    @field:Json(name = "CANDIDATE_H")
    val candidate: String?,
    @field:Json(name = "PARTY")
    val party: String?,
    @field:Json(name = "VOTE")
    val vote: String?,
    @field:Json(name = "STATUS")
    val status: String?,
    @field:Json(name = "STATUS_IMAGE")
    val statusImage: String?,
    @field:Json(name = "MENU_LOGO")
    val menuLogo: String?,
    @field:Json(name = "PARTY_LOGO")
    val party_logo: String?,
    @field:Json(name = "IMAGE")
    val image: String?,
    @field:Json(name = "VIP_REMARK")
    val VIPRemark: String?,
    @field:Json(name = "LAST_WINNER_PARTY")
    val lastWinnerPatry: String?,
    @field:Json(name = "LAST_TWO_WINNER_PARTY")
    val lastTwoWinnerPatry: String?
) : Serializable
