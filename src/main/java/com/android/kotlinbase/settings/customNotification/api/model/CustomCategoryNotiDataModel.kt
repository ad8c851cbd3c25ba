/*
 * Response wrapper that holds the category list from the JSON key data, which may be null.
 */
package com.android.kotlinbase.settings.customNotification.api.model

import com.squareup.moshi.Json
import java.io.Serializable

data class CustomCategoryNotiDataModel (

    @field:Json(name = "data")
    val data : List<Category>?
): Serializable
