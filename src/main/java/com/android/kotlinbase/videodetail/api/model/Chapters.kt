package com.android.kotlinbase.videodetail.api.model

import zh.e_2

/**
 * Any field may be null, including start, so check before use.
 */
data class Chapters(

    @field:e_2(name = "title")
    val title: String?,

    @field:e_2(name = "start")
    val start: Int?,

    @field:e_2(name = "image")
    val image: String?

)
