/*
 * One image within a gallery. All six fields are nullable strings, and the converter passes each
 * through orEmpty when building a PhotosList.
 */
package com.android.kotlinbase.photolisting.api.model

import com.squareup.moshi.Json

data class PItem(

    @field:Json(name = "p_height")
    val pHeight: String?,

    @field:Json(name = "p_width")
    val pWidth: String?,

    @field:Json(name = "p_caption")
    val pCaption: String?,

    @field:Json(name = "p_credit")
    val pCredit: String?,

    @field:Json(name = "p_id")
    val pId: String?,

    @field:Json(name = "p_image")
    val pImage: String?
)
