/*
 * Serializable Moshi model for one link, with a mutable title and URL that both default to null.
 */
package com.android.kotlinbase.articlerevamp.api.model

import java.io.Serializable

import com.squareup.moshi.Json

data class Links(

    @field:Json(name = "link_title")
    var linkTitle: String?=null,

    @field:Json(name = "link_url")
    var linkUrl: String?=null

) : Serializable
