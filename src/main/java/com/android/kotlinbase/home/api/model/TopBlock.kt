package com.android.kotlinbase.home.api.model

import zh.e_2

/**
 * ordering is text, so a plain sort puts "10" before "2".
 */
data class TopBlock(
    @field:e_2(name = "id")
   val  id: String?,
    @field:e_2(name = "title")
    val title: String?,
    @field:e_2(name = "image")
    val image: String?,
    @field:e_2(name = "url")
    val url: String?,
    @field:e_2(name = "ordering")
    val ordering: String?,
    @field:e_2(name = "cat_name")
    val catName: String?
)
