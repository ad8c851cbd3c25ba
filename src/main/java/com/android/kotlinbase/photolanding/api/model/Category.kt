/*
 * One category's id and name, both declared as non-null strings.
 */
package com.android.kotlinbase.photolanding.api.model

import com.squareup.moshi.Json

data class Category(@field:Json(name = "id") val id: String,
                    @field:Json(name = "name") val name: String)
