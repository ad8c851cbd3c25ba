package com.android.kotlinbase.settings.customNotification.api.model

import zh.e_2
import java.io.Serializable

/**
 * A category nests further categories through items. Only items and filterName are non-null.
 */
data class Category(
    @field:e_2(name = "cat_title")
    var catTitle: String?,

    @field:e_2(name = "type")
    var type: String?,

    @field:e_2(name = "state")
    var state: String?,

    @field:e_2(name = "icon")
    var icon: String?,

    @field:e_2(name = "items")
    var items: List<Category>,

    @field:e_2(name = "filter_name")
    var filterName: String


): Serializable
