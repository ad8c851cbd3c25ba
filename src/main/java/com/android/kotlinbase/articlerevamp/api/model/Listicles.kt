/*
 * Serializable Moshi model that pairs a mutable title with a nullable list of ListicleData entries
 * read from the data key.
 */
package com.android.kotlinbase.articlerevamp.api.model

import java.io.Serializable

import com.squareup.moshi.Json

data class Listicles(
    @field:Json (name = "title")
    var title: String?,
    @field:Json (name = "data")
    val data: List<ListicleData>?
) : Serializable
