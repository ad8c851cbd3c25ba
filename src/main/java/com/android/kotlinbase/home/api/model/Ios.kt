package com.android.kotlinbase.home.api.model

import zh.e_2

/**
 * Unlike sibling models, phone and tab are non-null without defaults.
 */
data class Ios(
    @field:e_2(name = "phone") val phone : String,
    @field:e_2(name = "tab") val tab : String
)
