/*
 * Moshi-mapped category entry from the JSON response, where every mapped field is nullable and
 * stays null when absent.
 */
package com.android.kotlinbase.multinewslist.repository.model

import com.squareup.moshi.Json

/**
 * isSelected has no Json name, so it keeps its own field name and defaults to false.
 */
data class Categories(
    @field:Json(name="id")var id:String?=null,
    @field:Json(name="name")var name:String?=null,
    @field:Json(name="type")var type:String?=null,
    @field:Json(name="url")var url:String?=null,
    @field:Json(name="open_external_browser")var openExternalBrowser:Boolean?=null,
    var isSelected:Boolean=false
)
