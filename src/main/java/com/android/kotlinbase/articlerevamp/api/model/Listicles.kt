package com.android.kotlinbase.articlerevamp.api.model

import java.io.Serializable

import json.JsonName

/**
 * title is a var, so it can be reassigned after parsing. data may be null.
 */
data class Listicles(
    @field:JsonName (name = "title")
    var title: String?,
    @field:JsonName (name = "data")
    val data: List<ListicleData>?
) : Serializable
