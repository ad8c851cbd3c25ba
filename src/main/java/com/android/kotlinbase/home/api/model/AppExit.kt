package com.android.kotlinbase.home.api.model

import zh.e_2

/**
 * Only unitId is nullable; the flag, button texts and message are non-null.
 */
data class AppExit(
    @field:e_2(name = "app_exit_ad_enabled")
    val appExitAdEnabled: Boolean,
    @field:e_2(name = "button1_text")
    val button1Text: String,
    @field:e_2(name = "button2_text")
    val button2Text: String,
    @field:e_2(name = "exit_message")
    val exitMessage: String,
    @field:e_2(name = "unit_id")
    val unitId: String?
)
