package com.android.kotlinbase.articlerevamp.api.model

import java.io.Serializable

import json.JsonName

/**
 * Both fields default to null, so Links() builds an empty link.
 */
data class Links(

    @field:JsonName(name = "link_title")
    var linkTitle: String?=null,

    @field:JsonName(name = "link_url")
    var linkUrl: String?=null

) : Serializable
