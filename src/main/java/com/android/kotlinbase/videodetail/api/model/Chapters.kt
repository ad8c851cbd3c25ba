package com.android.kotlinbase.videodetail.api.model

import zh.e_2

/**
 * Any field may be null, including start, so check before use.
 */
data class Chapters(

    @e_2(name = "title")
    val title: String?,

    @e_2(name = "start")
    val start: Int?,

    @e_2(name = "image")
    val image: String?

)
