/*
 * Moshi model mapping the JSON keys id, title, image, url, ordering and cat_name onto properties,
 * all nullable strings, ordering included.
 */
package com.android.kotlinbase.home.api.model

import com.squareup.moshi.Json

data class TopBlock(
    @field:Json(name = "id")
   val  id: String?,
    @field:Json(name = "title")
    val title: String?,
    @field:Json(name = "image")
    val image: String?,
    @field:Json(name = "url")
    val url: String?,
    @field:Json(name = "ordering")
    val ordering: String?,
    @field:Json(name = "cat_name")
    val catName: String?
)
