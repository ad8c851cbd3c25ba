package com.android.kotlinbase.home.api.model

import zh.e_2

/**
 * Both the phone and tab entries are declared non-null here.
 */
data class Android(
    @field:e_2(name = "phone")
    val phone: Phone,
    @field:e_2(name = "tab")
    val tab: Tab
)
