package com.android.kotlinbase.home.api.model

import zh.e_2

/**
 * Every value, even counts and orderings, is a nullable String, so callers must parse and
 * null-check it. isSelected is a mutable constructor property, so changing it alters equals and
 * hashCode.
 */
data class StateListData(
    @field:e_2(name = "id")
    val id: String?,
    @field:e_2(name = "name")
    val stateName: String?,
    @field:e_2(name = "name_h")
    val stateNameHindi: String?,
    @field:e_2(name = "name_bn")
    val stateNameBangla: String?,
    @field:e_2(name = "name_ml")
    val stateNameMalayalam: String?,
    @field:e_2(name = "total_seat")
    val totalSeat: String?,
    @field:e_2(name = "no_of_parties")
    val noOfParties: String?,
    @field:e_2(name = "ordering")
    val ordering: String?,
    @field:e_2(name = "ordering_h")
    val orderingHindi: String?,
    @field:e_2(name = "ordering_bn")
    val orderingBangla: String?,
    @field:e_2(name = "ordering_ml")
    val orderingMalayalam: String?,
    @field:e_2(name = "ordering_lt")
    val orderingLt: String?,
    @field:e_2(name = "show_state")
    val showState: String?,
    @field:e_2(name = "show_state_h")
    val showStateHindi: String?,
    @field:e_2(name = "show_state_bn")
    val showStateBangla: String?,
    @field:e_2(name = "show_state_ml")
    val showStateMalayalam: String?,
    @field:e_2(name = "show_state_lt")
    val showStateLt: String?,
    @field:e_2(name = "api_url")
    val apiUrl: String?,
    var isSelected: Boolean = false
)
