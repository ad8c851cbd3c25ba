package com.android.kotlinbase.photodetail.api.model

import zh.e_2

data class PhotoAuthor(
    @field:e_2(name = "a_id")
    val authorId: String?,
    @field:e_2(name = "a_image")
    val authorImage: String?,
    @field:e_2(name = "a_title")
    val authorTitle: String?
)
