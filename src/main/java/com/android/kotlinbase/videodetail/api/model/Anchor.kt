/*
 * Holds one anchor entry of a video detail response; Moshi maps each snake_case JSON key to a
 * nullable property.
 */
package com.android.kotlinbase.videodetail.api.model

import com.squareup.moshi.Json

data class Anchor(

    @field:Json(name = "anchor_id")
    val anchorId: String?,

    @field:Json(name = "anchor_name")
    val anchorName: String?,

    @field:Json(name = "anchor_profile_image")
    val anchorImg: String?
)
