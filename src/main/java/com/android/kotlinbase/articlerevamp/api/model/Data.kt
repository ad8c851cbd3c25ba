/*
 * Moshi fills descWithouthtml from the desc_withouthtml key, which may be null.
 */
package com.android.kotlinbase.articlerevamp.api.model

import java.io.Serializable
import com.squareup.moshi.Json

data class Data(
    @field:Json(name = "desc_withouthtml")
    val descWithouthtml: String?
) :Serializable
