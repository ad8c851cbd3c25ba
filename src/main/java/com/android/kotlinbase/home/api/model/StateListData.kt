package com.android.kotlinbase.home.api.model

import zh.e_2

/**
 * Every value, even counts and orderings, is a nullable String, so callers must parse and
 * null-check it. isSelected is a mutable constructor property, so changing it alters equals and
 * hashCode.
 */
data class StateListData(
    @e_2(name = "id")
    val id: String?,
    @e_2(name = "name")
    val stateName: String?,
    @e_2(name = "name_h")
    val stateNameHindi: String?,
    @e_2(name = "name_bn")
    val stateNameBangla: String?,
    @e_2(name = "name_ml")
    val stateNameMalayalam: String?,
    @e_2(name = "total_seat")
    val totalSeat: String?,
    @e_2(name = "no_of_parties")
    val noOfParties: String?,
    @e_2(name = "ordering")
    val ordering: String?,
    @e_2(name = "ordering_h")
    val orderingHindi: String?,
    @e_2(name = "ordering_bn")
    val orderingBangla: String?,
    @e_2(name = "ordering_ml")
    val orderingMalayalam: String?,
    @e_2(name = "ordering_lt")
    val orderingLt: String?,
    @e_2(name = "show_state")
    val showState: String?,
    @e_2(name = "show_state_h")
    val showStateHindi: String?,
    @e_2(name = "show_state_bn")
    val showStateBangla: String?,
    @e_2(name = "show_state_ml")
    val showStateMalayalam: String?,
    @e_2(name = "show_state_lt")
    val showStateLt: String?,
    @e_2(name = "api_url")
    val apiUrl: String?,
    var isSelected: Boolean = false
)
