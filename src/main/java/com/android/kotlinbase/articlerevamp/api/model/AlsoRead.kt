/*
 * Moshi-mapped related-article link with an id, a type and an rn_title; any field may be null.
 */
package com.android.kotlinbase.articlerevamp.api.model

import java.io.Serializable
import com.squareup.moshi.Json

data class AlsoRead(
        @field:Json(name = "id")
        val id: String?,
        @field:Json(name = "type")
        val type: String?,
        @field:Json(name = "rn_title")
        val rnTitle: String?
) : Serializable
