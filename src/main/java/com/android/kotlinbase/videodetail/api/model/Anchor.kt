package com.android.kotlinbase.videodetail.api.model

import zh.e_2

/**
 * Every field is nullable, so callers must handle any missing value.
 */
data class Anchor(

    @field:e_2(name = "anchor_id")
    val anchorId: String?,

    @field:e_2(name = "anchor_name")
    val anchorName: String?,

    @field:e_2(name = "anchor_profile_image")
    val anchorImg: String?
)
