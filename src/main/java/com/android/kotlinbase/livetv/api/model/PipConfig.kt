package com.android.kotlinbase.livetv.api.model

import json.JsonName

/**
 * Position stays a raw string; nothing here limits which values it may hold.
 */
data class PipConfig(
    @field:JsonName(name = "enabled")
    val enabled: Boolean,
    @field:JsonName(name = "position")
    val position: String
)
