/*
 * Moshi fills this category node from the JSON keys named in the annotations. Because items holds
 * nested Category nodes, categories can form a tree of any depth.
 */
package com.android.kotlinbase.settings.customNotification.api.model

import com.squareup.moshi.Json
import java.io.Serializable

data class Category(
    @field:Json(name = "cat_title")
    var catTitle: String?,

    @field:Json(name = "type")
    var type: String?,

    @field:Json(name = "state")
    var state: String?,

    @field:Json(name = "icon")
    var icon: String?,

    @field:Json(name = "items")
    var items: List<Category>,

    @field:Json(name = "filter_name")
    var filterName: String


): Serializable
