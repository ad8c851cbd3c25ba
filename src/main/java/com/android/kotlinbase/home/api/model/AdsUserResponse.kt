package com.android.kotlinbase.home.api.model

import zh.e_2

/**
 * output may be null, so callers must handle its absence.
 */
data class AdsUserResponse(
    @field:e_2(name = "output")
    val output: OutputData?
)
