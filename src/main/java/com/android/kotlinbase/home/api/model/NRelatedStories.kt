/*
 * Carries a related story's id, type and title as nullable strings that Moshi reads from keys
 * prefixed with n_.
 */
package com.android.kotlinbase.home.api.model

import com.squareup.moshi.Json

data class NRelatedStories(
    @field:Json(name="n_id")
    val nId: String?,
    @field:Json(name="n_type")
    val nType: String?,
    @field:Json(name="n_title")
    val nTitle: String?
)
