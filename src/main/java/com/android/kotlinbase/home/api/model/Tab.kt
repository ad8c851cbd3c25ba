package com.android.kotlinbase.home.api.model

import zh.e_2

/**
 * Both values are declared non-null, unlike the other model classes here.
 */
data class Tab(
    @field:e_2(name = "sw600")
    val sw600: String,
    @field:e_2(name = "sw720")
    val sw720: String
)
