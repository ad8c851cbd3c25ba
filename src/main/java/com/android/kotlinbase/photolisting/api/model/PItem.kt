package com.android.kotlinbase.photolisting.api.model

import json.JsonName

/**
 * Every field is a nullable string, including width and height. The converter reads each one by
 * name, not by declaration order.
 */
data class PItem(

    @field:JsonName(name = "p_height")
    val pHeight: String?,

    @field:JsonName(name = "p_width")
    val pWidth: String?,

    @field:JsonName(name = "p_caption")
    val pCaption: String?,

    @field:JsonName(name = "p_credit")
    val pCredit: String?,

    @field:JsonName(name = "p_id")
    val pId: String?,

    @field:JsonName(name = "p_image")
    val pImage: String?
)
