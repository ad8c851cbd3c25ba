/*
 * Holds an enabled flag, two button texts, a message and a unit id, read by Moshi from snake_case
 * keys; only unitId may be null.
 */
package com.android.kotlinbase.home.api.model

import com.squareup.moshi.Json

data class AppExit(
    @field:Json(name = "app_exit_ad_enabled")
    val appExitAdEnabled: Boolean,
    @field:Json(name = "button1_text")
    val button1Text: String,
    @field:Json(name = "button2_text")
    val button2Text: String,
    @field:Json(name = "exit_message")
    val exitMessage: String,
    @field:Json(name = "unit_id")
    val unitId: String?
)
