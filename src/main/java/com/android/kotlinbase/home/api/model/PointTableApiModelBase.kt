package com.android.kotlinbase.home.api.model

import zh.e_2

/**
 * The standings entry is held as stageOne and must not be null.
 */
data class PointTableApiModelBase(
    @field:e_2(name = "standings")
    val stageOne: StageOne
)
