package com.android.kotlinbase.home.api.model

import zh.e_2

/**
 * status is a nullable String code, and data itself may be null.
 */
data class StateWiseBase(
    @field:e_2(name = "status_code")
    val status: String?,
    @field:e_2(name = "status_message")
    val statusMessage: String?,
    @field:e_2(name = "data")
    val data: List<StateWiseData>?
)
