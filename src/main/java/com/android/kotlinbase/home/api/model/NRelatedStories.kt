package com.android.kotlinbase.home.api.model

import zh.e_2

/**
 * Has no EMPTY default, and all three fields may be null.
 */
data class NRelatedStories(
    @field:e_2(name="n_id")
    val nId: String?,
    @field:e_2(name="n_type")
    val nType: String?,
    @field:e_2(name="n_title")
    val nTitle: String?
)
