package com.android.kotlinbase.newspresso.api

import zh.e_2

/**
 * Image entry with credit and caption. All four fields are non-null strings.
 */
data class Photos(
    @field:e_2(name = "np_id")
    val npId: String,
    @field:e_2(name = "np_image")
    val npImage: String,
    @field:e_2(name = "np_credit")
    val npCredit: String,
    @field:e_2(name = "np_caption")
    val npCaption: String
)
