/*
 * Wraps the category list, which defaults to empty.
 */
package com.android.kotlinbase.multinewslist.repository.model

import com.squareup.moshi.Json

data class Data(
   @field:Json(name = "categories")
    var categories: List<Categories> = listOf()
)
