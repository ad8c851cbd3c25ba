/*
 * Describes one state entry parsed by Moshi from JSON, with Hindi, Bangla and Malayalam variants
 * of the name, ordering and visibility values, plus a local selection flag. Every JSON-backed
 * value is a nullable String, so callers must parse counts and flags themselves.
 */
package com.android.kotlinbase.home.api.model

import com.squareup.moshi.Json

/**
 * isSelected is the only mutable property and has no JSON name. Because it sits in a data class
 * constructor, changing it alters equals and hashCode.
 */
data class StateListData(
    @field:Json(name = "id")
    val id: String?,
    @field:Json(name = "name")
    val stateName: String?,
    @field:Json(name = "name_h")
    val stateNameHindi: String?,
    @field:Json(name = "name_bn")
    val stateNameBangla: String?,
    @field:Json(name = "name_ml")
    val stateNameMalayalam: String?,
    @field:Json(name = "total_seat")
    val totalSeat: String?,
    @field:Json(name = "no_of_parties")
    val noOfParties: String?,
    @field:Json(name = "ordering")
    val ordering: String?,
    @field:Json(name = "ordering_h")
    val orderingHindi: String?,
    @field:Json(name = "ordering_bn")
    val orderingBangla: String?,
    @field:Json(name = "ordering_ml")
    val orderingMalayalam: String?,
    @field:Json(name = "ordering_lt")
    val orderingLt: String?,
    @field:Json(name = "show_state")
    val showState: String?,
    @field:Json(name = "show_state_h")
    val showStateHindi: String?,
    @field:Json(name = "show_state_bn")
    val showStateBangla: String?,
    @field:Json(name = "show_state_ml")
    val showStateMalayalam: String?,
    @field:Json(name = "show_state_lt")
    val showStateLt: String?,
    @field:Json(name = "api_url")
    val apiUrl: String?,
    var isSelected: Boolean = false
)
