package com.android.kotlinbase.articlerevamp.api.model

import zh.e_2

/**
 * type and count are non-null and carry no e_2 name, unlike ndId.
 */
data class ArticlePollsModel(
    val type:String,
    val count:Int,
    @field:e_2(name = "nd_id")
    val ndId:String)
