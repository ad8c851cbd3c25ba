package com.android.kotlinbase.settings.customNotification.api.model

import zh.e_2
import java.io.Serializable

/**
 * data is nullable, so callers must handle a missing list apart from an empty one.
 */
data class CustomCategoryNotiDataModel (

    @field:e_2(name = "data")
    val data : List<Category>?
): Serializable
