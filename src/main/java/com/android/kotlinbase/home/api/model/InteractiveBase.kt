package com.android.kotlinbase.home.api.model

import zh.e_2

/**
 * Holds only a nullable channel, so callers must handle null.
 */
data class InteractiveBase(
    @field:e_2(name = "channel") val channel: Channel?,
)
