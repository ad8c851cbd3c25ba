package com.android.kotlinbase.articlerevamp.api.model

import com.squareup.moshi.Json

/**
 * type and count are non-null and carry no Json name, unlike ndId.
 */
data class ArticlePollsModel(
    val type:String,
    val count:Int,
    @field:Json(name = "nd_id")
    val ndId:String)
