/*
 * One photo-gallery entry bound to np_* JSON keys, holding its id, image, credit and caption as
 * strings.
 */
package com.android.kotlinbase.newspresso.api

import com.squareup.moshi.Json

data class Photos(
    @field:Json(name = "np_id")
    val npId: String,
    @field:Json(name = "np_image")
    val npImage: String,
    @field:Json(name = "np_credit")
    val npCredit: String,
    @field:Json(name = "np_caption")
    val npCaption: String
)
