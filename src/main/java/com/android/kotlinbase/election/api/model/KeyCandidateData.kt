package com.android.kotlinbase.election.api.model

import java.io.Serializable
import zh.e_2

/**
 * Every value, the vote count included, is a nullable String, so callers must null-check and
 * parse. No serialVersionUID is declared, so changing these fields breaks reading previously
 * serialized instances.
 */
data class KeyCandidateData(
    @field:e_2(name = "ID")
    val id: String?,
    @field:e_2(name = "STATE")
    val state: String?,
    @field:e_2(name = "CONSTITUENCY_H")
    val constituency: String?,
    @field:e_2(name = "CANDIDATE_H")
    val candidate: String?,
    @field:e_2(name = "PARTY")
    val party: String?,
    @field:e_2(name = "VOTE")
    val vote: String?,
    @field:e_2(name = "STATUS")
    val status: String?,
    @field:e_2(name = "STATUS_IMAGE")
    val statusImage: String?,
    @field:e_2(name = "MENU_LOGO")
    val menuLogo: String?,
    @field:e_2(name = "PARTY_LOGO")
    val party_logo: String?,
    @field:e_2(name = "IMAGE")
    val image: String?,
    @field:e_2(name = "VIP_REMARK")
    val VIPRemark: String?,
    @field:e_2(name = "LAST_WINNER_PARTY")
    val lastWinnerPatry: String?,
    @field:e_2(name = "LAST_TWO_WINNER_PARTY")
    val lastTwoWinnerPatry: String?
) : Serializable
