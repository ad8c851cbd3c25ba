package com.android.kotlinbase.livetv.api.model

import zh.e_2

/**
 * Both fields are non-null with no defaults.
 */
data class Audio(
        @field:e_2(name = "livetvcode")
    val liveTvCode: String,

        @field:e_2(name = "provider")
    val provider: String
)
