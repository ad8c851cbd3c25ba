/*
 * One entry of DataNode.highlight, its title read from "h_title"; it may be null.
 */
package com.android.kotlinbase.articlerevamp.api.model

import com.squareup.moshi.Json

import java.io.Serializable

 data class Highlights(
    @field:Json(name = "h_title")
    val hTitle : String?
) : Serializable
