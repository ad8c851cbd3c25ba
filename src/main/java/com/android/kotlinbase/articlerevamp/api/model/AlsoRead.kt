package com.android.kotlinbase.articlerevamp.api.model

import java.io.Serializable
import zh.e_2

/**
 * Serializable, so instances can be written with Java serialization, for example into a Bundle.
 */
data class AlsoRead(
        @field:e_2(name = "id")
        val id: String?,
        @field:e_2(name = "type")
        val type: String?,
        @field:e_2(name = "rn_title")
        val rnTitle: String?
) : Serializable
